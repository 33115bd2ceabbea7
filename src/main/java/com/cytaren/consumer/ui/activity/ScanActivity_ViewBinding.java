// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import com.qingmei2.library.view.QRCodeScannerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for ScanActivity: fields scanner, ivLight and tvSuppose, with debounced click listeners
 * on iv_light, iv_back and iv_camera that all forward to onViewClicked.
 */
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Clickable views kept so unbind can clear their listeners.
   */
  private View view2131624936;

  private View view2131624935;

  private View view2131624937;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // scanner must be a QRCodeScannerView from the imported library, or the lookup throws
    // IllegalStateException.
    target.scanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'scanner'", QRCodeScannerView.class);
    // ivLight is fetched once and cast to ImageView, so the field and the click target are the
    // same view.
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'ivLight' and method 'onViewClicked'");
    target.ivLight = Utils.castView(view, R.id.iv_light, "field 'ivLight'", ImageView.class);
    view2131624936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuppose = Utils.findRequiredViewAsType(source, R.id.tv_suppose, "field 'tvSuppose'", TextView.class);
    // iv_back and iv_camera are click-only and have no activity fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131624935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    view2131624937 = view;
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
    ScanActivity target = this.target;
    // target is already null after a first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanner = null;
    target.ivLight = null;
    target.tvSuppose = null;

    // Each of the three listeners is cleared and its view released.
    view2131624936.setOnClickListener(null);
    view2131624936 = null;
    view2131624935.setOnClickListener(null);
    view2131624935 = null;
    view2131624937.setOnClickListener(null);
    view2131624937 = null;
  }
}
