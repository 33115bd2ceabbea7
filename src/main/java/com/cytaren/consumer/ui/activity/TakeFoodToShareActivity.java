/*
 * Share page opened after a meal is taken. It reads the machine id, order id, product name and a
 * JSON share payload from the launching intent, and parses the payload into a ShareBean once in
 * initEventAndData. The share button opens ShareUtils' bottom sheet with this activity as the
 * listener. Each platform callback sends the same link, image and product-based text to its own
 * SHARE_MEDIA target. The status button passes the order and machine ids on to
 * WaitToTakeFoodActivity and finishes this page.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.ShareBean;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.ShareUtils;
import com.cytaren.consumer.utils.UIUtils;

/**
 * Describe: 取餐后跳转的分享页
 */

public class TakeFoodToShareActivity extends BaseActivity implements ShareUtils.OnShareListener {

    @BindView(R.id.image)
    ImageView image;
    private ShareBean sharingBean;
    private String productName;
    private String userOrderId;
    private String machineId;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_take_food_to_share;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        machineId = intent.getStringExtra("machineId");
        userOrderId = intent.getStringExtra("userOrderId");
        String data = intent.getStringExtra("data");
        productName = intent.getStringExtra("productName");
        // The data extra is a JSON string; its url and showImage fields become the link and
        // thumbnail of every share.
        sharingBean = JsonUtils.GsonToBean(data, ShareBean.class);
    }

    @OnClick({R.id.back, R.id.share, R.id.tv_look_state})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.share:
                    // The sheet calls back one of the four OnShareListener methods below,
                    // depending on which platform the user picks.
                    ShareUtils.showSimpleBottomSheetGrid(this, TakeFoodToShareActivity.this);
                    break;
                case R.id.tv_look_state:
                    //查看状态
                    Intent intent = new Intent(UIUtils.getContext(), WaitToTakeFoodActivity.class);
                    intent.putExtra("userOrderId", userOrderId);
                    intent.putExtra("machineId", machineId);
                    startActivity(intent);
                    // Finishing here also closes the screen that TakeMealOrderActivity started for
                    // a result, which makes that page reload its order list.
                    finish();
                    break;
            }
        }
    }

    /**
     * Only the platform differs between the four callbacks. The title, the text built from
     * productName, the link and the image are the same each time.
     */
    private void share(SHARE_MEDIA platform) {
        ShareUtils.shareWeb(this, sharingBean.url, "乐食屋请你吃饭",
                "附近有家乐食屋售饭机，在售的" + productName + ",超好吃，推荐你来试试",
                sharingBean.showImage, platform
        );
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
}
