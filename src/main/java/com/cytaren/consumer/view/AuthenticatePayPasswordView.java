/*
 * Callbacks for pay-password authentication: user data loaded, then binding success, or a failure
 * carried as a data bean.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.UserBean;

public interface AuthenticatePayPasswordView extends BaseView {

    void UserSuccess(UserBean bean);

    void bindUserSuccess();

    void bindUserFailure(DataBean dataBean);
}
