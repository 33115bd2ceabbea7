// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ajguan.library.EasyRefreshLayout;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for MsgActivity that fills four view fields and gives one of them, delete, a debounced
 * click listener that unbind later removes.
 */
public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View view2131624843;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    // The field named delete is bound to id ll and must be an ImageView there, otherwise castView
    // throws IllegalStateException naming 'delete'.
    view = Utils.findRequiredView(source, R.id.ll, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.ll, "field 'delete'", ImageView.class);
    view2131624843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    // easyRefreshLayout must be an EasyRefreshLayout from the imported library, or the lookup's
    // cast fails.
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefreshLayout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessage = null;
    target.delete = null;
    target.ivNo = null;
    target.easyRefreshLayout = null;

    // Clearing the listener drops the ll view's reference to the listener that captured the
    // activity.
    view2131624843.setOnClickListener(null);
    view2131624843 = null;
  }
}
