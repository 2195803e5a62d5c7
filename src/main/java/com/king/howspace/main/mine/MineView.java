/*
 * Navigation and calling actions the personal page performs for its presenter.
 */
package com.king.howspace.main.mine;

import com.sydelix.common.lib.BaseView;

public interface MineView extends BaseView {
    void ask();

    void proof();

    void call(String phone);
    void add();
}
