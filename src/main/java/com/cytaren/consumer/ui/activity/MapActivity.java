/*
 * Shows a map screen where the user picks a pickup machine near the map centre and can walk-route
 * to it. When the camera settles, onCameraChangeFinish reverse-geocodes the centre, and
 * onRegeocodeSearched asks MapPresenter for machines near that point. The presenter answers
 * through showMachineGoods or getMachineFailure, which redraw the centre pin, the list and the
 * machine markers in that order. Tapping a marker or a list row sets end_dot and starts a walk
 * search from mapCenter, which onWalkRouteSearched draws. A search box shows recent addresses from
 * a GreenDao table and PoiResult events from EventBus; the look button returns the chosen machine
 * to the caller.
 */
package com.cytaren.consumer.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.db.AddressBeanDao;
import com.cytaren.consumer.db.DaoSession;
import com.cytaren.consumer.db.GreenDaoHelper;
import com.cytaren.consumer.dialog.PositionDiagramPop;
import com.cytaren.consumer.entity.AddressBean;
import com.cytaren.consumer.entity.CityBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.entity.PositionDiagramBean;
import com.cytaren.consumer.presenter.MapPresenter;
import com.cytaren.consumer.ui.adapter.MapAddressAdapter;
import com.cytaren.consumer.ui.adapter.MapCityAdapter;
import com.cytaren.consumer.ui.adapter.MapHistoryAdapter;
import com.cytaren.consumer.utils.AMapUtil;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.MapView;
import com.cytaren.consumer.widget.MaxRecyclerView;
import com.cytaren.consumer.widget.MyTextWatcher;
import com.cytaren.consumer.widget.WalkRouteOverlay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own location source and its own geocode, marker, camera, location and route
 * listener, and it also serves as the MapView that MapPresenter calls back.
 */
