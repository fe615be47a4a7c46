/*
 * Callback that hands back the number entry a user picked from search results.
 */
package com.miveto.winsky.operationalanaly.ui.myinterface;

import com.miveto.winsky.operationalanaly.model.bean.ZiBianhaoBean;

/*
刷卡流水，点击搜索出自编号，然后选择该自编号。
 */

public interface SineTheNumberListener {
    void onSineTheNumberClick(ZiBianhaoBean.DataBean listenBean);
}
