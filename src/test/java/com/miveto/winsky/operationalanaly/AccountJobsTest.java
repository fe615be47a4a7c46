/*
 * Robolectric tests that drive the account flows through the real screens: start-up auto login,
 * login checks, password reset, password change, log out, cache clearing, the alarm and refresh
 * settings, the main tabs and the Mine tab. Each test reads or writes StaticInfomation keys
 * through SharedPreferencesUtils and taps views with click, which idles the main looper after
 * every tap. It then checks the latest toast, dialogs, started intents and stored values. Because
 * the @Before step marks first use as done, every test starts past the introduction.
 */
package com.miveto.winsky.operationalanaly;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.ui.activity.AboutAppActivity;
import com.miveto.winsky.operationalanaly.ui.activity.AlarmRefrushTimeActivity;
import com.miveto.winsky.operationalanaly.ui.activity.ChangePasswoldActivity;
import com.miveto.winsky.operationalanaly.ui.activity.LoginActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MySettingActivity;
import com.miveto.winsky.operationalanaly.ui.activity.ResetPasswordActivity;
import com.miveto.winsky.operationalanaly.ui.activity.StartbootActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.HomePageFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.MineFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.RepairOrdeFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.ReportFormFragment;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.EdtCheckEntity;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends AppTestBase {

    // the first-use introduction has been seen (StartTest covers it)
    @Before
    public void introSeen() {
        // This runs before every test, so a test that needs the introduction must set the flag
        // back itself.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), StaticInfomation.isFirstUse, false);
    }

    /**
     * dflt sets the type and is what comes back for a missing key. Tests therefore pass a default
     * unlike the expected value, e.g. "x" when expecting "", to tell a stored empty string from a
     * missing key.
     */
    private Object pref(Activity a, String key, Object dflt) {
        return SharedPreferencesUtils.getParam(a, key, dflt);
    }

    // a tap, then the main looper runs the posted work (the click listeners take one tap per looper turn)
    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private String dump(View v) {
        // Walks the tree depth-first and adds each TextView's text followed by ";", so a dialog
        // with a single message view gives "message;". Other views add nothing of their own, but
        // their children are still visited.
        String r = v instanceof TextView ? ((TextView) v).getText() + ";" : "";
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) r += dump(((android.view.ViewGroup) v).getChildAt(i));
        return r;
    }

    private String toast() {
        // Only the most recent toast is returned, so a later toast in the same step hides an
        // earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * setText fires the field's text watchers at once, and this is how the login button's enabled
     * state changes during the test.
     */
    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int icon(Activity a, int id) {
        // Gives the resource id the ImageView's drawable was loaded from, so icons are compared by
        // resource id rather than by pixels.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private StartbootActivity boot() {
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(StartbootActivity.class).setup().get();
    }

    /**
     * These are the same keys the login screen stores on success, which StartbootActivity reads at
     * start-up.
     */
    private void saveLogin(String name, String pw) {
        Context a = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(a, StaticInfomation.login_use_name, name);
        SharedPreferencesUtils.setParam(a, StaticInfomation.login_use_passworld, pw);
    }

    // Mine tab, then the row that opens Settings
    private ActivityController<MySettingActivity> settings(MainActivity main) {
        click(main, R.id.line_tab_mine);
        // The Settings row exists only once the Mine fragment is attached, hence the wait before
        // the second tap.
        waitFor(() -> main.findViewById(R.id.rl_fragment_mine_set) != null);
        click(main, R.id.rl_fragment_mine_set);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The intent is taken off the queue and the settings activity is built from it, so it gets
        // the same extras the app sent. The controller is returned so that callers can also pause
        // and resume it.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(MySettingActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(MySettingActivity.class, i).setup();
    }

    @Test
    public void startLogsInWithSavedCredentialsOrOpensLogin() {
        // With valid saved credentials, start-up logs in on its own, stores the user (id "u2"),
        // opens main and finishes itself.
        saveLogin("zhangsan", "Zs123456");
        StartbootActivity b = boot();
        next(b, MainActivity.class);
        assertEquals("登录成功", toast());
        assertEquals("u2", UseBeanUtils.getData(b).getId());
        assertTrue(b.isFinishing());

        // With a wrong saved password, start-up falls back to the login screen with the
        // wrong-credentials toast.
        saveLogin("zhangsan", "wrong1");
        next(boot(), LoginActivity.class);
        assertEquals("用户名或密码错误", toast());

        // With empty saved credentials it also lands on login; no toast is checked here.
        saveLogin("", "");
        next(boot(), LoginActivity.class);
    }

    @Test
    public void loginEnablesButtonChecksFieldsAndStoresTheUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View bt = login.findViewById(R.id.login_submit_bt);
        // The button is enabled only while both fields are non-empty. A blank "   " password still
        // enables it, and the blank is caught only on submit with the enter-password toast.
        assertFalse(bt.isEnabled());
        type(login, R.id.login_zhanhao_et, "zhangsan");
        assertFalse(bt.isEnabled());
        type(login, R.id.login_passworld_et, "   ");
        assertTrue(bt.isEnabled());
        click(bt);
        assertEquals("请输入密码", toast());
        // Clearing the user name disables the button again. A single space enables it, and submit
        // then rejects the blank user name.
        type(login, R.id.login_zhanhao_et, "");
        assertFalse(bt.isEnabled());
        type(login, R.id.login_zhanhao_et, " ");
        click(bt);
        assertEquals("请输入用户名", toast());

        type(login, R.id.login_zhanhao_et, "zhangsan");
        // A wrong password shows the inline error text rather than a toast and stores no user
        // bean.
        type(login, R.id.login_passworld_et, "Zs000000");
        click(bt);
        TextView error = login.findViewById(R.id.text_passworld_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("用户名或密码错误", error.getText().toString());
        assertEquals("", pref(login, StaticInfomation.login_use_bean, ""));

        // The right password stores the name, the password and the user's city name and id.
        type(login, R.id.login_passworld_et, "Zs123456");
        click(bt);
        next(login, MainActivity.class);
        assertEquals("zhangsan", pref(login, StaticInfomation.login_use_name, ""));
        assertEquals("Zs123456", pref(login, StaticInfomation.login_use_passworld, ""));
        assertEquals("深圳市", pref(login, StaticInfomation.locatin_city, ""));
        assertEquals("440300", pref(login, StaticInfomation.locatin_cityID, ""));

        // An admin login stores the nationwide city with an empty city id; the "x" default shows
        // the id was written and is not missing.
        MainActivity main = login("admin", "Admin123");
        assertEquals("全国", pref(main, StaticInfomation.locatin_city, ""));
        assertEquals("", pref(main, StaticInfomation.locatin_cityID, "x"));
    }

    @Test
    public void forgottenPasswordFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forget_passworld_ll);
        ResetPasswordActivity reset = (ResetPasswordActivity) next(login, ResetPasswordActivity.class);
        // Credentials are saved here so the test can check that a successful reset empties the
        // stored password.
        saveLogin("zhangsan", "Zs123456");
        View bt = reset.findViewById(R.id.found_password_bt);
        type(reset, R.id.resetPassworld_zhanhao_et, "zhangsan");
        // A ten-digit number is rejected on the spot with the phone-number toast.
        type(reset, R.id.resetPassworld_phonenumber_et, "1380000000");
        click(bt);
        assertEquals("输入正常的手机号码", toast());

        // A valid number that belongs to another user gives the mismatch toast, and the latest
        // dialog must not be left showing.
        type(reset, R.id.resetPassworld_phonenumber_et, "13800000003");
        click(bt);
        waitFor(() -> "用户名与手机号不匹配".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The number is expected to pass with spaces around it. Success empties the stored
        // password and shows a dialog whose only text is the reset message.
        type(reset, R.id.resetPassworld_phonenumber_et, " 13800000002 ");
        click(bt);
        waitFor(() -> "".equals(pref(reset, StaticInfomation.login_use_passworld, "x")));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("密码已重置，请查收短信后重新登录;", dump(d.getWindow().getDecorView()));
        // Going on to login closes the dialog and finishes the reset screen.
        next(reset, LoginActivity.class);
        assertFalse(d.isShowing());
        assertTrue(reset.isFinishing());
        assertEquals(0, EdtCheckEntity.checkNum);
    }

    @Test
    public void changePasswordRulesAndTheNextStartUsesTheNewOne() {
        MySettingActivity set = settings(login("lisi", "Ls123456")).get();
        click(set, R.id.my_setting_change_passworld_relativeLayout);
        ChangePasswoldActivity ch = (ChangePasswoldActivity) next(set, ChangePasswoldActivity.class);
        assertEquals("修改密码", text(ch, R.id.toolbar_title_tv));
        // Each row is old password, new password, confirm and expected toast, in the order the
        // screen checks them. For example, a new password of 5 characters, one of letters only and
        // one of 18 characters all fail the 6-16 letters-and-digits rule, and a digits-only
        // confirm fails that same rule before the two values are compared.
        String[][] rules = {
                {"", "Ab123456", "Ab123456", "请输入旧密码"},
                {"Ls123456", "", "Ab123456", "请输入新密码"},
                {"Ls123456", "Ab123", "Ab123", "请输入6-16位字母数字组合"},
                {"Ls123456", "abcdefgh", "abcdefgh", "请输入6-16位字母数字组合"},
                {"Ls123456", "Ab1234567890123456", "Ab1234567890123456", "请输入6-16位字母数字组合"},
                {"Ls123456", "Ab123456", "", "请输入确认新密码"},
                {"Ls123456", "Ab123456", "12345678", "请输入6-16位字母数字组合"},
                {"Ls123456", "Ab123456", "Ab123457", "确认两次输入的新密码一致"},
                {"Ls123456", "Ls123456", "Ls123456", "原密码不允许与新密码一样"},
        };
        for (String[] r : rules) {
            type(ch, R.id.activity_change_passwold_origin, r[0]);
            type(ch, R.id.activity_change_passwold_new, r[1]);
            type(ch, R.id.activity_change_passwold_new_again, r[2]);
            click(ch, R.id.confirm_order_uploadimage_queding);
            // The message holds the new and confirm values, so a failure shows which row broke.
            assertEquals(r[1] + "/" + r[2], r[3], toast());
        }
        // A well-formed change with the wrong old password is refused later, hence waitFor, and
        // the screen stays open.
        type(ch, R.id.activity_change_passwold_origin, "Xx123456");
        type(ch, R.id.activity_change_passwold_new, "Ab123456");
        type(ch, R.id.activity_change_passwold_new_again, "Ab123456");
        click(ch, R.id.confirm_order_uploadimage_queding);
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(ch.isFinishing());

        // A trailing space on the old password is accepted. The new password is stored, and the
        // next start-up logs in with it.
        type(ch, R.id.activity_change_passwold_origin, "Ls123456 ");
        click(ch, R.id.confirm_order_uploadimage_queding);
        waitFor(ch::isFinishing);
        assertEquals(" 修改密码成功", toast());
        assertEquals("Ab123456", pref(ch, StaticInfomation.login_use_passworld, ""));

        StartbootActivity b = boot();
        next(b, MainActivity.class);
        assertEquals("登录成功", toast());
    }

    @Test
    public void logOutAsksThenClosesEveryScreen() {
        MainActivity main = login("zhangsan", "Zs123456");
        MySettingActivity set = settings(main).get();
        click(set, R.id.my_setting_login_out_relativeLayout);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Cancel closes the dialog and leaves settings open.
        click(d.findViewById(R.id.login_out_quxiap_tv));
        assertFalse(d.isShowing());
        assertFalse(set.isFinishing());

        click(set, R.id.my_setting_login_out_relativeLayout);
        // Confirm finishes both settings and main, empties the name, password and city, and sets
        // isHasLogin to false; the "x" and true defaults show the keys were written.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.login_out_queding_tv));
        next(set, LoginActivity.class);
        assertEquals("退出登录成功", toast());
        assertTrue(set.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("", pref(set, StaticInfomation.login_use_name, "x"));
        assertEquals("", pref(set, StaticInfomation.login_use_passworld, "x"));
        assertEquals("", pref(set, StaticInfomation.locatin_city, "x"));
        assertEquals(false, pref(set, StaticInfomation.isHasLogin, true));
        // With nothing saved, the next start goes to the login screen.
        next(boot(), LoginActivity.class);
    }

    @Test
    public void clearCacheShowsTheSizeAndClears() throws Exception {
        MainActivity main = login("zhangsan", "Zs123456");
        // A 5120-byte file under the cache dir is shown as "5.00KB" (5120 / 1024 = 5.00). After
        // clearing, the label reads "0K" and the file is gone.
        File f = new File(main.getCacheDir(), "img/a.jpg");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[5120]);
        }
        MySettingActivity set = settings(main).get();
        assertEquals("5.00KB", text(set, R.id.my_setting_clear_the_cache_tv));
        click(set, R.id.my_setting_clear_the_cache_relativeLayout);
        assertEquals("缓存清理完毕", toast());
        assertEquals("0K", text(set, R.id.my_setting_clear_the_cache_tv));
        assertFalse(f.exists());
    }

    @Test
    public void alarmSwitchFlipsFromTheStoredSetting() {
        MainActivity main = login("zhangsan", "Zs123456");
        // The value is stored before settings opens, so the screen starts from true; each tap then
        // flips both the icon and the stored value.
        SharedPreferencesUtils.setParam(main, StaticInfomation.SettingTheAlarmMessage, true);
        MySettingActivity set = settings(main).get();
        assertEquals(R.drawable.lits_btn_oon, icon(set, R.id.my_setting_the_alarm_message_iv));
        View row = set.findViewById(R.id.my_setting_the_alarm_message_elativeLayout);
        click(row);
        assertEquals(R.drawable.lits_btn_ooff, icon(set, R.id.my_setting_the_alarm_message_iv));
        assertEquals(false, pref(set, StaticInfomation.SettingTheAlarmMessage, true));
        click(row);
        assertEquals(R.drawable.lits_btn_oon, icon(set, R.id.my_setting_the_alarm_message_iv));
        assertEquals(true, pref(set, StaticInfomation.SettingTheAlarmMessage, false));
    }

    @Test
    public void refreshIntervalIsStoredShownAndKeptOnBack() {
        MainActivity main = login("zhangsan", "Zs123456");
        ActivityController<MySettingActivity> c = settings(main);
        MySettingActivity set = c.get();
        // With the 20-second default, the third option's icon is selected. Picking the sixth
        // stores "120秒" at once, before back is pressed.
        assertEquals("20秒", text(set, R.id.my_setting_the_alarm_message_tv));
        click(set, R.id.my_setting_the_alarm_rtime_iv);
        AlarmRefrushTimeActivity t = (AlarmRefrushTimeActivity) next(set, AlarmRefrushTimeActivity.class);
        assertEquals(R.drawable.list_btn_selected, icon(t, R.id.iv_tiem_refush_3));
        click(t, R.id.tiem_refush_6);
        assertEquals(R.drawable.list_btn_selected, icon(t, R.id.iv_tiem_refush_6));
        assertEquals(R.drawable.list_btn_default, icon(t, R.id.iv_tiem_refush_3));
        assertEquals("120秒", pref(t, StaticInfomation.STRING_REFUSH_TIME_GET, ""));
        click(t, R.id.toolbar_right_iv_back);
        assertTrue(t.isFinishing());
        // Pausing and resuming makes settings show the stored interval again, as when it returns
        // from the picker.
        c.pause().resume();
        assertEquals("120秒", text(set, R.id.my_setting_the_alarm_message_tv));

        // a new process: the static is back at its default, the stored choice stays after back
        StaticInfomation.REFUSH_TIME_GET = "20秒";
        // The picker must mark option 6 from the stored preference rather than from the static,
        // and back must leave the stored value as it is.
        click(set, R.id.my_setting_the_alarm_rtime_iv);
        AlarmRefrushTimeActivity t2 = (AlarmRefrushTimeActivity) next(set, AlarmRefrushTimeActivity.class);
        assertEquals(R.drawable.list_btn_selected, icon(t2, R.id.iv_tiem_refush_6));
        click(t2, R.id.toolbar_right_iv_back);
        assertEquals("120秒", pref(t2, StaticInfomation.STRING_REFUSH_TIME_GET, ""));
    }

    @Test
    public void mainTabsShowTheirFragmentsAndTwoBacksLeave() {
        MainActivity main = login("zhangsan", "Zs123456");
        int[] tabs = {R.id.line_tab_repairorder, R.id.line_tab_repairlist, R.id.line_tab_mine, R.id.line_tab_home};
        int[] ivs = {R.id.line_tab_repairorder_iv, R.id.line_tab_repairlist_iv, R.id.line_tab_mine_iv, R.id.line_tab_home_iv};
        int[] tvs = {R.id.line_tab_repairorder_tv, R.id.line_tab_repairlist_tv, R.id.line_tab_mine_tv, R.id.line_tab_home_tv};
        int[] on = {R.drawable.tab_btn_gongdan_selected, R.drawable.baobiao_click, R.drawable.tab_btn_me_selected, R.drawable.tab_btn_home_selected};
        int[] off = {R.drawable.tab_btn_gongdan_default, R.drawable.baobiao_no_click, R.drawable.tab_btn_me_default, R.drawable.tab_btn_home_default};
        Class<?>[] types = {RepairOrdeFragment.class, ReportFormFragment.class, MineFragment.class, HomePageFragment.class};
        // click and noClick are the expected text colors of the selected tab and of the other
        // tabs.
        int click = ContextCompat.getColor(main, R.color.tab_text_color_click), noClick = ContextCompat.getColor(main, R.color.tab_text_color_no_click);
        // This waits until the first fragment is attached, and then home must be the one shown.
        waitFor(() -> visible(main) != null);
        assertEquals(HomePageFragment.class, visible(main).getClass());
        assertEquals(R.drawable.tab_btn_home_selected, icon(main, R.id.line_tab_home_iv));
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            waitFor(() -> true);
            assertEquals(types[i], visible(main).getClass());
            // Only the tapped tab shows its selected icon and color; every other tab shows its
            // default ones.
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i + "/" + j, i == j ? on[j] : off[j], icon(main, ivs[j]));
                assertEquals(i + "/" + j, i == j ? click : noClick, ((TextView) main.findViewById(tvs[j])).getCurrentTextColor());
            }
        }

        // The first back is consumed, with a toast, and the activity stays; a second back straight
        // after finishes it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // recreated (as on a rotation) with another tab shown, it shows the home page alone
        click(main, R.id.line_tab_mine);
        lastStarted.recreate();
        assertEquals(HomePageFragment.class, visible((MainActivity) lastStarted.get()).getClass());
    }

    private Fragment visible(MainActivity main) {
        // Returns the single visible fragment in the content container and fails if two are
        // visible. It returns null when none is visible, which the earlier waitFor relies on.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.linear_content && f.isVisible()) {
                assertNull("two fragments shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void mineTabShowsTheUserAboutAndTheServiceCall() {
        MainActivity main = login("zhangsan", "Zs123456");
        click(main, R.id.line_tab_mine);
        waitFor(() -> main.findViewById(R.id.tv_fragment_mine_name) != null);
        // Name and phone come from the logged-in user.
        assertEquals("张三", text(main, R.id.tv_fragment_mine_name));
        assertEquals("13800000002", text(main, R.id.tv_fragment_mine_tele));

        click(main, R.id.rl_fragment_mine_about);
        AboutAppActivity about = (AboutAppActivity) next(main, AboutAppActivity.class);
        assertEquals("关于", text(about, R.id.toolbar_title_tv));
        assertEquals("1.0", text(about, R.id.about_app_version_code));

        // Without CALL_PHONE, the tap requests the permission, shows the denied toast and starts
        // no call intent.
        click(main, R.id.btn_fragment_mine_call);
        assertEquals("打电话权限已被禁止", toast());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
        // Once the permission is granted, the same tap starts ACTION_CALL to the service number.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.btn_fragment_mine_call);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getData().toString());
    }
}
