/*
 * Passenger home page on a Baidu map: it marks the user's located position with a draggable start
 * marker and turns wherever the map comes to rest into pickup text on RideModel. layoutInit
 * configures the map and calls location(). Each fix reaching locationResult goes to showLoc, which
 * redraws the marker, recentres the map and registers this fragment as the status listener. When a
 * pan or zoom ends, the marker jumps to the centre and a reverse geocode fills pLocation, area and
 * address. Map lifecycle calls are forwarded from the fragment's own.
 */
package com.king.ride.passenger;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sydelix.common.snackbar.Toasty;
import com.sydelix.common.widget.toolbar.ImmersionBar;
import com.sydelix.libbase.LocationService;
import com.sydelix.libbase.base.BaseImmerseFragment;
import com.sydelix.libbase.bean.ActionInfo;
import com.king.ride.BR;
import com.king.ride.R;
import com.king.ride.RideModel;
import com.king.ride.databinding.FragmentPassengerBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path = "/passenger/fragment/cus")
public class PassengerHomeFragment extends BaseImmerseFragment<FragmentPassengerBinding, RideModel> implements BaiduMap.OnMapStatusChangeListener {

    /**
     * Latest fix copied in locationResult and read by showLoc; mRadius is the accuracy and
     * mDirection the heading passed to MyLocationData.
     */
    private double mLat;
    private double mLong;
    private float mRadius;
    private float mDirection;

    /**
     * Set in layoutInit and nulled in onDestroy; locationResult uses the null to drop fixes once
     * the view is gone.
     */
    private MapView mMapView = null;
    private BaiduMap mBaiduMap = null;

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_passenger;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected RideModel initViewModel() {
        return VMProviders(this, RideModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView must receive the host's lifecycle calls; these assume layoutInit has already
        // set mMapView.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates stop before the layer is disabled and the view destroyed.
        LocationService.getInstance(getActivity()).stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);
        mMapView = getViewBinding().bmapView;

        mBaiduMap = mMapView.getMap();

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setTrafficEnabled(true);
        // Four ARGB colour strings for the traffic categories; the last has alpha 00, so it draws
        // nothing.
        mBaiduMap.setCustomTrafficColor("#ffba0101", "#fff33131", "#ffff9e19", "#00000000");
        //进行地图缩放
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(19);
        mBaiduMap.animateMapStatus(u);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        BitmapDescriptor customMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_progress_done);
        // NORMAL mode with heading shown and the custom icon; the two 0 values are the accuracy
        // circle's fill and stroke colours, fully transparent.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, customMarker, 0, 0);
        mBaiduMap.setMyLocationConfiguration(configuration);

        location();
    }

    /**
     * Single start marker: null until the first fix, replaced by showLoc and moved by
     * onMapStatusChangeFinish.
     */
    private Marker marker;

    @Override
    protected void locationResult(BDLocation bdLocation, String locationDescribe, String addrStr, String province, String city,
                                  String district, String street) {
        super.locationResult(bdLocation, locationDescribe, addrStr, province, city, district, street);
        // Skips a null fix and any fix arriving after onDestroy, so the destroyed map is never
        // touched.
        if (bdLocation == null || mMapView == null) {
            return;
        }
        mLat = bdLocation.getLatitude();
        mLong = bdLocation.getLongitude();
        mRadius = bdLocation.getRadius();
        mDirection = bdLocation.getDirection();
        showLoc();
    }

    private void showLoc() {
        LatLng ll = new LatLng(mLat, mLong);
        MarkerOptions options = new MarkerOptions()
                .position(ll)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_how_start))
                .zIndex(9)
                .draggable(true);
        // One start marker: the previous fix's marker is taken off before the new one is added.
        if (marker != null) {
            marker.remove();
        }
        marker = (Marker) mBaiduMap.addOverlay(options);

        // Every fix recentres at zoom 19, pulling the view back to the user even after a manual
        // pan; when this animation ends, onMapStatusChangeFinish geocodes the fix position.
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLngZoom(ll, 19);
        mBaiduMap.animateMapStatus(u2);
        // Set here rather than in layoutInit, so moves are handled only once a marker exists;
        // repeat calls just set the same listener again.
        mBaiduMap.setOnMapStatusChangeListener(this);

        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder().accuracy(mRadius).latitude(mLat).
                direction(mDirection).longitude(mLong).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Before the first fix there is no marker and nothing happens; afterwards the marker
        // follows the map centre.
        if (marker != null) {
            marker.setPosition(mapStatus.target);
            // A fresh coder per finished move; if moves overlap, whichever answer arrives last
            // sets the fields.
            GeoCoder mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // On any error only the coder is released and the earlier text stays.
                    if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiInfos = reverseGeoCodeResult.getPoiList();
                        if (poiInfos != null) {
                            if (poiInfos.size() > 0) {
                                // Inter-city mode shows the first POI's name alone; otherwise
                                // pLocation joins city, "·", district and that name, so city A,
                                // district B, POI C gives "A·BC".
                                if (getViewModel().passengerInterCity.get()) {
                                    getViewModel().pLocation.set(poiInfos.get(0).name);
                                    getViewModel().area.set(poiInfos.get(0).name);
                                } else {
                                    getViewModel().pLocation.set(reverseGeoCodeResult.getAddressDetail().city + "·" + reverseGeoCodeResult.getAddressDetail().district
                                            + poiInfos.get(0).name);
                                    getViewModel().area.set(poiInfos.get(0).name);
                                }
                            }
                        } else {
                            // Without a POI list the street fills both fields if known; otherwise
                            // they keep their earlier values.
                            if (reverseGeoCodeResult.getAddressDetail().street != null) {
                                getViewModel().pLocation.set(reverseGeoCodeResult.getAddressDetail().street);
                                getViewModel().area.set(reverseGeoCodeResult.getAddressDetail().street);
                            }
                        }
                        // address is set on every successful answer, even when no name was found.
                        getViewModel().address.set(reverseGeoCodeResult.getAddressDetail().city + "·" + reverseGeoCodeResult.getAddressDetail().district);
                    }
                    // One lookup per coder: it is released once it has answered.
                    mSearch.destroy();
                }
            });
            // Looks up the new map centre; the answer comes back through the listener above.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
        }
    }


    @Override
    protected void doStatusEvent(ActionInfo vo) {
        super.doStatusEvent(vo);
        // 0 reruns location(), 1 shows a notice that the city opens soon, 100 requests camera and
        // vibrate permission and then opens the QR scanner route; other codes get only the base
        // handling.
        int code = vo.actionType;
        if (code == 0) {
            location();
        } else if (code == 1) {
            Toasty.info(getActivity(), "当前城市即将开通").show();
        } else if (code == 100) {
            getRxPermissions().request("android.permission.CAMERA", "android.permission.VIBRATE").subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // RxPermissions emits true only when every requested permission is granted; on
                    // refusal nothing happens.
                    if (aBoolean) {
                        ARouter.getInstance().build("/scanner/act/qrcode").navigation();
                    }
                }
            });
        }
    }

}
