// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the phone and code inputs and the get-code view of QuickLoginFragment and sends clicks on
 * get-code, send and agreement to its onViewClicked; unbind() reverses all of it.
 */
public class QuickLoginFragment_ViewBinding implements Unbinder {
  private QuickLoginFragment target;

  /**
   * The three clicked views are kept so unbind() can remove their listeners.
   */
  private View view2131624929;

  private View view2131625014;

  private View view2131625015;

  @UiThread
  public QuickLoginFragment_ViewBinding(final QuickLoginFragment target, View source) {
    this.target = target;

    View view;
    // tvGetCode is both a field and a click target, so one lookup serves the TextView field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131624929 = view;
    // Each listener passes the clicked view on, so onViewClicked must branch on its id; the
    // debouncing base class drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // send and agreement only take clicks; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClicked'");
    view2131625014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    view2131625015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() throws.
    this.target = null;

    target.tvGetCode = null;
    target.etPhone = null;
    target.etCode = null;

    // Listeners are removed so the views stop holding the fragment through them.
    view2131624929.setOnClickListener(null);
    view2131624929 = null;
    view2131625014.setOnClickListener(null);
    view2131625014 = null;
    view2131625015.setOnClickListener(null);
    view2131625015 = null;
  }
}
