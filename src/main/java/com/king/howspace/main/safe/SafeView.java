/*
 * Actions the safety screen performs for its presenter: dialling a number and opening the contact
 * editor.
 */
package com.king.howspace.main.safe;

import com.sydelix.common.lib.BaseView;

public interface SafeView extends BaseView {
    void call(String phoneNum);
    void addContact();
}
