/*
 * A single callback on successful registration, passing a token.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface RegisterPasswordView extends BaseView {
    void registerSuccess(String token);
}
