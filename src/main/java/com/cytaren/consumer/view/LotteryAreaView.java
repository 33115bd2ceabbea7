/*
 * Callbacks for the lottery area: show the prize bean, then either a draw result bean or a failure
 * message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.LotteryBean;
import com.cytaren.consumer.entity.LotteryResultBean;

public interface LotteryAreaView extends BaseView {

    void showPrizes(LotteryBean bean);

    void lotterySuccess(LotteryResultBean bean);

    void lotteryFailure(String msg);

}
