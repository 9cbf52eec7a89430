// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView (no
// registry serves it): told the options picked when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Positions picked in the first, second and third wheel; v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
