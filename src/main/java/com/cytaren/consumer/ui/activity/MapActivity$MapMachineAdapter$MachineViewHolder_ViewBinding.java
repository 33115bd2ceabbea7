// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for a list row holder that fills nine view fields from the row's root view and nulls them
 * again in unbind; it attaches no listeners.
 */
public class MapActivity$MapMachineAdapter$MachineViewHolder_ViewBinding implements Unbinder {
  private MapActivity.MapMachineAdapter.MachineViewHolder target;

  /**
   * Unlike the activity binders there is no single-argument form, so the caller must pass the
   * inflated row view as source.
   */
  @UiThread
  public MapActivity$MapMachineAdapter$MachineViewHolder_ViewBinding(MapActivity.MapMachineAdapter.MachineViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws
    // IllegalStateException with the quoted field text, so the row layout must contain all nine
    // ids with matching types.
    target.maintenance = Utils.findRequiredViewAsType(source, R.id.maintenance, "field 'maintenance'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.elect = Utils.findRequiredViewAsType(source, R.id.elect, "field 'elect'", ImageView.class);
    target.electTv = Utils.findRequiredViewAsType(source, R.id.elect_tv, "field 'electTv'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.sold = Utils.findRequiredViewAsType(source, R.id.sold, "field 'sold'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity.MapMachineAdapter.MachineViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind fail fast here rather than clear
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintenance = null;
    target.name = null;
    target.address = null;
    target.distance = null;
    target.elect = null;
    target.electTv = null;
    target.look = null;
    target.sold = null;
    target.rlItem = null;
  }
}
