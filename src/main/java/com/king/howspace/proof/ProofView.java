/*
 * Screen contract for the proof flow: opening the brand, colour and place pickers, starting a
 * photo capture for a flag, and showing the submit result, the main content and the fetched audit
 * info.
 */
package com.king.howspace.proof;

import com.sydelix.common.lib.BaseView;
import com.king.howspace.model.AuthInfo;
import com.king.howspace.model.CarColor;

import java.util.List;

public interface ProofView extends BaseView {
    void toBrand();
    void toColor(List<CarColor> colorList);
    void toPlace();
    void take(int flag);
    void submitSuccess(String msg);
    void showMain();
    void getAuthInfo(AuthInfo info);
}
