/*
 * One shared instance is set up through chained setters and started by download(); values stay on
 * it until set again. download() decides whether to offer the update and asks the user.
 * startDownload then streams the apk on an OkHttp worker thread into a .part file, which is
 * renamed once complete, and updates a notification whenever the whole percent changes. finished()
 * returns to the main thread through the Handler to clear the downloading flag and the
 * notification, then acts on the result.
 */
package com.sydelix.common.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.sydelix.common.log.G;
import com.sydelix.common.util.AppManager;
import com.sydelix.libbase.http.RequestService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * App update: download() compares the offered version code with the installed one. For a newer
 * version it shows a dialog with the description; "立即更新" downloads the apk with OkHttp into
 * the app's external files directory "Download" (progress as a notification) and then opens the
 * installer through the FileProvider of the given authority. Otherwise it says "当前已是最新版本"
 * if asked to.
 */
public class DownloadManager {
  private static final int NOTIFICATION_ID = 1001;
  private static final String CHANNEL = "update";
  /**
   * Created lazily without locking; each getInstance call stores the context it is given.
   */
  private static DownloadManager instance;
  /**
   * One OkHttp client shared by all downloads in the process.
   */
  private final OkHttpClient client = new OkHttpClient();
  private final Handler main = new Handler(Looper.getMainLooper());
  private Context context;
  private String apkName;
  private String apkUrl;
  private int smallIcon;
  private boolean showNewerToast;
  /**
   * Used as-is when setConfiguration is never called.
   */
  private UpdateConfiguration configuration = new UpdateConfiguration();
  private int apkVersionCode;
  private String apkVersionName;
  private String apkSize;
  private String authorities;
  private String apkDescription;
  /**
   * True from startDownload until finished runs on the main thread; while it is set, download()
   * returns without showing the dialog.
   */
  private boolean downloading;

  public static DownloadManager getInstance(Context context) {
    if (instance == null) {
      instance = new DownloadManager();
    }
    // The context is replaced on each call, so the latest caller's context is used for toasts, the
    // activity check and the version lookup.
    instance.context = context;
    return instance;
  }

  public DownloadManager setApkName(String apkName) {
    this.apkName = apkName;
    return this;
  }

  public DownloadManager setApkUrl(String apkUrl) {
    this.apkUrl = apkUrl;
    return this;
  }

  public DownloadManager setSmallIcon(int smallIcon) {
    this.smallIcon = smallIcon;
    return this;
  }

  public DownloadManager setShowNewerToast(boolean showNewerToast) {
    this.showNewerToast = showNewerToast;
    return this;
  }

  public DownloadManager setConfiguration(UpdateConfiguration configuration) {
    this.configuration = configuration;
    return this;
  }

  public DownloadManager setApkVersionCode(int apkVersionCode) {
    this.apkVersionCode = apkVersionCode;
    return this;
  }

  public DownloadManager setApkVersionName(String apkVersionName) {
    this.apkVersionName = apkVersionName;
    return this;
  }

  public DownloadManager setApkSize(String apkSize) {
    this.apkSize = apkSize;
    return this;
  }

  public DownloadManager setAuthorities(String authorities) {
    this.authorities = authorities;
    return this;
  }

  public DownloadManager setApkDescription(String apkDescription) {
    this.apkDescription = apkDescription;
    return this;
  }

  public void download() {
    // Example: offered 12 with 11 installed shows the dialog, while offered 11 does not. A failed
    // lookup counts as 0 installed, and an unset apkVersionCode of 0 never shows the dialog.
    if (apkVersionCode <= installedVersionCode()) {
      if (showNewerToast) {
        Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
      }
      return;
    }
    // The dialog needs an activity window; callers may pass the application context.
    Activity activity = context instanceof Activity ? (Activity) context : AppManager.getAppManager().currentActivity();
    // With no activity, or a download already running, nothing is shown, not even the up-to-date
    // toast.
    if (activity == null || downloading) {
      return;
    }
    // Example message: the description, then a line "大小：12MB" when a size is set; a null
    // description becomes an empty string.
    String message = (apkDescription == null ? "" : apkDescription)
        + (TextUtils.isEmpty(apkSize) ? "" : "\n大小：" + apkSize);
    // The positive listener is null here and set on the button after show(), so a tap no longer
    // closes the dialog by itself. A forced upgrade also turns off back-key cancelling and leaves
    // out the negative button.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setTitle("发现新版本：" + apkVersionName)
        .setMessage(message)
        .setCancelable(!configuration.forcedUpgrade)
        .setPositiveButton("立即更新", null);
    if (!configuration.forcedUpgrade) {
      builder.setNegativeButton("以后再说", null);
    }
    AlertDialog dialog = builder.show();
    // getButton returns the button only after the dialog is shown, which is why builder.show()
    // comes first.
    Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    // A colour of 0 counts as unset and keeps the theme's colour.
    if (configuration.dialogButtonColor != 0) {
      update.setBackgroundColor(configuration.dialogButtonColor);
    }
    if (configuration.dialogButtonTextColor != 0) {
      update.setTextColor(configuration.dialogButtonTextColor);
    }
    // A forced update keeps the dialog up while the apk downloads.
    update.setOnClickListener(v -> {
      if (configuration.forcedUpgrade) {
        update.setEnabled(false);
        update.setText("正在下载…");
      } else {
        dialog.dismiss();
      }
      startDownload();
    });
  }

