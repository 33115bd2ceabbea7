package com.cytaren.consumer.base;

/**
 * Holds at most one view. attachView replaces any earlier one.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * After this, getView() returns null, so callbacks that arrive later touch no screen.
     */
    public void detachView() {
        mView = null;
    }

    public boolean isViewAttach() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }
}
