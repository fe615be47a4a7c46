/*
 * Callback carrying a selected group station's name and id.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

public interface GroupSationListener {
    void onGroupSationClick(String name, String id);
}
