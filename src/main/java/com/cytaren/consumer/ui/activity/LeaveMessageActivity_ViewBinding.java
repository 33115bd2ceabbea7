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

/**
 * Links LeaveMessageActivity's message input, send text and word count views to fields. Clicks on
 * tv_send go to onViewClicked, and unbind clears all of it once.
 */
public class LeaveMessageActivity_ViewBinding implements Unbinder {
  private LeaveMessageActivity target;

  /**
   * Holds the tv_send view so that unbind can remove its listener after target.tvSend is nulled.
   */
  private View view2131624806;

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    // Uses the decor view as the root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageActivity_ViewBinding(final LeaveMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if et_massage is missing or is not an EditText.
    target.etMassage = Utils.findRequiredViewAsType(source, R.id.et_massage, "field 'etMassage'", EditText.class);
    // One lookup fills the tvSend field and serves as the click source. castView checks that it is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131624806 = view;
    // The debouncing listener drops a second tap within the same main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberOfWords = Utils.findRequiredViewAsType(source, R.id.number_of_words, "field 'numberOfWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMassage = null;
    target.tvSend = null;
    target.numberOfWords = null;

    // Detaching the listener drops the anonymous handler's link back to the activity.
    view2131624806.setOnClickListener(null);
    view2131624806 = null;
  }
}
