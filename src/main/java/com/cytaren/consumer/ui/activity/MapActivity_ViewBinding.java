// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.cytaren.consumer.R;
import com.cytaren.consumer.widget.MaxRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for MapActivity that fills fourteen view fields and attaches a debounced click listener
 * to seven views; four of those clickable views have no field on the activity and are kept only in
 * this class's private View fields so unbind can detach them.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Each private View field below holds one clickable view from the constructor so unbind can
   * remove its listener; this one holds city_tv.
   */
  private View view2131624828;

  private View view2131624699;

  private View view2131624829;

  private View view2131624827;

  private View view2131624646;

  private View view2131624838;

  private View view2131624832;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // The decor view is the search root, so the activity's layout must already be installed in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once untyped and then cast, so the
    // field and the listener refer to the same instance; the description names both uses, so an
    // error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    view2131624828 = view;
    // All seven listeners forward the clicked view to the same target.onViewClicked, so the
    // activity must tell the clicks apart from that argument; the debouncing listener drops a
    // click that arrives before the previous one's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.vicinity = Utils.findRequiredViewAsType(source, R.id.vicinity, "field 'vicinity'", TextView.class);
    // rvMachine must be the app's MaxRecyclerView, not just any RecyclerView, or the cast in the
    // lookup throws IllegalStateException.
    target.rvMachine = Utils.findRequiredViewAsType(source, R.id.rv_machine, "field 'rvMachine'", MaxRecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.currentCityPoi = Utils.findRequiredViewAsType(source, R.id.current_city_poi, "field 'currentCityPoi'", TextView.class);
    target.currentCitySel = Utils.findRequiredViewAsType(source, R.id.current_city_sel, "field 'currentCitySel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131624699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext, "field 'edittext' and method 'onViewClicked'");
    // The edittext field gets a click listener as well, so taps on the text field also reach
    // onViewClicked.
    target.edittext = Utils.castView(view, R.id.edittext, "field 'edittext'", EditText.class);
    view2131624829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", RecyclerView.class);
    target.poiLl = Utils.findRequiredViewAsType(source, R.id.poi_ll, "field 'poiLl'", LinearLayout.class);
    target.recent = Utils.findRequiredViewAsType(source, R.id.recent, "field 'recent'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.selectCity = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'selectCity'", LinearLayout.class);
    // back is bound only for its click; the activity has no field for it, and this private field
    // is its only reference here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131624827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon, "method 'onViewClicked'");
    view2131624646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // to_reposition and to_reposition1 are separate ids that both forward to the same handler.
    view = Utils.findRequiredView(source, R.id.to_reposition, "method 'onViewClicked'");
    view2131624838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_reposition1, "method 'onViewClicked'");
    view2131624832 = view;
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
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that any later unbind call throws above.
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind.
    target.cityTv = null;
    target.map = null;
    target.vicinity = null;
    target.rvMachine = null;
    target.rvCity = null;
    target.currentCityPoi = null;
    target.currentCitySel = null;
    target.close = null;
    target.edittext = null;
    target.rvPoi = null;
    target.poiLl = null;
    target.recent = null;
    target.rvHistory = null;
    target.selectCity = null;

    // Each anonymous listener captures target, so clearing it removes the view's path back to the
    // activity; every listener set in the constructor has a matching pair of lines here, and a new
    // click binding needs one too.
    view2131624828.setOnClickListener(null);
    view2131624828 = null;
    view2131624699.setOnClickListener(null);
    view2131624699 = null;
    view2131624829.setOnClickListener(null);
    view2131624829 = null;
    view2131624827.setOnClickListener(null);
    view2131624827 = null;
    view2131624646.setOnClickListener(null);
    view2131624646 = null;
    view2131624838.setOnClickListener(null);
    view2131624838 = null;
    view2131624832.setOnClickListener(null);
    view2131624832 = null;
  }
}
