/*
 * Marker view for sub-account deletion; it adds nothing to BaseView.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface DeleteSubAccountView extends BaseView {
}
