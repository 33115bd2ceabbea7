/*
 * Stores the ServiceViewHolder's two view fields from views found by id in the row layout, and
 * clears them again in unbind. A binding can be released only once.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class CenterServiceAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  private CenterServiceAdapter.ServiceViewHolder target;

  @UiThread
  public CenterServiceAdapter$ServiceViewHolder_ViewBinding(CenterServiceAdapter.ServiceViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another type, and the error
    // names the field. A layout change therefore breaks here, at bind time.
    target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterServiceAdapter.ServiceViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCenter = null;
    target.vSplit = null;
  }
}
