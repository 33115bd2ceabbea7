// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and throws if it already is.
   */
  private WebActivity target;

  /**
   * The on_back and sharing views, kept so their listeners can be removed.
   */
  private View view2131624313;

  private View view2131624968;

  /**
   * Searches the activity's whole decor view, so the layout has to be inflated first.
   */
  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // webView is stored on the activity but gets no click handling.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.on_back, "method 'onViewClicked'");
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call onViewClicked, which tells back from sharing by the view passed in; the
        // debouncing listener drops rapid repeat taps.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharing, "method 'onViewClicked'");
    view2131624968 = view;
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
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The webView field is nulled before the two listeners are detached.
    target.webView = null;

    view2131624313.setOnClickListener(null);
    view2131624313 = null;
    view2131624968.setOnClickListener(null);
    view2131624968 = null;
  }
}
