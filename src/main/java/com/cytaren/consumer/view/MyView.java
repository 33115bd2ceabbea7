/*
 * Callbacks for the profile screen: show user data and report a sign-in success message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.UserBean;

public interface MyView extends BaseView {

    void showUser(UserBean bean);

    void signInSuccess(String msg);
}
