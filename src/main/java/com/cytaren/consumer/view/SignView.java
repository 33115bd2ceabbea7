/*
 * A single callback that delivers the sign-in info bean to display.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.SignBean;

public interface SignView extends BaseView {

    void showSignInfo(SignBean bean);

}
