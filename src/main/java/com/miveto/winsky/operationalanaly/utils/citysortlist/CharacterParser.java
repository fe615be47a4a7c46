package com.miveto.winsky.operationalanaly.utils.citysortlist;

import java.nio.charset.Charset;
import java.text.Collator;
import java.util.Locale;

/**
 * Turns Chinese text into the lower-case initials of its pinyin ("北京" gives "bj"). Common
 * characters are looked up by their GB2312 code, which orders them by pinyin; rarer ones are
 * placed among the first characters of each initial by the Chinese collator.
 */
public class CharacterParser {
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final String GB_FIRST = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String COLLATOR_FIRST = "阿八嚓哒妸发旮哈讥咔垃妈拏噢妑七呥扨它穵夕丫帀";
    private static final int GB_END = 0xD7FA;
    private static CharacterParser characterParser = new CharacterParser();
    private final Charset gbk = Charset.forName("GBK");
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    public static CharacterParser getInstance() {
        return characterParser;
    }

    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            sb.append(initial(chs.charAt(i)));
        }
        return sb.toString();
    }

    private char initial(char c) {
        if (c < 0x4E00 || c > 0x9FA5) {
            return Character.toLowerCase(c);
        }
        int code = gbCode(c);
        if (code >= gbCode(GB_FIRST.charAt(0)) && code < GB_END) {
            int k = 0;
            while (k + 1 < GB_FIRST.length() && code >= gbCode(GB_FIRST.charAt(k + 1))) {
                k++;
            }
            return LETTERS.charAt(k);
        }
        String s = String.valueOf(c);
        int k = -1;
        while (k + 1 < COLLATOR_FIRST.length() && collator.compare(String.valueOf(COLLATOR_FIRST.charAt(k + 1)), s) <= 0) {
            k++;
        }
        return k < 0 ? c : LETTERS.charAt(k);
    }

    private int gbCode(char c) {
        byte[] b = String.valueOf(c).getBytes(gbk);
        return b.length < 2 ? 0 : ((b[0] & 0xff) << 8) | (b[1] & 0xff);
    }
}
