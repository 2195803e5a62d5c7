/*
 * Wraps one Baidu LocationClient, built on the application context with a fixed set of options and
 * shared through a lazily created singleton. Callers register a listener and start the client,
 * then later unregister it and stop the client. Results arrive only in the registered listener.
 */
package com.sydelix.libbase;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sydelix.common.util.AppUtils;

/**
 * 定位助手
 */
public class LocationHelper {
    private LocationClient mLocationClient;
    /**
     * Built once by getLocationOption and kept, so repeated calls return the same option object.
     */
    private LocationClientOption mOption;
    /**
     * Holds just the most recently registered listener, and that is the one unregisterLocationLis
     * removes.
     */
    private BDAbstractLocationListener mLocationListener;

    private LocationHelper() {
        mLocationClient = new LocationClient(AppUtils.getAppContext());
        mLocationClient.setLocOption(getLocationOption());
    }

    private LocationClientOption getLocationOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            // The interval is in milliseconds, so a started client keeps reporting every 3 seconds
            // until stopLocate is called.
            mOption.setScanSpan(3000);
            mOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
            mOption.setIsNeedLocationDescribe(true);
            mOption.setNeedDeviceDirect(false);

            mOption.setLocationNotify(false);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
            mOption.setIgnoreKillProcess(true);//可选，定位SDK内部是一个SERVICE，并放到了独立进程，
            // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

            mOption.setIsNeedLocationDescribe(true);
            mOption.setIsNeedLocationPoiList(false);
            mOption.SetIgnoreCacheException(false);
            mOption.setIsNeedAltitude(true);
        }
        return mOption;
    }

    /**
     * Holder-class idiom: the JVM builds the instance, and with it the client, on the first
     * getInstance call, and class initialisation makes that happen only once, even across threads.
     */
    private static class SingletonHolder {
        private static final LocationHelper instance = new LocationHelper();
    }

    public static LocationHelper getInstance() {
        return LocationHelper.SingletonHolder.instance;
    }

    //开始定位
    public void startLocate(){
        if (mLocationClient!=null){
            mLocationClient.start();
        }
    }
    //注册定位监听，定位结果在监听中获取
    public void registerLocationLis(BDAbstractLocationListener listener){

        // A null listener is ignored and leaves any earlier one in place.
        if (mLocationClient!=null&&listener!=null){
            this.mLocationListener=listener;
            mLocationClient.registerLocationListener(mLocationListener);
        }
    }
    //解注册监听
    public void unregisterLocationLis(){
        // Does nothing when no listener is held, and clearing the field makes a second call a
        // no-op.
        if (mLocationListener!=null){
            if (mLocationClient!=null){
                mLocationClient.unRegisterLocationListener(mLocationListener);
            }
            mLocationListener=null;
        }
    }

    //停止定位
    public void stopLocate(){
        // Skips stop when the client was never started or has already stopped.
        if (mLocationClient==null  || !mLocationClient.isStarted()) {
            return;
        }
        mLocationClient.stop();
    }
}
