/*
 * Password rule check using a single regular expression.
 */
package com.miveto.winsky.operationalanaly.utils;

public class PwdCheckUtil {

    //    只由字母和数字组成，且两者都有
    public static boolean isContainAll(String str) {
        // The two lookaheads require at least one digit and one ASCII letter, and the character
        // class allows nothing else. "abc123" passes, "abc" fails, and null returns false.
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+$");
    }
}
