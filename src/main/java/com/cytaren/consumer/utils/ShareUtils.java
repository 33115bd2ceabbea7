/*
 * Wraps Umeng share calls. Both shareWeb overloads build one media object, either a titled webpage
 * with a thumbnail or a single image, and send it straight to the one platform given.
 * showSimpleBottomSheetGrid shows a QMUI grid sheet of share targets and turns a tap into a call
 * on OnShareListener. The sheet does no sharing itself; what each listener method does is up to
 * the caller. Every share reports an error through a log line and a toast, and ignores start,
 * success and cancel.
 */
package com.cytaren.consumer.utils;

import android.app.Activity;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.cytaren.consumer.R;

public class ShareUtils {

    /**
     * 分享网页链接
     * @param WebUrl webpage地址
     * @param title  标题
     * @param description  内容
     * @param imageUrl  缩略图
     * @param platform  友盟平台
     * */
    public static void shareWeb(Activity activity, String WebUrl, String title, String description, String imageUrl, SHARE_MEDIA platform){
        // The thumbnail is built from imageUrl through UMImage with the activity as context. Title
        // and description are set on the web object before it is attached to the share action.
        UMWeb web = new UMWeb(WebUrl);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(new UMImage(activity, imageUrl));
        // The share is fired at once for the single platform given. onResult and onCancel are
        // empty, so the caller learns nothing of success or cancellation.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // The throwable may be null, so its message is logged only when present. The
                // failure toast is shown in every error case.
                if (throwable != null) {
                    LogUtils.e("throw","throw:"+throwable.getMessage());
                }
                ToastUtils.ToastMessage("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        }).share();
    }

    /**
     * 分享图片
     * @param shareImage 分享图片资源，为0时使用图片地址
     * @param shareUrl 图片地址
     * @param platform  友盟平台
     * */
    public static void shareWeb(Activity activity, int shareImage,String shareUrl, SHARE_MEDIA platform){
        UMImage image;
        // Zero means no drawable resource. For example, shareImage 0 loads the image from
        // shareUrl. Any non-zero id, such as R.drawable.wechat, is used as a resource and shareUrl
        // is ignored.
        if (shareImage == 0){
            image = new  UMImage(activity, shareUrl);
        }else {
            image = new  UMImage(activity, shareImage);
        }
        // Scale compression is set on the image before it is attached to the share action.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(activity).setPlatform(platform).withMedia(image).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (throwable != null) {
                    LogUtils.e("throw","throw:"+throwable.getMessage());
                }
                ToastUtils.ToastMessage("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        }).share();
    }

    /**
     * 展示分享
     * @param shareListener 点击之后的事件
     * */
    public static void showSimpleBottomSheetGrid(Activity activity, final OnShareListener shareListener) {
        // The WeChat items are added only when UMShareAPI reports WeChat installed, and the QQ
        // item only when QQ is installed.
        boolean installWeixin = UMShareAPI.get(UIUtils.getContext()).isInstall(activity, SHARE_MEDIA.WEIXIN);
        boolean installQQ = UMShareAPI.get(UIUtils.getContext()).isInstall(activity, SHARE_MEDIA.QQ);
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(activity);
        if (installWeixin){
            builder.addItem(R.drawable.wechat, "微信好友", 0, 0)
                    .addItem(R.drawable.pyq, "朋友圈", 1, 0);
        }
        if (installQQ){
            builder.addItem(R.drawable.qq,"QQ", 3,0);
        }
        // Weibo is added with no install check, so the sheet always has at least this item. Items
        // appear in the order WeChat friend, moments, QQ, Weibo.
        builder.addItem(R.drawable.weibo,"微博", 2,0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // The sheet is dismissed before dispatch, so it is closed by the time the
                        // listener runs.
                        dialog.dismiss();
                        // Each tag is the third argument given to addItem: 0 and 1 for the two
                        // WeChat items, 2 for Weibo and 3 for QQ. Any other tag matches no case
                        // and does nothing.
                        int tag = (int) itemView.getTag();
                        switch (tag){
                            case 0: // 微信好友
                                shareListener.onWeChatFriend();
                                break;
                            case 1: // 朋友圈
                                shareListener.onWeChatMoment();
                                break;
                            case 2: // 微博
                                shareListener.onWeiBo();
                                break;
                            case 3: // QQ
                                shareListener.onChat();
                                break;
                        }
                    }
                }).build().show();
    }

    /**
     * 分享的接口
     * */
    public interface OnShareListener{
        void onWeiBo();
        void onWeChatMoment();
        void onWeChatFriend();
        /**
         * Called for the QQ item, tag 3.
         */
        void onChat();
    }

}
