package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DataBean;

/**
 * Failure passes a data bean; success passes the login token.
 */
public interface LoginView extends BaseView {

    void loginFailure(DataBean dataBean);

    void loginSuccess(String token);
}
