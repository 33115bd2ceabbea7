/*
 * Connects AboutCytaRenActivity to its layout by finding the versionName view in either the
 * activity's decor view or a given source view.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

/**
 * Binds versionName for AboutCytaRenActivity; unbind clears it and may be called only once.
 */
public class AboutCytaRenActivity_ViewBinding implements Unbinder {
  private AboutCytaRenActivity target;

  @UiThread
  public AboutCytaRenActivity_ViewBinding(AboutCytaRenActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutCytaRenActivity_ViewBinding(AboutCytaRenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no versionName view of type TextView.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutCytaRenActivity target = this.target;
    // Because target is cleared first, a second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;
  }
}
