/*
 * Sets up the process at start. It keeps the running Application in a static field, initialises
 * two utility classes, and seeds ARouter's route-table cache before starting ARouter. It also
 * holds four public String fields (city, district, street, address) that any code can read and set
 * through getInstance.
 */
package com.king.howspace;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.sydelix.common.util.AppUtils;
import com.sydelix.common.util.StorageUtil;

import java.util.Arrays;
import java.util.HashSet;

public class HowSpaceApplication extends Application {
    /**
     * The route tables this build ships (com/alibaba/android/arouter/routes), with arouter-api's own.
     */
    static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_account",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_move",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_pay",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_picker",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_ride",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_move",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_pay",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_picker",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_ride",
    };

    /**
     * Set at the start of onCreate and never cleared here, so getInstance returns null before
     * that.
     */
    private static HowSpaceApplication instance;

    public String city = "";
    public String district = "";
    public String street = "";
    public String address = "";

    public static HowSpaceApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so any of them that calls getInstance already gets this
        // object.
        instance = this;
        StorageUtil.init(this);
        AppUtils.init(this);
        registerRouteTables();
        ARouter.init(this);
    }

    /**
     * ARouter finds route tables by scanning dex files, and a host without them (the JVM) yields none; but it
     * reads the tables' names from its own cache when the app's version is the cached one, so that cache is
     * written here before ARouter.init.
     */
    private void registerRouteTables() {
        try {
            // Flags 0 asks only for basic package data. The version name and code stored with the
            // table names are what ARouter compares against.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences cache = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
            // Unlike apply, commit finishes the write before returning, so the cache is on disk
            // when ARouter.init runs next. The names go in as a HashSet, so their order in
            // ROUTE_TABLES does not matter.
            cache.edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, startup stops here rather than letting
            // ARouter start without the cache.
            throw new IllegalStateException(e);
        }
    }
}
