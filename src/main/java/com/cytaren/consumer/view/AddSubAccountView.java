/*
 * Callbacks for the bind check when adding a sub-account; a failure carries a message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface AddSubAccountView extends BaseView {

    void checkBindSuccess();

    void checkBindFailure(String msg);
}
