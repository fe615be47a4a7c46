/*
 * Unit tests for the app's rule helpers, grouped into two nested suites. Plain covers checks that
 * need no Android runtime: AES round trips, the phone-number rule, today/yesterday detection,
 * date-range ordering and the numbers behind the percentage bar. WithContext runs under
 * Robolectric because the password rule and the request encoder need a Context or the Android
 * classes.
 */
package com.miveto.winsky.operationalanaly;

import android.content.Context;

import com.miveto.winsky.operationalanaly.constants.Aes;
import com.miveto.winsky.operationalanaly.utils.CheckForAllUtils;
import com.miveto.winsky.operationalanaly.utils.DataUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.TimeUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Enclosed runs each public static nested class as its own suite, so Plain uses the default JUnit
 * runner and only WithContext starts Robolectric.
 */
@RunWith(Enclosed.class)
public class RulesTest {

    public static class Plain {

        @Test
        public void aesRoundTripAsTheServerReadsIt() {
            String json = "{\"username\":\"张三\",\"password\":\"abc123\",\"msg\":\"登录成功\"}";
            // The cipher text must differ from the input and must not hold the non-ASCII name in
            // the clear. Decrypting must return the exact JSON.
            String cipher = Aes.encrypt(json);
            assertNotEquals(json, cipher);
            assertFalse(cipher.contains("张三"));
            assertEquals(json, Aes.decrypt(cipher));
            // An empty string must round-trip to an empty string, not to null.
            assertEquals("", Aes.decrypt(Aes.encrypt("")));
        }

        @Test
        public void aesBadInputGivesNull() {
            // Malformed input is expected to make decrypt return null instead of throwing.
            assertNull(Aes.decrypt("not a cipher text"));
            assertNull(Aes.decrypt("QUJDREVGR0g="));
        }

        @Test
        public void phoneNumberRuleAsResetPasswordUsesIt() {
            // The caller trims input before the check, so the trim is done here too. An accepted
            // number has 11 digits and starts with 1. A second digit of 3 or 9 passes and 2 fails.
            // Ten or twelve digits, a letter or an empty string are rejected.
            assertTrue(CheckForAllUtils.isPhoneNumber(" 13812345678 ".trim()));
            assertTrue(CheckForAllUtils.isPhoneNumber("19912345678"));
            assertFalse(CheckForAllUtils.isPhoneNumber("12812345678"));
            assertFalse(CheckForAllUtils.isPhoneNumber("1381234567"));
            assertFalse(CheckForAllUtils.isPhoneNumber("138123456789"));
            assertFalse(CheckForAllUtils.isPhoneNumber("1381234567a"));
            assertFalse(CheckForAllUtils.isPhoneNumber(""));
        }

        @Test
        public void todayAndYesterdayFromCreateTime() throws ParseException {
            // Dates are built from the current clock in the same pattern the helpers parse, so the
            // test needs no fixed date. Each add of -1 day steps back one more day: today,
            // yesterday, then the day before, which must match neither.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            String today = format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            String yesterday = format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            String before = format.format(calendar.getTime());
            assertTrue(DataUtils.IsToday(today));
            assertFalse(DataUtils.IsYesterday(today));
            assertTrue(DataUtils.IsYesterday(yesterday));
            assertFalse(DataUtils.IsToday(yesterday));
            assertFalse(DataUtils.IsToday(before));
            assertFalse(DataUtils.IsYesterday(before));
        }

        /**
         * Text that does not fit the date pattern is expected to throw ParseException out of
         * IsToday rather than give false.
         */
        @Test(expected = ParseException.class)
        public void unreadableCreateTimeThrowsParseException() throws ParseException {
            DataUtils.IsToday("yesterday");
        }

        @Test
        public void endBeforeStartIsAnInvalidRange() {
            // Gives true when the second date is earlier than the first, for example 03-02 then
            // 03-01. Equal dates give false, so a single-day range is not flagged.
            assertTrue(TimeUtils.endTimeMoreStartTime("2018-03-02", "2018-03-01"));
            assertFalse(TimeUtils.endTimeMoreStartTime("2018-03-01", "2018-03-02"));
            assertFalse(TimeUtils.endTimeMoreStartTime("2018-03-01", "2018-03-01"));
            // Two reads of the current time can be equal, and the comparator must accept the
            // format getCurrentTime produces.
            assertFalse(TimeUtils.endTimeMoreStartTime(TimeUtils.getCurrentTime(), TimeUtils.getCurrentTime()));
        }

        @Test
        public void percentageBarFillsAsTheTextSays() {
            // getStringtoInt drops the decimal point and getStringLength gives the matching
            // divisor. For example, "12.34" gives 1234 and 100, so 1234 / 100 = 12.34. "12.5"
            // gives 125 / 10, and "100" gives 100 / 1.
            assertEquals(1234, StringUtils.getStringtoInt("12.34"));
            assertEquals(100, StringUtils.getStringLength("12.34"));
            assertEquals(125, StringUtils.getStringtoInt("12.5"));
            assertEquals(10, StringUtils.getStringLength("12.5"));
            assertEquals(100, StringUtils.getStringtoInt("100"));
            assertEquals(1, StringUtils.getStringLength("100"));
            // A null input gives 0 over 1, so the bar is empty and the divisor is never zero.
            assertEquals(0, StringUtils.getStringtoInt(null));
            assertEquals(1, StringUtils.getStringLength(null));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class WithContext {

        /**
         * Wraps the rule with the Robolectric application as its Context. The result tells whether
         * the old, new and repeated passwords pass.
         */
        private boolean change(String old, String newPassword, String again) {
            Context context = RuntimeEnvironment.getApplication();
            return TextNotEmptyUtils.changePasswold(context, old, newPassword, again);
        }

        @Test
        public void newPasswordIsSixToSixteenLettersAndDigits() {
            // The first two calls accept 6 and 16 characters that mix letters and digits. The rest
            // reject 4 or 17 characters, letters only, digits only, or an embedded space.
            assertTrue(change("old123", "abc123", "abc123"));
            assertTrue(change("old123", "A1f7C8v4E5h8X5n1", "A1f7C8v4E5h8X5n1"));
            assertFalse(change("old123", "ab12", "ab12"));
            assertFalse(change("old123", "A1h9L7t3R9p5K3q5l", "A1h9L7t3R9p5K3q5l"));
            assertFalse(change("old123", "abcdefg", "abcdefg"));
            assertFalse(change("old123", "1234567", "1234567"));
            assertFalse(change("old123", "abc 123", "abc 123"));
        }

        @Test
        public void passwordsMustMatchAndDifferFromTheOldOne() {
            // These are rejected: an empty old password, a repeat that differs or is empty, and a
            // new password equal to the old one.
            assertFalse(change("", "abc123", "abc123"));
            assertFalse(change("old123", "abc123", "abc124"));
            assertFalse(change("old123", "abc123", ""));
            assertFalse(change("abc123", "abc123", "abc123"));
        }

        @Test
        public void requestParametersAfterAnEmptyValueAreStillSent() {
            // LinkedHashMap keeps insertion order, so the expected JSON has a fixed field order.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("subCompany", null);
            map.put("userId", "u1");
            map.put("page", 2);
            // The null-valued key is left out, but the keys after it are still encoded. The
            // integer 2 arrives as the string "2". Decrypting the encoder's output yields plain
            // JSON.
            assertEquals("{\"userId\":\"u1\",\"page\":\"2\"}", Aes.decrypt(MyOkHttputls.getDecodeString(map)));
        }
    }
}
