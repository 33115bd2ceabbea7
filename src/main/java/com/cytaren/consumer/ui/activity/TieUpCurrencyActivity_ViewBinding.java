// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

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

public class TieUpCurrencyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private TieUpCurrencyActivity target;

  /**
   * The btn_code and commit views, kept so unbind can remove their listeners.
   */
  private View view2131624933;

  private View view2131624952;

  /**
   * Searches from the decor view, so call it after setContentView; a missing id makes the lookup
   * throw IllegalStateException.
   */
  @UiThread
  public TieUpCurrencyActivity_ViewBinding(TieUpCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieUpCurrencyActivity_ViewBinding(final TieUpCurrencyActivity target, View source) {
    this.target = target;

    View view;
    // phone and etCode are plain field bindings with no click handling.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // btn_code is both a field and a click target. It is found once, then castView checks that it
    // is a TextView before storing it in btnCode, and throws IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    view2131624933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views route to the single onViewClicked, which must branch on the view it
        // is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131624952 = view;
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
    TieUpCurrencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four view fields are nulled first, then the listeners are removed from the two stored
    // views.
    target.phone = null;
    target.etCode = null;
    target.btnCode = null;
    target.commit = null;

    view2131624933.setOnClickListener(null);
    view2131624933 = null;
    view2131624952.setOnClickListener(null);
    view2131624952 = null;
  }
}
