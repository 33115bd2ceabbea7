// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for MainActivity that fills its four RadioButton fields and its RadioGroup field from the
 * layout and clears them again in unbind; it attaches no click listeners.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Using the window's decor view as the search root lets the lookups reach any view in the
    // activity's content, so the layout must already be set on the window before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not a RadioButton; a failure part way leaves the earlier fields assigned.
    target.radioHomePage = Utils.findRequiredViewAsType(source, R.id.radio_home_page, "field 'radioHomePage'", RadioButton.class);
    target.radioManageMoney = Utils.findRequiredViewAsType(source, R.id.radio_manage_money, "field 'radioManageMoney'", RadioButton.class);
    target.radioWealth = Utils.findRequiredViewAsType(source, R.id.radio_wealth, "field 'radioWealth'", RadioButton.class);
    target.radioMore = Utils.findRequiredViewAsType(source, R.id.radio_more, "field 'radioMore'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioHomePage = null;
    target.radioManageMoney = null;
    target.radioWealth = null;
    target.radioMore = null;
    target.rg = null;
  }
}
