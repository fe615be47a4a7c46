/*
 * Callback receiving the start time chosen in a custom picker.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

public interface PvCustomStartTimeListener {
    void onpvCustomStartTimeClick(String StartTime);
}
