/*
 * Callback passing a group id and message for meter record checks.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

/*
监听事件，传递组站名
 */

public interface MetersRecordClickListener {
    void metersRecordCheckClick(String groupId, String msg);
}
