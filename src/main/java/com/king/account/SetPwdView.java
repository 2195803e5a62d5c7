package com.king.account;

import com.sydelix.common.lib.BaseView;

public interface SetPwdView extends BaseView {
    /**
     * Called after the server accepts the new password.
     */
    void postSuccess(String msg);
}
