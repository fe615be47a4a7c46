/*
 * Callback passing a group id and message for a new work order.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

/*
监听事件，传递组站名
 */

public interface GroupSearchForNewWorkClickListener {
    void groupSearchForNewWorkClick(String groupId, String msg);
}
