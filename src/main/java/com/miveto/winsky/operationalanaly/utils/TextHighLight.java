/*
 * Colours every occurrence of a keyword red in the given text.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextHighLight {

    //    把文字中所有的关键字标红
    public static CharSequence matcherSearchTitle(String text, String keyword) {
        // Null text becomes an empty string so that a spannable can still be returned.
        String content = text == null ? "" : text;
        SpannableString spannable = new SpannableString(content);
        if (StringUtils.isEmpty(keyword)) {
            return spannable;
        }
        int start = content.indexOf(keyword);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.RED), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap: "aaa" with
            // the keyword "aa" marks only the first two characters.
            start = content.indexOf(keyword, start + keyword.length());
        }
        return spannable;
    }
}
