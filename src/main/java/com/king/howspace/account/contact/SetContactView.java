/*
 * Lets the presenter ask the screen to submit and report a successful save.
 */
package com.king.howspace.account.contact;

import com.sydelix.common.lib.BaseView;

public interface SetContactView extends BaseView {
    void submit();

    void success(String msg);
}