public class MapActivity extends BaseActivity implements LocationSource,
        GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, AMapLocationListener, MapView, RouteSearch.OnRouteSearchListener, View.OnFocusChangeListener {
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.map)
    com.amap.api.maps.MapView map;
    @BindView(R.id.vicinity)
    TextView vicinity;
    @BindView(R.id.rv_machine)
    MaxRecyclerView rvMachine;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.current_city_poi)
    TextView currentCityPoi;
    @BindView(R.id.current_city_sel)
    TextView currentCitySel;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.rv_poi)
    RecyclerView rvPoi;
    @BindView(R.id.poi_ll)
    LinearLayout poiLl;
    @BindView(R.id.recent)
    LinearLayout recent;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.select_city)
    LinearLayout selectCity;
    /**
     * Fetched from the MapView once, inside initMap, and used by every drawing method after that.
     */
    private AMap aMap;
    /**
     * Zoom level of the last finished camera move, which lets onCameraChangeFinish tell a zoom
     * change apart from a pan.
     */
    private float zoom = 14f;
    /**
     * False until the first camera finish, which forces zoom 14 once and then sets this flag.
     */
    private boolean isZoom = false;
    private GeocodeSearch geocodeSearch;
    /**
     * Last good location fix, used by the recentre buttons.
     */
    private LatLonPoint myLocation;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Set by activate and cleared by deactivate; displayMachine and row taps push the stored fix
     * back through it after the map is cleared.
     */
    private OnLocationChangedListener mListener;
    private MapPresenter mapPresenter;
    private MyTextWatcher myTextWatcher;
    /**
     * Toggled by the city_tv click; see onViewClicked for the value it holds afterwards.
     */
    public boolean isOpenCityChoice = false;
    private AddressBeanDao addressBeanDao;
    private MapAddressAdapter mapAddressAdapter;
    private double latitude;
    private double longitude;
    private String city;
    /**
     * Starts at 1 and is raised once, when the machine passed in the intent is first drawn; at 2
     * that machine is no longer auto-selected.
     */
    private int firstOpen = 1;
    /**
     * Raised in displayMachine for each listed machine that does not match end_dot, and compared
     * with the list size in addMarkersInScreen before being reset to 0.
     */
    private int count = 0;
    private AMapLocation mAMapLocation;
    private MachineGoodsBean myMachineGoodsBean;
    /**
     * Index of the list row drawn with raised elevation; set by searchRouteResult and set to
     * Integer.MAX_VALUE when no row matched.
     */
    private int queryPosition = 0;
    /**
     * Positions of the machine markers drawn last, rebuilt by addMarkersInScreen; onMarkerClick
     * uses it to tell machine markers from the centre pin.
     */
    private List<LatLng> myMarker = new ArrayList<>();
    private RouteSearch routeSearch;
    /**
     * Coordinates of the selected machine: the target of route searches and the point the list
     * adapter compares against to mark its selected row.
     */
    private LatLonPoint end_dot;
    /**
     * Centre of the last finished camera move; it is the start point of each walk route search and
     * stays null until the first camera finish.
     */
    private LatLonPoint mapCenter;
    /**
     * Camera position of the last finished move; onRegeocodeSearched queries machines only once it
     * is set.
     */
    private CameraPosition cameraPosition;
    /**
     * Current machines in display order; the adapter's row positions index into this list.
     */
    private List<MachineGoodsBean> machineGoodsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_map;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The AMap MapView needs its saved state in onCreate before getMap is used, and the
        // lifecycle methods at the bottom forward the remaining callbacks.
        map.onCreate(savedInstanceState);
        mapPresenter = new MapPresenter(this);
        // Registration lets onMoonEvent receive PoiResult events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // A missing extra defaults to 0, so the first camera move then goes to latitude 0,
        // longitude 0.
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        // Null when the caller passes no machine; addMarkersInScreen then preselects nothing.
        myMachineGoodsBean = (MachineGoodsBean) intent.getSerializableExtra("machineGoodsBean");
        city = intent.getStringExtra("city");

        // Runs before initMap so that the DAO, routeSearch and adapters exist before any map
        // callback can use them.
        showListCityAndAddress();
        initMap();
    }

    private void showListCityAndAddress() {
        // The city list comes back through showCitys.
        mapPresenter.getCitys();
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        addressBeanDao = daoSession.getAddressBeanDao();
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        rvPoi.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mapAddressAdapter = new MapAddressAdapter(this);
        rvPoi.setAdapter(mapAddressAdapter);
        // Caps the machine list height at 200 dp, converted to pixels.
        rvMachine.setRecyclerViewHeight(UIUtils.dip2Px(200));
        selectCity.setVisibility(View.GONE);
        edittext.setOnFocusChangeListener(this);
        // The watcher is handed the close icon and the city text as it reads at this point, before
        // reverse geocoding has filled cityTv; cityItemClick updates it later.
        myTextWatcher = new MyTextWatcher(close);
        myTextWatcher.setCity(cityTv.getText().toString());
        edittext.addTextChangedListener(myTextWatcher);
    }

    private void initMap() {
        // The guard makes sure the map object and its location settings are set up only once.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.setLocationSource(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Turning on the my-location layer makes the map call activate on this LocationSource,
            // which starts the location client.
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationType(5);
        }
        // Opens at the intent's coordinates at zoom 14, with no tilt and no bearing.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 14, 0, 0)));
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Records the starting zoom so that the first onCameraChangeFinish compares against it.
        zoom = aMap.getCameraPosition().zoom;
        // The centre pin is placed by projecting the camera target to screen pixels, so it waits
        // until the map has loaded.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkersToMap();
            }
        });
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * Called by MapCityAdapter; it changes only the city text, the watcher's city and the pane
     * visibility, and leaves the camera where it is.
     */
    public void cityItemClick(CityBean cityBean) {
        cityTv.setText(cityBean.areaName);
        myTextWatcher.setCity(cityTv.getText().toString());
        edittext.addTextChangedListener(myTextWatcher);
        // Focus is cleared before focusability is removed, so onFocusChange(false) also hides the
        // search panes.
        edittext.clearFocus();
        edittext.setFocusable(false);
        poiLl.setVisibility(View.GONE);
        selectCity.setVisibility(View.GONE);
        InputMethodManager im = (InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(edittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Moving the camera ends in onCameraChangeFinish, which reverse-geocodes the new centre and
     * reloads the machines.
     */
    public void historyItemClick(AddressBean addressBean) {
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(addressBean.getLatitude(), addressBean.getLongitude()), 14, 0, 0)));
        hidePoi(addressBean.getAddress());
    }

    /**
     * Moves to the chosen place, stores it as a recent address, then trims the table. Example: 4
     * stored rows plus this insert make 5, so the first row loadAll returns is dropped and the
     * remaining 4 are written back after deleteAll.
     */
    public void addressItemClick(PoiItem poiItem) {
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()), 14, 0, 0)));
        addressBeanDao.insert(new AddressBean(poiItem.toString(), poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
        List<AddressBean> addressBeen = addressBeanDao.loadAll();
        // Only one row is removed per call, so the table stays at four entries only while every
        // insert goes through this method.
        if (addressBeen.size() > 4) {
            addressBeen.remove(0);
            addressBeanDao.deleteAll();
            for (int j = 0; j < addressBeen.size(); j++) {
                addressBeanDao.insert(addressBeen.get(j));
            }
        }
        hidePoi(poiItem.toString());
    }

    /**
     * Closes the search UI after a pick: the results pane is hidden, the text is cleared, the hint
     * shows the chosen place and the keyboard is dismissed.
     */
    private void hidePoi(String hint) {
        rvPoi.setVisibility(View.GONE);
        edittext.clearFocus();
        edittext.setFocusable(false);
        edittext.setText("");
        edittext.setHint(hint);
        poiLl.setVisibility(View.GONE);
        InputMethodManager im = (InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(edittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but the client is built and started only when
        // none exists; deactivate destroys it and sets it to null, so the next activate builds a
        // new one.
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            // High-accuracy mode is set before the options are handed to the client and location
            // starts.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing mListener makes onLocationChanged and displayMachine stop forwarding fixes to
        // the map.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Anything other than success, or a result without a formatted address, leaves the city
        // texts and the machine list unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                cityTv.setText(regeocodeResult.getRegeocodeAddress().getCity());
                currentCitySel.setText(regeocodeResult.getRegeocodeAddress().getCity());
                // The city from the result becomes the city used for this and later machine
                // queries.
                city = regeocodeResult.getRegeocodeAddress().getCity();
                currentCityPoi.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近");
                // The query sends the centre of the last finished camera move, longitude first and
                // latitude second, both as strings.
                if (cameraPosition!=null)
                    mapPresenter.getMachineProducts(city, "" + cameraPosition.target.longitude, "" + cameraPosition.target.latitude);
            }
        }
    }

    /**
     * 地理名称解析回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 点击maker
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Resets every on-screen machine marker to the unselected icon before a selection is made;
        // the centre pin is left alone because its position is not in myMarker.
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            if (myMarker.contains(mapScreenMarkers.get(i).getPosition()))
                mapScreenMarkers.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.witch_icon_lunch)));
        }
        LatLng latLng = marker.getPosition();
        List<MachineGoodsBean> machineGoodsBeanList = new ArrayList<>();
        // A click on the centre pin or on any non-machine marker does nothing beyond the icon
        // reset, and returning true still consumes it.
        if (myMarker.contains(latLng)) {
            end_dot = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Moves the machine at the clicked position to the front and keeps the others in
            // order. Example: [A, B, C] with C clicked becomes [C, A, B]. The bean's x and y are
            // compared with the marker's longitude and latitude.
            for (int i = 0; i < machineGoodsList.size(); i++) {
                MachineGoodsBean machineGoodsBean = machineGoodsList.get(i);
                if (machineGoodsBean.x == latLng.longitude && machineGoodsBean.y == latLng.latitude)
                    machineGoodsBeanList.add(0, machineGoodsBean);
                else machineGoodsBeanList.add(machineGoodsBean);
            }
            machineGoodsList = machineGoodsBeanList;
            // Same redraw order as showMachineGoods: clear, centre pin, list (which starts the
            // route search for end_dot), then markers.
            aMap.clear();
            addMarkersToMap();
            displayMachine();
            addMarkersInScreen();
            // The clicked machine is now row 0, so the list scrolls to it.
            rvMachine.smoothScrollToPosition(0);
        }
        return true;
    }

    /**
     * Asks for a walk route from mapCenter to the given point and passes routeType straight to the
     * query as its mode. The row index is saved first so the list can raise that row; the route
     * arrives in onWalkRouteSearched.
     */
    public void searchRouteResult(int usePosition, int routeType, LatLonPoint end_dot) {
        queryPosition= usePosition;
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mapCenter, end_dot);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, routeType);
        routeSearch.calculateWalkRouteAsyn(query);

    }

    /**
     * 地图视角变化
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs once, on the first camera finish, forcing zoom 14.
        if (!isZoom) {
            isZoom = !isZoom;
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        }
        // When the zoom changed, the new level is stored and the selection kept. When it did not,
        // as after a pan, end_dot becomes (0,0), so the later comparisons match only a machine at
        // exactly those coordinates.
        if (cameraPosition.zoom != zoom) {
            zoom = cameraPosition.zoom;
        } else end_dot = new LatLonPoint(0, 0);
        // mapCenter is the map centre and is the start point of every later walk route search, so it
        // must be set before any route query runs.
        mapCenter = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // Reverse-geocodes the new centre with a search radius of 200 and AMap coordinates; the
        // answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(mapCenter, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        // Stored after the query is issued; the asynchronous callback reads it to build the
        // machine query.
        this.cameraPosition = cameraPosition;
    }

    /**
     * 得到位置信息
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 are kept; myLocation stays null until the first good fix
        // arrives.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mAMapLocation = aMapLocation;
                // Feeding the fix to the map's listener updates its my-location dot.
                mListener.onLocationChanged(aMapLocation);
                myLocation = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
        }
    }

    @Override
    public void showCitys(List<CityBean> citys) {
        // Each call installs a fresh adapter on the city list.
        rvCity.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rvCity.setAdapter(new MapCityAdapter(citys, this));
    }

    @Override
    public void showMachineGoods(List<MachineGoodsBean> machineGoodsBeans) {
        // Sorts the list received from the presenter in place, nearest first, before it becomes
        // the display order.
        Collections.sort(machineGoodsBeans, new DistanceComparator());
        machineGoodsList = machineGoodsBeans;
        aMap.clear();
        addMarkersToMap();
        displayMachine();
        addMarkersInScreen();
    }

    @Override
    public void getMachineFailure() {
        // On failure an empty list is shown, so displayMachine prints the "none nearby" text and
        // no machine markers are drawn.
        machineGoodsList = new ArrayList<>();
        aMap.clear();
        addMarkersToMap();
        displayMachine();
        addMarkersInScreen();
    }

    /**
     * Places the pin at the screen pixel of the camera target; because it is set by pixels, it
     * stays at the centre of the view while the map moves.
     */
    private void addMarkersToMap() {
        LatLng currentLatlng = aMap.getCameraPosition().target;
        Point currentPoint = aMap.getProjection().toScreenLocation(currentLatlng);
        Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.datuzhen)));
        marker.setPositionByPixels(currentPoint.x, currentPoint.y);
    }

    /**
     * Orders machines by ascending distance and returns 0 for equal distances, so Collections.sort
     * keeps their order.
     */
    private static class DistanceComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            MachineGoodsBean p1 = (MachineGoodsBean) object1;
            MachineGoodsBean p2 = (MachineGoodsBean) object2;
            return p1.distance > p2.distance ? 1 : (p1.distance < p2.distance ? -1 : 0);
        }
    }

    private void displayMachine() {
        // Clearing the map drops the location dot, so the stored fix is pushed again; before the
        // first good fix that value is null.
        if (mListener != null) {
            mListener.onLocationChanged(mAMapLocation);
        }
        if (machineGoodsList.size() != 0) {
            // The message includes the number of machines found.
            vicinity.setText("当前定位附近有" + machineGoodsList.size() + "个取餐点");
            rvMachine.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            rvMachine.setAdapter(new MapMachineAdapter(machineGoodsList));
            // Starts a route search for each machine whose coordinates match end_dot and raises
            // count for each one that does not. Example: end_dot at (0,0) and 3 machines elsewhere
            // adds 3 to count.
            if (end_dot != null) {
                for (int i = 0; i < machineGoodsList.size(); i++) {
                    if (end_dot.getLatitude() == machineGoodsList.get(i).y && end_dot.getLongitude() == machineGoodsList.get(i).x)
                        searchRouteResult(i, 3, end_dot);
                    else count++;
                }
            }
            rvMachine.setVisibility(View.VISIBLE);
        } else {
            vicinity.setText("当前定位附近没有取餐点");
            rvMachine.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds myMarker from scratch and adds one marker per machine, in list order.
     */
    private void addMarkersInScreen() {
        myMarker = new ArrayList<>();
        for (int i = 0; i < machineGoodsList.size(); i++) {
            MachineGoodsBean machineGoodsBean = machineGoodsList.get(i);
            double shop_latitude = machineGoodsBean.y;
            double shop_longtitude = machineGoodsBean.x;
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(shop_latitude, shop_longtitude));
            markerOption.draggable(false);//设置Marker不可拖动
            // The machine passed in the intent is drawn as selected, with its route searched, only
            // on the first marker build, while firstOpen is still below 2.
            if (myMachineGoodsBean != null) {
                if (machineGoodsBean.machineId == myMachineGoodsBean.machineId) {
                    if (firstOpen < 2) {
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.switch_icon_lunch_selected)));
                        end_dot = new LatLonPoint(shop_latitude, shop_longtitude);
                        searchRouteResult(i, 3, end_dot);
                        firstOpen++;
                    } else {
                        // This branch is reached only after the first open. If every machine
                        // missed end_dot in the last displayMachine (count equals the list size,
                        // say 4 of 4), queryPosition goes out of range and no row is raised; count
                        // is then reset.
                        if (count == machineGoodsList.size()) queryPosition = Integer.MAX_VALUE;
                        count = 0;
                        markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.witch_icon_lunch)));
                    }
                } else markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.witch_icon_lunch)));
            } else markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(UIUtils.getResources(), R.mipmap.witch_icon_lunch)));
            // The marker lies flat on the map.
            markerOption.setFlat(true);//设置marker平贴地图效果
            // The same coordinates the marker uses are recorded, so onMarkerClick can find them in
            // this list.
            myMarker.add(new LatLng(shop_latitude, shop_longtitude));
            aMap.addMarker(markerOption);
        }
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Only the first path of a successful result is drawn; failures and empty results leave
        // the map unchanged.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                WalkPath walkPath = result.getPaths()
                        .get(0);
                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                        this, aMap, walkPath,
                        result.getStartPos(),
                        result.getTargetPos());
                // The overlay is removed from the map and then added back to it.
                walkRouteOverlay.removeFromMap();
                walkRouteOverlay.addToMap();
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * EventBus delivers search results on the main thread. The adapter is emptied first, and
     * results are shown only when there are some and the field still holds text; otherwise the
     * history list comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(PoiResult poiResult) {
        List<PoiItem> poiItems = poiResult.getPois();
        mapAddressAdapter.clean();
        if (poiItems.size() > 0 && edittext.getText().toString().length() > 0) {
            mapAddressAdapter.setData(poiItems);
            rvHistory.setVisibility(View.GONE);
            rvPoi.setVisibility(View.VISIBLE);
        } else {
            rvHistory.setVisibility(View.VISIBLE);
            rvPoi.setVisibility(View.GONE);
        }
    }

    /**
     * Bind-time state is read from the activity's end_dot and queryPosition, so changing those and
     * calling notifyDataSetChanged redraws the selection.
     */
    public class MapMachineAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        private List<MachineGoodsBean> mDatas;
        MachineViewHolder machineViewHolder = null;
        /**
         * A one-item list holding an empty string, handed to the popup when a machine has no
         * photos.
         */
        private ArrayList<String> seekPhotos = new ArrayList<String>() {
            {
                add("");
            }
        };

        public MapMachineAdapter(List<MachineGoodsBean> mDatas) {
            this.mDatas = mDatas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MapActivity.this).inflate(R.layout.item_location, parent, false);
            // The field is overwritten on every create and bind and is read only inside those
            // calls.
            machineViewHolder = new MachineViewHolder(view);
            return machineViewHolder;
        }


        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            machineViewHolder = (MachineViewHolder) holder;
            MachineGoodsBean machineGoodsBean = mDatas.get(position);
            String address = machineGoodsBean.address;
            // Shows the part of the address after the first 市. Example: "X市Y路" shows "Y路"; with no
            // 市, indexOf gives -1, so substring(0) keeps the whole address.
            int indexOf = address.indexOf("市");
            machineViewHolder.name.setText(machineGoodsBean.putMachineName);
            machineViewHolder.address.setText(address.substring(indexOf + 1));
            // The distance is truncated to an int, formatted by AMapUtil.getDistance and prefixed
            // with "<".
            machineViewHolder.distance.setText("<" + AMapUtil.getDistance((int) machineGoodsBean.distance));
            // Only the row matching end_dot shows the photo button and its label, plus one status:
            // maintenance takes precedence, then sold out when quantity is 0, otherwise the look
            // button. Non-matching rows hide all five views.
            if (end_dot != null)
                if (machineGoodsBean.y == end_dot.getLatitude() && machineGoodsBean.x == end_dot.getLongitude()) {
                    machineViewHolder.elect.setVisibility(View.VISIBLE);
                    machineViewHolder.electTv.setVisibility(View.VISIBLE);
                    if (machineGoodsBean.inMaintenance) {
                        machineViewHolder.maintenance.setVisibility(View.VISIBLE);
                        machineViewHolder.sold.setVisibility(View.GONE);
                        machineViewHolder.look.setVisibility(View.GONE);
                    } else {
                        if (machineGoodsBean.quantity == 0) {
                            machineViewHolder.sold.setVisibility(View.VISIBLE);
                            machineViewHolder.maintenance.setVisibility(View.GONE);
                            machineViewHolder.look.setVisibility(View.GONE);
                        } else {
                            machineViewHolder.look.setVisibility(View.VISIBLE);
                            machineViewHolder.maintenance.setVisibility(View.GONE);
                            machineViewHolder.sold.setVisibility(View.GONE);
                        }
                    }
                } else {
                    machineViewHolder.elect.setVisibility(View.GONE);
                    machineViewHolder.electTv.setVisibility(View.GONE);
                    machineViewHolder.look.setVisibility(View.GONE);
                    machineViewHolder.sold.setVisibility(View.GONE);
                    machineViewHolder.maintenance.setVisibility(View.GONE);
                }
            // Raises the row chosen by searchRouteResult; setElevation needs API 21, which the
            // TargetApi annotation covers.
            if (position == queryPosition)
                machineViewHolder.rlItem.setElevation(10);
            else
                machineViewHolder.rlItem.setElevation(0);
            // Tags carry the row position to onClick, and one listener serves all three views.
            machineViewHolder.rlItem.setTag(position);
            machineViewHolder.elect.setTag(position);
            machineViewHolder.look.setTag(position);
            machineViewHolder.rlItem.setOnClickListener(this);
            machineViewHolder.elect.setOnClickListener(this);
            machineViewHolder.look.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public void onClick(View v) {
            // The position indexes the activity's machineGoodsList, which displayMachine handed to
            // this adapter when it was created.
            int position = (int) v.getTag();
            MachineGoodsBean machineGoodsBean = machineGoodsList.get(position);
            switch (v.getId()) {
                // Redraws the pin and markers without reordering the list, selects this machine,
                // searches its route and rebinds the rows to show the selection.
                case R.id.rl_item:
                    aMap.clear();
                    if (mListener != null) {
                        mListener.onLocationChanged(mAMapLocation);
                    }
                    addMarkersToMap();
                    addMarkersInScreen();
                    end_dot = new LatLonPoint(machineGoodsBean.y, machineGoodsBean.x);
                    searchRouteResult(position, 3, end_dot);
                    notifyDataSetChanged();
                    break;
                // Opens a popup with the machine's name, formatted distance and photos, falling
                // back to the one-item placeholder list.
                case R.id.elect:
                    PositionDiagramBean diagramBean = new PositionDiagramBean();
                    diagramBean.machineName = machineGoodsBean.putMachineName;
                    diagramBean.distance = AMapUtil.getDistance((int) machineGoodsBean.distance);
                    if (machineGoodsBean.seekPhotos == null)
                        diagramBean.seekPhotos = seekPhotos;
                    else diagramBean.seekPhotos = machineGoodsBean.seekPhotos;
                    PositionDiagramPop pop = new PositionDiagramPop(MapActivity.this, diagramBean);
                    pop.showPopupWindow();
                    break;
                // Returns result code 1 to the caller with the chosen machine and the whole
                // current list, then closes.
                case R.id.look:
                    Intent intent = new Intent();
                    intent.putExtra("machineGoodsBean", machineGoodsBean);
                    intent.putExtra("machineGoodsList", (Serializable) machineGoodsList);
                    setResult(1, intent);
                    finish();
                    break;
            }
        }

        /**
         * Views are bound by ButterKnife in the constructor.
         */
        public class MachineViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.maintenance)
            TextView maintenance;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.address)
            TextView address;
            @BindView(R.id.distance)
            TextView distance;
            @BindView(R.id.elect)
            ImageView elect;
            @BindView(R.id.elect_tv)
            TextView electTv;
            @BindView(R.id.look)
            TextView look;
            @BindView(R.id.sold)
            TextView sold;
            @BindView(R.id.rl_item)
            RelativeLayout rlItem;

            MachineViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Gaining focus reloads the recent addresses into a new history adapter and shows the history
     * pane, while hiding the results and the city picker. Losing focus hides every search pane.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            edittext.setFocusable(true);
            edittext.setFocusableInTouchMode(true);
            edittext.requestFocus();
            List<AddressBean> addressBeen = addressBeanDao.loadAll();
            rvHistory.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            rvHistory.setAdapter(new MapHistoryAdapter(addressBeen, this));
            poiLl.setVisibility(View.VISIBLE);
            recent.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.VISIBLE);
            rvPoi.setVisibility(View.GONE);
            selectCity.setVisibility(View.GONE);
        } else {
            rvPoi.setVisibility(View.GONE);
            rvHistory.setVisibility(View.GONE);
            recent.setVisibility(View.GONE);
            poiLl.setVisibility(View.GONE);
        }
    }

    /**
     * A click is ignored when ClickFilterUtils.filter returns true for this view with the argument
     * 1500.
     */
    @OnClick({R.id.back, R.id.icon, R.id.to_reposition, R.id.edittext, R.id.city_tv, R.id.close,R.id.to_reposition1})
    public void onViewClicked(View view) {
        if (ClickFilterUtils.getInstance().filter(view, 1500))
            return;
        switch (view.getId()) {
            default:
                break;
            case R.id.icon:
                // Recentres on the last good location fix; before the first one there is none to go to.
                if (myLocation != null)
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 14, 0, 0)));
                break;
            // Closes the search and city panes and then recentres on the last fix, when there is
            // one.
            case R.id.to_reposition1:
            case R.id.to_reposition:
                edittext.clearFocus();
                edittext.setFocusable(false);
                poiLl.setVisibility(View.GONE);
                selectCity.setVisibility(View.GONE);
                if (myLocation != null)
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 14, 0, 0)));
                break;
            // hidePoi and cityItemClick leave the field unfocusable, so a tap restores
            // focusability before requesting focus; gaining focus then opens the history pane
            // through onFocusChange.
            case R.id.edittext:
                edittext.setFocusable(true);
                edittext.setFocusableInTouchMode(true);
                edittext.requestFocus();
                break;
            case R.id.city_tv:
                // Set to true when the picker is hidden, and the panes are changed to match; the
                // flip at the end leaves it true only when this click closed the picker. Example:
                // picker hidden, so true, picker shown, field ends false.
                isOpenCityChoice = selectCity.getVisibility() == View.GONE;
                edittext.clearFocus();
                edittext.setFocusable(false);
                if (isOpenCityChoice) {
                    selectCity.setVisibility(View.VISIBLE);
                    poiLl.setVisibility(View.GONE);
                    rvHistory.setVisibility(View.GONE);
                    rvPoi.setVisibility(View.GONE);
                } else {
                    selectCity.setVisibility(View.GONE);
                    poiLl.setVisibility(View.GONE);
                    rvHistory.setVisibility(View.GONE);
                    rvPoi.setVisibility(View.GONE);
                }
                isOpenCityChoice = !isOpenCityChoice;
                break;
            // Empties the field and the result list without closing the search pane.
            case R.id.close:
                edittext.setText("");
                mapAddressAdapter.clean();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Each lifecycle callback is forwarded to the MapView, as the AMap map view requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Detaches the presenter, destroys the map and any running location client, and unregisters
     * from EventBus, which ends the PoiResult deliveries.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapPresenter.detachView();
        map.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
