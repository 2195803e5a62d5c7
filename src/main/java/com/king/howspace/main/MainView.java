/*
 * Screen contract for the main page: showing the auth prompt and the version information.
 */
package com.king.howspace.main;

import com.sydelix.common.lib.BaseView;
import com.sydelix.libbase.bean.UpdateInfo;

public interface MainView extends BaseView {
    void showAuth();

    void showVersion(UpdateInfo updateInfo);
}
