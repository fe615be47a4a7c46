/*
 * Orders Brand items by first letter. Equal letters tie, "@" goes first, "#" goes last, and other
 * letters compare as strings.
 */
package com.miveto.winsky.operationalanaly.utils.citysortlist;

import com.miveto.winsky.operationalanaly.model.bean.Brand;

import java.util.Comparator;

/**
 * @ClassName: PinyinComparator
 * @Description: 比较排列A-Z  往上滑字母表由A-Z排序
 */

public class PinyinComparator implements Comparator<Brand> {

    public int compare(Brand o1, Brand o2) {
        if (o1.getBfirstletter().equals(o2.getBfirstletter())) {
            return 0;
        } else if (o1.getBfirstletter().equals("@")
                || o2.getBfirstletter().equals("#")) {
            return -1;
        } else if (o1.getBfirstletter().equals("#")
                || o2.getBfirstletter().equals("@")) {
            return 1;
        } else {
            return o1.getBfirstletter().compareTo(o2.getBfirstletter());
        }
    }

}
