/*
 * The loading and toast calls a presenter drives; BaseActivity and BaseFragment have matching
 * public methods.
 */
package com.cytaren.consumer.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);
}
