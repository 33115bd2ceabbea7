/*
 * Binds a settings row holder's title text and divider to its inflated layout, the divider as a
 * plain View without a cast. unbind nulls both and throws if called twice.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class SettingAdapter$SettingViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.SettingViewHolder target;

  @UiThread
  public SettingAdapter$SettingViewHolder_ViewBinding(SettingAdapter.SettingViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row layout lacks text_center or that view is not a TextView.
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAdapter.SettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCenter = null;
    target.vSplit = null;
  }
}
