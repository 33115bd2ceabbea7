/*
 * A login screen that signs a user in either with a phone and password or through WeChat or QQ
 * authorization via UMShareAPI, and hands both routes to LoginPresenter. The presenter answers
 * through the LoginView callbacks. On success, the login flag, token and phone number are saved to
 * preferences and MainActivity starts. On failure code 1008, the platform type and uid captured
 * during authorization go to AccountInfoActivity. initEventAndData has to run before any click,
 * since it creates the presenter and records which social apps are installed.
 */
package com.cytaren.consumer.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseFragment;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.model.UserModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.presenter.LoginPresenter;
import com.cytaren.consumer.ui.activity.AccountInfoActivity;
import com.cytaren.consumer.ui.activity.ChangeUsePhoneActivity;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.UserAgreementActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.LoginView;

import java.util.Map;

/**
 * 登录页面
 */

public class AccountPasswordLoginFragment extends BaseFragment implements LoginView{
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_isShow)
    ImageView ivIsShow;
    //点击查看密码的逻辑
    private boolean isChecked = false;
    private LoginPresenter presenter;
    /**
     * Both install checks are taken once in initEventAndData, so an app installed afterwards goes
     * unseen until the fragment is set up again.
     */
    private boolean qqInstall;
    private boolean weChatInstall;
    /**
     * 1 after a WeChat tap and 2 after a QQ tap; it stays 0 until either is tapped. It is read
     * only by loginFailure.
     */
    private int type;
    /**
     * The uid from the last completed platform authorization, or null if none has completed.
     */
    private String uid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_left;
    }

    @Override
    protected void initEventAndData(View mContentView, Bundle savedInstanceState) {
        weChatInstall = UMShareAPI.get(UIUtils.getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        qqInstall = UMShareAPI.get(UIUtils.getContext()).isInstall(getActivity(), SHARE_MEDIA.QQ);
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorize whenever user info is fetched, and getPlatformInfo in
        // authorization relies on this.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(UIUtils.getContext()).setShareConfig(config);
        presenter = new LoginPresenter(this);
    }

    @OnClick({R.id.bt_send, R.id.iv_wechat, R.id.iv_qq,R.id.tv_agreement,R.id.eyes,R.id.tv_forget_password,R.id.iv_isShow})
    public void onViewClicked(View view) {
        // Any click for which ClickFilterUtils.filter returns true, given this view and a 1500 ms
        // window, is ignored.
        if (ClickFilterUtils.getInstance().filter(view, 1500))
            return;
        switch (view.getId()) {
            case R.id.tv_agreement:
                startActivity(new Intent(getActivity(), UserAgreementActivity.class));
                break;
            case R.id.iv_isShow://密码替换成特殊符号
            case R.id.eyes:
                hidePassword();
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(getActivity(), ChangeUsePhoneActivity.class);
                intent.addFlags(1);
                startActivity(intent);
                break;
            case R.id.bt_send:
                // A non-empty password under 8 bytes is rejected locally with the generic
                // wrong-credentials toast, while an empty one is still sent. Bytes use the default
                // charset, so in UTF-8 four CJK characters count as 12 and pass. The check trims
                // the text, but the untrimmed text is what gets sent.
                if (!"".equals(etPassword.getText().toString().trim())&&etPassword.getText().toString().trim().getBytes().length<8){
                    ToastUtils.ToastMessage("用户名或密码错误");
                }else {
                    presenter.passwordLogin(etPhone.getText().toString(),etPassword.getText().toString());
                }
                break;
            case R.id.iv_wechat:
                // type records the platform chosen, so a later 1008 failure knows whether WeChat
                // or QQ was used.
                if (weChatInstall) {
                    authorization(SHARE_MEDIA.WEIXIN);
                    type = 1;
                } else {
                    ToastUtils.ToastMessage("请先安装最新版微信");
                }
                break;
            case R.id.iv_qq:
                if (qqInstall) {
                    authorization(SHARE_MEDIA.QQ);
                    type = 2;
                } else {
                    ToastUtils.ToastMessage("请先安装最新版QQ");
                }
                break;
        }
    }

    //授权
    public void authorization(SHARE_MEDIA umShareMedia) {
        // Fetches the platform user's info. On completion the whole returned map is serialized to
        // JSON for presenter.bindingLogin. Errors and cancels are ignored and the screen stays as
        // it is.
        UMShareAPI.get(UIUtils.getContext()).getPlatformInfo(mActivity, umShareMedia, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                // Kept for loginFailure, which forwards it when the binding login returns 1008.
                uid = data.get("uid");
                presenter.bindingLogin(JsonUtils.GsonString(data));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
            }

        });
    }

    /**
     * Toggles between plain and masked password text. isChecked starts as false, so the first tap
     * masks the text and shows the closed-eye icon, and the second reveals it. The cursor is then
     * put at the end of the text.
     */
    public void hidePassword() {
        if (isChecked) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivIsShow.setImageResource(R.mipmap.eyes);
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivIsShow.setImageResource(R.mipmap.login_icon_eyesclose);
        }
        etPassword.setSelection(etPassword.getText().toString().length());
        isChecked = !isChecked;
    }


    @Override
    public void loginSuccess(String token) {
        // The login flag and token are written before MainActivity starts, so the next screen can
        // read them.
        SpfsUtils.write(UIUtils.getContext(), "IS_LOGIN", true);
        SpfsUtils.write(UIUtils.getContext(), "TOKEN", token);
        String phoneNum=etPhone.getText().toString().trim();
        SpfsUtils.write(UIUtils.getContext(),"phoneNum",phoneNum);
        // A WeChat or QQ sign-in leaves the phone box empty: the account's own phone is stored.
        UserModel.getInstance().getUser(new ModelCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data) {
                // Overwrites the phone number saved above with the account's loginNo whenever this
                // callback arrives, which may be after MainActivity has started.
                SpfsUtils.write(UIUtils.getContext(), "phoneNum", JsonUtils.GsonToBean(data, UserBean.class).loginNo);
            }

            @Override
            public void onFailure(String error) {
            }
        });
        Intent intent = new Intent(UIUtils.getContext(), MainActivity.class);
        // The cast means this fragment works only inside LoginActivity, whose logon value is
        // forwarded to MainActivity.
        intent.putExtra("logon", ((LoginActivity) getActivity()).getLogon());
        startActivity(intent);
    }

    @Override
    public void loginFailure(DataBean dataBean) {
        // 1008 is the only failure code handled here. It opens AccountInfoActivity with the type
        // and uid from the last authorization, and other codes do nothing in this method.
        if (dataBean.code == 1008) {
            Intent intent = new Intent(getActivity(), AccountInfoActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("uid", uid);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter's link to this fragment as its view goes away.
        presenter.detachView();
    }
}
