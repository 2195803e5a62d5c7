/*
 * Configures and starts an in-app APK update from update info supplied by the caller. One lazily
 * created instance is shared, and each checkAppUpdate call overwrites its stored activity,
 * configuration and download manager. The configuration sets the dialog colours, breakpoint
 * resume, notification progress and whether the upgrade is forced; when info is present, its URL,
 * version code and notes go to the download manager, which then starts the download.
 */
package com.king.howspace.widget;

import android.app.Activity;
import android.graphics.Color;

import com.sydelix.common.update.DownloadManager;
import com.sydelix.common.update.UpdateConfiguration;
import com.king.howspace.R;
import com.sydelix.libbase.bean.UpdateInfo;

public class UpdateManager {
    private static UpdateManager updateManager;
    private UpdateConfiguration configuration;
    private DownloadManager downloadManager;
    private Activity mContext;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static UpdateManager getUpdateManager() {
        if (updateManager == null)
            updateManager = new UpdateManager();
        return updateManager;
    }


    public void checkAppUpdate(UpdateInfo updateInfo,Activity activity, boolean showToast){

        mContext = activity;

        // Upgrade is forced only when the info is present and its force field equals the string
        // "1"; any other value, or null info, leaves it optional.
        configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成后跳转到安装页面
                .setJumpInstallPage(true)
                //显示toast
                .showNew(showToast)
                //设置按钮的颜色
                .setDialogButtonColor(Color.parseColor("#FF0000"))
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否断点下载
                .setBreakpointDownload(true)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置对话框是否强制更新
                .setForcedUpgrade((updateInfo != null && "1".equals(updateInfo.getForce())));

        downloadManager = DownloadManager.getInstance(activity);

        // With null info the configuration and manager are still set up, but no download starts.
        if (updateInfo != null) {
            downloadManager
                    .setApkName("howspace.apk")
                    .setApkUrl(updateInfo.getUrl())
                    .setSmallIcon(R.drawable.ic_launcher_background)
                    .setShowNewerToast(configuration.isNew())
                    .setConfiguration(configuration)
                    .setApkVersionCode(updateInfo.getVersionCode())
                    .setApkVersionName("好空顺风车")
                    .setApkSize("")
                    .setAuthorities(mContext.getPackageName())
                    .setApkDescription(updateInfo.getNote())
                    .download();
        }
    }

}
