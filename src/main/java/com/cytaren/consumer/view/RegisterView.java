/*
 * Callbacks for registration: a flag after the loginNo is set, and the loginNo with its code
 * passed back when the check succeeds.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface RegisterView extends BaseView {

    void setLoginNoSuccess(String flag);

    void checkMessageSuccess(String loginNo, String code);
}
