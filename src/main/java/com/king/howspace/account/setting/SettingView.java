/*
 * Actions the settings presenter triggers on its screen, plus delivery of version-check results.
 */
package com.king.howspace.account.setting;

import com.sydelix.common.lib.BaseView;
import com.sydelix.libbase.bean.UpdateInfo;

public interface SettingView extends BaseView {
    void exit();
    void checkVersion();
    void setPwd();
    void showVersion(UpdateInfo updateInfo);
    void aboutUs();
}
