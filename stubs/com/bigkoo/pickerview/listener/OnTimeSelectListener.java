// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, published only on
// JCenter, not on Maven Central): told the date picked when the picker's confirm is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
