/*
 * A single callback that delivers the user bean to display.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.UserBean;

public interface UseView extends BaseView {

    void showUser(UserBean bean);

}
