/*
 * Callback through which a dialog hands its submitted values, as a RepairOrderDialogListenBean, to
 * its caller.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

import com.miveto.winsky.operationalanaly.model.bean.RepairOrderDialogListenBean;

/*
监听事件，在对话框那边设置返回值，传递值到操作中心那边。
 */

public interface RepairOrderDialogListener {
    void onDialogSubmiteClick(RepairOrderDialogListenBean listenBean);
}
