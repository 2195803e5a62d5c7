package com.sydelix.common.update;

/**
 * How DownloadManager offers and fetches an update.
 */
public class UpdateConfiguration {
  /**
   * Package-private fields read directly by DownloadManager. Unset, all are false or 0.
   */
  boolean enableLog;
  boolean jumpInstallPage;
  boolean showNew;
  int dialogButtonColor;
  int dialogButtonTextColor;
  boolean breakpointDownload;
  boolean showNotification;
  boolean forcedUpgrade;

  /**
   * Log download failures.
   */
  public UpdateConfiguration setEnableLog(boolean enableLog) {
    this.enableLog = enableLog;
    return this;
  }

  /**
   * Open the system installer when the download is complete.
   */
  public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
    this.jumpInstallPage = jumpInstallPage;
    return this;
  }

  /**
   * Say so when the installed version is already the newest.
   */
  public UpdateConfiguration showNew(boolean showNew) {
    this.showNew = showNew;
    return this;
  }

  public boolean isNew() {
    return showNew;
  }

  /**
   * Background colour (ARGB) of the dialog's update button.
   */
  public UpdateConfiguration setDialogButtonColor(int color) {
    // 0 keeps the dialog's default colour.
    dialogButtonColor = color;
    return this;
  }

  /**
   * Text colour (ARGB) of the dialog's update button.
   */
  public UpdateConfiguration setDialogButtonTextColor(int color) {
    // 0 keeps the dialog's default text colour.
    dialogButtonTextColor = color;
    return this;
  }

  /**
   * Continue an interrupted download instead of starting again.
   */
  public UpdateConfiguration setBreakpointDownload(boolean breakpointDownload) {
    // Keeps the ".part" file between attempts. Without it, the part file is deleted before each
    // download.
    this.breakpointDownload = breakpointDownload;
    return this;
  }

  /**
   * Show the download progress as a notification.
   */
  public UpdateConfiguration setShowNotification(boolean showNotification) {
    this.showNotification = showNotification;
    return this;
  }

  /**
   * The dialog cannot be dismissed without updating.
   */
  public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
    // Also hides the "以后再说" button and keeps the dialog open while the apk downloads.
    this.forcedUpgrade = forcedUpgrade;
    return this;
  }
}
