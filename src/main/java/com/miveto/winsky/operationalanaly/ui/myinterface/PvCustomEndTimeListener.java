/*
 * Callback receiving the end time chosen in a custom picker.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

/*
监听事件
 */

public interface PvCustomEndTimeListener {
    void onpvCustomEndTimClick(String endTime);
}
