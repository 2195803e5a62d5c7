/*
 * Asks the server for the latest app version. When the reply carries data, it configures the
 * shared DownloadManager and starts the update download with a notification, forcing the upgrade
 * if the server says so. checkAppUpdate stores the context, creates a fresh CompositeDisposable
 * and adds the request from checkVersion to it. After a successful reply, the callback clears that
 * same container. onError does nothing here.
 */
package com.sydelix.libbase;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.reflect.TypeToken;
import com.sydelix.common.update.DownloadManager;
import com.sydelix.common.update.UpdateConfiguration;
import com.sydelix.libbase.bean.UpdateInfo;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UpdateManager {
    private Context mContext;
    private UpdateConfiguration configuration;
    private DownloadManager manager;
    /**
     * Created by the first getUpdateManager call and returned by every later one.
     */
    private static UpdateManager updateManager;
    private CompositeDisposable compositeDisposable;

    public static UpdateManager getUpdateManager() {
        if (updateManager == null) {
            updateManager = new UpdateManager();
        }
        return updateManager;
    }

    /**
     * show is passed on as showNew. Each call overwrites mContext and compositeDisposable, so the
     * previous container can no longer be reached through the field.
     */
    public void checkAppUpdate(final Context context, boolean show) {
        this.mContext = context;

        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(checkVersion(show, context));
    }

    private Disposable checkVersion(final boolean isShow,final Context context) {
        // A capacity of 1 fits the single system key sent in the request body.
        Map<String, Object> map = new HashMap<>(1);
        map.put("system", "android");
        // This check's own container; a later check replaces the field with its own.
        final CompositeDisposable requests = compositeDisposable;

        return RequestService.getInstance()
                .post("https://api.carpool.example/dict/version", map, new BaseHttpCallback<UpdateInfo>(
                        new TypeToken<BaseResponse<UpdateInfo>>() {
                        }
                ) {
                    @Override
                    public void success(int code, String msg, UpdateInfo data) {

                        // Clearing disposes the finished request and prevents any further
                        // callbacks from it; a later check's pending request is left alone.
                        requests.clear();
                        // Forced upgrade is on only when the reply's force field is exactly the
                        // string "1". A null reply, or any other value such as "0", leaves it off.
                        configuration = new UpdateConfiguration()
                                .setEnableLog(true)
                                .setJumpInstallPage(true)
                                .showNew(isShow)
                                .setDialogButtonColor(Color.parseColor("#FF0000"))
                                .setDialogButtonTextColor(Color.WHITE)
                                .setBreakpointDownload(true)
                                .setShowNotification(true)
                                .setForcedUpgrade(data != null && "1".equals(data.getForce()));
                        manager = DownloadManager.getInstance(context);

                        // With no data there is no URL, so nothing is downloaded and the
                        // configuration built above goes unused.
                        if (data != null) {
                            // The authorities come from mContext, which holds the context of the
                            // latest checkAppUpdate call and not necessarily the one this request
                            // started with. The version code, URL and note come straight from the
                            // reply.
                            manager.setApkName("howspace.apk")
                                    .setApkUrl(data.getUrl())
                                    .setSmallIcon(R.drawable.ic_launcher_background)
                                    .setShowNewerToast(configuration.isNew())
                                    .setConfiguration(configuration)
                                    .setApkVersionCode(data.getVersionCode())
                                    .setApkVersionName("好空顺风车")
                                    .setApkSize("")
                                    .setAuthorities(UpdateManager.this.mContext.getPackageName())
                                    .setApkDescription(data.getNote())
                                    .download();
                        }
                    }

                    // Failures are swallowed: no message is shown and this request's container is
                    // not cleared.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }
}
