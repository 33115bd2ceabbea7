/*
 * Fragment counterpart of BaseActivity. onAttach keeps the host as mActivity. onCreateView
 * inflates getLayoutId without attaching it, binds ButterKnife to that view and calls
 * initEventAndData before returning the view. Toasts and the loading indicator mirror the
 * activity's, with the handler built on mActivity.
 */
package com.cytaren.consumer.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytaren.consumer.dialog.ProgressDialogHandler;
import com.cytaren.consumer.utils.ToastUtils;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected View mView;
    private ProgressDialogHandler progressDialogHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; showLoading builds its
        // ProgressDialogHandler on it.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mView);
        initEventAndData(mView, savedInstanceState);
        return mView;
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData(View view, Bundle savedInstanceState);

    public void showToast(String msg) {
        ToastUtils.ToastMessage(msg);
    }

    public void showLoading() {
        hideLoading();
        progressDialogHandler = new ProgressDialogHandler(mActivity);
    }

    public void hideLoading() {
        if (progressDialogHandler != null) {
            progressDialogHandler.setEnable(false);
            progressDialogHandler = null;
        }
    }
}
