/*
 * Holds one shared, mutable static integer flag, checkNum, starting at zero.
 */
package com.miveto.winsky.operationalanaly.utils.TextWatcher;

public class EdtCheckEntity {
    public static int checkNum = 0;
    /*
    0 ：用户名和密码都为空
    1: 反之正确
     */
}
