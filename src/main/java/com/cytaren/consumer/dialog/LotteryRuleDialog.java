/*
 * Shows the lottery rules dialog: it bolds the heading and fills the time and rule text views from
 * fixed strings in code, replacing any text the layout holds.
 */
package com.cytaren.consumer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cytaren.consumer.R;

public class LotteryRuleDialog extends Dialog {
    public LotteryRuleDialog(@NonNull Context context) {
        // Uses a different style from the win and failure dialogs.
        super(context, R.style.LotteryDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lottery_rule);

        TextView tvIntegralLotteryRule = (TextView) findViewById(R.id.tv_integral_lottery_rule);
        tvIntegralLotteryRule.setTypeface(Typeface.DEFAULT_BOLD);

        TextView tvAcTime = (TextView) findViewById(R.id.tv_ac_time);
        TextView tvAcRule = (TextView) findViewById(R.id.tv_ac_rule);

        tvAcTime.setText("积分抽奖活动长期进行，不定期更新奖品池，请用户以实际参加时奖品为准。");
        // The rules are one string with "\n" separators, so each numbered rule starts on its own
        // line.
        tvAcRule.setText("1） 每次抽奖将消耗5个积分，消耗掉的积分不可退还。\n2） 每人每天最多可参与8次抽奖。\n3） 本活动奖品为伍饭宝平台积分与伍饭宝平台优惠券。\n4） 中奖奖品将直接发放到中奖用户的账户内。\n5） 优惠券的使用规则以优惠券说明为准。");
    }
}
