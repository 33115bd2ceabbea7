/*
 * Runs the registration screen's server calls: checking an SMS code, checking whether a phone
 * number is already registered, setting a login number and binding an account. Each call builds a
 * small HashMap of strings, serializes it to JSON with JsonUtils and passes it to the
 * RegisterModel singleton with a ModelCallBack. The callbacks show and hide the loading indicator
 * and report through RegisterView, checking getView() for null first so a detached view is
 * skipped. existUser chains into the inherited SendPresenter.sendMessage once the number is found
 * to be free.
 */
package com.cytaren.consumer.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.cytaren.consumer.entity.IsRegisterBean;
import com.cytaren.consumer.model.RegisterModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.YZUtils;
import com.cytaren.consumer.view.RegisterView;

import java.util.HashMap;

public class RegisterPresenter extends SendPresenter<RegisterView> {
    public RegisterPresenter(RegisterView view) {
        attachView(view);
    }

    /**
     * 验证短信验证码是否正确
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void checkMessage(final String phone, final String code) {
        isViewAttach();
        // Validation stops at the first failing check and shows a single toast, with no request
        // and no loading indicator; for example an empty phone shows only the first message even
        // when the code is empty too.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastMessage("请输入手机号");
        } else if (!YZUtils.isMobileNO(phone)) {
            ToastUtils.ToastMessage("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.ToastMessage("请输入验证码");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", code);
            // The body is the JSON of a two-key map, phone and code; only success matters, and the
            // reply data is ignored.
            RegisterModel.getInstance().checkMessage(JsonUtils.GsonString(map), new ModelCallBack() {
                @Override
                public void onStart() {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void onSuccess(String data) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // Hands back the phone and code the user entered, captured as final
                        // parameters, so the next step can reuse them.
                        getView().checkMessageSuccess(phone, code);
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showToast(error);
                    }
                }
            });
        }
    }

    /**
     * 验证是否注册
     * @param phone 手机号
     * @param tvGetCode 获取验证码按钮
     */
    public void existUser(final String phone, final TextView tvGetCode){
        isViewAttach();
        // Same phone checks as checkMessage; failing here means neither the existence check nor
        // the code request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastMessage("请输入手机号");
        } else if (!YZUtils.isMobileNO(phone)) {
            ToastUtils.ToastMessage("请输入正确的手机号");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            RegisterModel.getInstance().existUser(JsonUtils.GsonString(map), new ModelCallBack() {
                @Override
                public void onStart() {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void onSuccess(String data) {
                    // The reply is parsed before the view check. An isExist of 1 means the number
                    // is taken, and any other value falls through to sending the code.
                    IsRegisterBean isRegisterBean = JsonUtils.GsonToBean(data, IsRegisterBean.class);
                    if (getView() != null) {
                        getView().hideLoading();
                        if(isRegisterBean.isExist == 1){
                            getView().showToast("该手机号已注册");
                        }else{
                            // Chains into the inherited sendMessage, which repeats the phone
                            // checks and runs its own request and loading cycle; the tvGetCode
                            // passed to existUser is the button that gets the countdown.
                            sendMessage(phone,tvGetCode);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showToast(error);
                    }
                }
            });
        }
    }

    /**
     * 设置登录账号
     *
     * @param loginNo 登录账号
     */
    public void setLoginNo(String loginNo) {
        // Unlike the methods above, loginNo is sent without any local check.
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("loginNo", loginNo);
        RegisterModel.getInstance().setLoginNo(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().setLoginNoSuccess(data);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(error);
                }
            }
        });
    }

    /**
     * 绑定账号
     * @param phone 手机号
     * @param uid 用户唯一标识
     * @param type 类型
     */
    public void bingLoginNo(String phone,String uid,int type){
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("uid",uid);
        // The map holds only strings, so type is converted; a type of 2 is sent as "2".
        map.put("type",type+"");
        RegisterModel.getInstance().bingLoginNo(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Reports through the same setLoginNoSuccess as setLoginNo, with the raw reply
                    // string, so the view handles both replies in one place.
                    getView().setLoginNoSuccess(data);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(error);
                }
            }
        });
    }
}
