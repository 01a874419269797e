// Replaces Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not served by any
// registry here): called with the picked date when the submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
