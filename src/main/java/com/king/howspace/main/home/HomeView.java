/*
 * Navigation actions the home screen performs for its presenter.
 */
package com.king.howspace.main.home;

import com.sydelix.common.lib.BaseView;

public interface HomeView extends BaseView {
    void toProof();
    void toSafe();
}
