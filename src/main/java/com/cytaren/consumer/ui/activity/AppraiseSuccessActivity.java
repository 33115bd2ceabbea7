/*
 * Confirms a posted review and offers to share it. It reads the order and share beans that
 * AppraiseActivity put in the intent. The share action opens the ShareUtils bottom sheet, and each
 * of its callbacks sends the same share image to a different platform. Back and both header
 * controls return to MainActivity at index 2, not to the review form.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.AppraiseDetailBean;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.ShareUtils;
import com.cytaren.consumer.utils.UIUtils;

public class AppraiseSuccessActivity extends BaseActivity implements ShareUtils.OnShareListener {

    @BindView(R.id.on_title)
    TextView onTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private AppraiseDetailBean.ImagesShareBean imagesShare;
    private AppraiseDetailBean.UserOrderBean userOrder;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_appraise_success;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        onTitle.setText("评价成功");
        tvTitle.setText("分享");
        Intent intent = getIntent();
        userOrder = (AppraiseDetailBean.UserOrderBean) intent.getSerializableExtra("userOrder");
        imagesShare = (AppraiseDetailBean.ImagesShareBean) intent.getSerializableExtra("imagesShare");
    }

    @OnClick({R.id.on_iv, R.id.on_back, R.id.bt_see_appraise_content, R.id.tv_title})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.on_iv:
                case R.id.on_back:
                    finishOrderItem();
                    break;
                case R.id.bt_see_appraise_content:
                    Intent intent = new Intent(this, AppraiseDetailActivity.class);
                    intent.addFlags(0);
                    // The detail screen reads this extra with getStringExtra, so the id is turned
                    // into a string. addFlags(0) leaves the flags at 0, which makes back on that
                    // screen go to MainActivity.
                    intent.putExtra("userOrderId", userOrder.userOrderId + "");
                    startActivity(intent);
                    break;
                case R.id.tv_title:
                    ShareUtils.showSimpleBottomSheetGrid(this, this);
                    break;
            }
        }
    }

    /**
     * Every platform gets imagesShare.shareImage, so imagesShare must have been present in the
     * launching intent.
     */
    private void share(SHARE_MEDIA shareMedia) {
        ShareUtils.shareWeb(this, 0, imagesShare.shareImage, shareMedia);
    }

    @Override
    public void onWeChatFriend() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void onWeChatMoment() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void onWeiBo() {
        share(SHARE_MEDIA.SINA);
    }

    @Override
    public void onChat() {
        share(SHARE_MEDIA.QQ);
    }

    /**
     * Starts MainActivity with index 2 and a slide animation; this activity is not finished here.
     */
    private void finishOrderItem() {
        Intent intent = new Intent(UIUtils.getContext(), MainActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.out);
    }

    @Override
    public void onBackPressed() {
        finishOrderItem();
    }
}
