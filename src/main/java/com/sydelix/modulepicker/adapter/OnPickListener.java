/*
 * Callback for a picked Cat, a locate request, or cancellation.
 */
package com.sydelix.modulepicker.adapter;

import com.sydelix.modulepicker.model.Cat;

public interface OnPickListener {

    void onPick(int position, Cat brand);

    void onLocate();

    void onCancel();

}
