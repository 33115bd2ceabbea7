/*
 * Bottom popup offering to save a fixed QR image from resources to storage, share it through a
 * share sheet, or cancel. Share-sheet picks come back through the OnShareListener callbacks, each
 * of which hands the same resource image to ShareUtils.shareWeb with its SHARE_MEDIA platform.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cytaren.consumer.R;
import com.cytaren.consumer.utils.SavePictureUtil;
import com.cytaren.consumer.utils.ShareUtils;
import com.cytaren.consumer.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class PhotoPopup extends BasePopupWindow implements ShareUtils.OnShareListener, View.OnClickListener {

    private final Bitmap mBitmap;
    private View popupView;
    private Activity activity;

    public PhotoPopup(Activity context) {
        super(context);
        this.activity = context;
        initView();
        // Decoded once at construction and reused for every save; initView can run first because
        // popupView is already inflated by super(context).
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.wfb_qr);
    }

    private void initView() {
        popupView.findViewById(R.id.tv_save).setOnClickListener(this);
        popupView.findViewById(R.id.tv_send).setOnClickListener(this);
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_photo, null);
        return popupView;

    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.ll_popup_anim);
    }

    public void share(SHARE_MEDIA platform) {
        // Passes the resource id rather than mBitmap, so shares use the drawable directly; the
        // null argument goes through to ShareUtils as is.
        ShareUtils.shareWeb(activity, R.mipmap.wfb_qr, null, platform);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // The popup closes before the share sheet opens, and this popup is passed as the
                // listener so its platform callbacks handle the pick.
                dismiss();
                //分享
                ShareUtils.showSimpleBottomSheetGrid(activity,this);
                break;
            case R.id.tv_save:
                // Writes the decoded bitmap under the "/Zhx/chat" path with a name built from the
                // current time, then closes and shows a "saved successfully" toast.
                SavePictureUtil.getInstance().savePic(getContext(),
                        mBitmap,
                        SavePictureUtil.getInstance().getFilePath("/Zhx/chat"),
                        SavePictureUtil.getInstance().getFileNameByTime());
                dismiss();
                ToastUtils.ToastMessage("保存成功");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