  private int installedVersionCode() {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  private void startDownload() {
    // Set before the request starts, so a second download() during the transfer returns early.
    downloading = true;
    // The application context is kept, so the transfer and the install do not depend on the
    // activity that started them.
    final Context app = context.getApplicationContext();
    // Copied so a later setConfiguration does not change a running download.
    final UpdateConfiguration config = configuration;
    File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    final File apk = new File(dir, apkName);
    final File part = new File(dir, apkName + ".part");
    // With breakpointDownload on and 3,000,000 bytes already in the .part file, the request asks
    // for "bytes=3000000-". With it off, the old part file is deleted and the transfer starts at
    // 0.
    final long resumeFrom = config.breakpointDownload && part.exists() ? part.length() : 0;
    if (!config.breakpointDownload) {
      part.delete();
    }
    Request.Builder request = new Request.Builder().url(RequestService.url(apkUrl));
    if (resumeFrom > 0) {
      request.header("Range", "bytes=" + resumeFrom + "-");
    }
    final NotificationCompat.Builder notification = config.showNotification ? notification(app) : null;
    client.newCall(request.build()).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        finished(app, config, null, e);
      }

      @Override
      public void onResponse(Call call, Response response) {
        // try-with-resources closes the response body on every path out of this block.
        try (ResponseBody body = response.body()) {
          if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
          }
          // Only a 206 Partial Content reply appends. A 200 carries the whole file, so the part
          // file is rewritten from byte 0 even when a range was requested.
          boolean append = response.code() == 206;
          long written = append ? resumeFrom : 0;
          // The size of the whole file is the bytes kept plus the bytes in this reply; for
          // example, 3,000,000 + 7,000,000 = 10,000,000.
          long total = written + body.contentLength();
          int shownPercent = -1;
          try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part, append)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
              out.write(buffer, 0, read);
              written += read;
              // Percent of the whole file: 5,000,000 of 10,000,000 bytes gives 50; an unknown
              // total (0 or less) stays at 0.
              int percent = total > 0 ? (int) (written * 100 / total) : 0;
              // A notification is posted only when the whole percent changes, at most about 100
              // updates instead of one per 8 KB buffer.
              if (notification != null && percent != shownPercent) {
                shownPercent = percent;
                // The bar is indeterminate when the total size is unknown.
                showProgress(app, notification.setProgress(100, percent, total <= 0));
              }
            }
          }
          // The old apk is deleted first because File.renameTo can fail when the target exists.
          apk.delete();
          // The apk name appears only after a complete transfer; a failed transfer leaves the
          // .part file for a later resume.
          if (!part.renameTo(apk)) {
            throw new IOException("cannot rename " + part);
          }
          finished(app, config, apk, null);
        } catch (IOException e) {
          // Each failure in this block, whether an HTTP error status, a read or write error or a
          // failed rename, reaches finished with a null apk.
          finished(app, config, null, e);
        }
      }
    });
  }

  private NotificationCompat.Builder notification(Context app) {
    // Notification channels exist only from API 26; creating one again with the same id is
    // allowed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      app.getSystemService(NotificationManager.class).createNotificationChannel(
          new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
    }
    // Uses the system download icon when no small icon was set; setOnlyAlertOnce keeps repeated
    // progress updates silent.
    return new NotificationCompat.Builder(app, CHANNEL)
        .setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download)
        .setContentTitle("正在下载新版本")
        .setOnlyAlertOnce(true);
  }

  /**
   * Each call replaces the notification with id 1001, so progress updates one entry.
   */
  private static void showProgress(Context app, NotificationCompat.Builder notification) {
    ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification.build());
  }

  /**
   * On the main thread: removes the progress notification, then installs the apk or reports the
   * failure.
   */
  private void finished(Context app, UpdateConfiguration config, File apk, IOException error) {
    main.post(() -> {
      // Cleared on the main thread, the same thread where download() reads it.
      downloading = false;
      ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
      if (apk == null) {
        if (config.enableLog) {
          // error is set whenever apk is null, since both failure paths pass their exception.
          G.e("update download failed:", error.getMessage());
        }
        Toast.makeText(app, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
      } else if (config.jumpInstallPage) {
        // authorities must name a FileProvider that covers this Download directory; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(app, authorities, apk);
        // NEW_TASK is required when starting an activity from the application context, and the
        // read grant lets the installer open the content URI.
        Intent install = new Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.startActivity(install);
      }
    });
  }
}
