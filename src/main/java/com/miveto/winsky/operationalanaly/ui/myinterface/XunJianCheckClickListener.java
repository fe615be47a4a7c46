/*
 * Callback receiving a work order number and user id for a check action.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

public interface XunJianCheckClickListener {
    void xunJianCheckClick(String workOrderno, String userId);
}
