/*
 * Drives the home screen after login against the stub server for three kinds of user: nationwide,
 * a few cities and one city. The tests check the gun and stake figure grids, the city label, the
 * red-dot badges, the tile shortcuts, pull-to-refresh and the city pickers. Each test first calls
 * start from the base class, which fills main, home, gun and stake. figures then polls both grids
 * until their titles match and checks the label. Screens started from main are read back in start
 * order, and a picker's choice reaches main only once result hands it back.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.model.bean.RedDotNumberMessage;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.ui.activity.AlarmListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.CitySelectionActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GroupListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GunListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MyLaunchActivity;
import com.miveto.winsky.operationalanaly.ui.activity.NewWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.QGGunGroupListSelectActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SmallCitiesChooseActivity;
import com.miveto.winsky.operationalanaly.ui.activity.TaskProcessActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.GunFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.HomePageFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.StakeFragment;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.citysortlist.SideBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import stubserver.StubServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends HomeTestBase {
    /**
     * Polls instead of asserting at once because the grids are filled by asynchronous requests.
     * The grids are compared as the list's toString, so "[6, 2, 3, 4, 2]" means five gun tiles
     * with those titles in that order. The city label is checked only after both grids match.
     */
    void figures(String city, String guns, String stakes) {
        waitFor(() -> guns.equals(grid(gun, GUN).toString()) && stakes.equals(grid(stake, STAKE).toString()));
        assertEquals(city, text(home, R.id.tv_fragment_homepage_country));
    }

    /**
     * Pops the next started intent from main's shadow, so each call consumes one launch. Calls
     * must follow the order in which the screens were started, and a call when nothing was started
     * fails on the null intent.
     */
    String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nationwideHomeFiguresBadgesTilesAndRefresh() {
        start("admin", "Admin123");
        figures("全国", "[6, 2, 3, 4, 2]", "[5, 3, 2, 2]");
        TabLayout tabs = home.findViewById(R.id.fragment_home_tabLayout);
        // Selecting the second tab must move the pager to page 1 and swap which underline is
        // visible.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.fragment_home_viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_home_tabLayout_line2).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.fragment_home_tabLayout_line1).getVisibility());

        // Asks the server directly for the same badge counts, as user u1 with an empty city id, so
        // the badge text can be compared with whatever the seed holds.
        Map<String, String> p = new HashMap<>();
        p.put("userId", "u1");
        p.put("cityId", "");
        Map<?, ?> counts = (Map<?, ?>) new Gson().fromJson(post("order/taskNum", p), Map.class).get("data");
        // Each badge is child 1 of the parent of its icon view, and the assertions read visibility
        // and text from that child.
        ViewGroup alarmBox = (ViewGroup) home.findViewById(R.id.iv1_red_dot_number).getParent();
        ViewGroup taskBox = (ViewGroup) home.findViewById(R.id.iv2_red_dot_number).getParent();
        waitFor(() -> alarmBox.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals(counts.get("alarmNum"), ((TextView) alarmBox.getChildAt(1)).getText().toString());
        assertEquals("0".equals(counts.get("orderNum")) ? View.GONE : View.VISIBLE, taskBox.getChildAt(1).getVisibility());
        // alarms confirmed count the badge down, and at 0 it hides, also while the task badge has no count
        assertEquals("0", counts.get("orderNum"));
        // Posting the whole alarm count drives the badge from that count to 0. The next line
        // checks without waiting, so the test expects the subscriber to hide the badge within the
        // post call.
        EventBus.getDefault().post(new RedDotNumberMessage("MyJingNumberRush", Integer.parseInt((String) counts.get("alarmNum"))));
        assertEquals(View.GONE, alarmBox.getChildAt(1).getVisibility());

        // Each tile click starts one screen and leaves the badges hidden. started() is checked
        // right after each click, so launches and tiles match one to one.
        click(home.findViewById(R.id.rl_gaojin));
        assertEquals(View.GONE, alarmBox.getChildAt(1).getVisibility());
        assertEquals(AlarmListActivity.class.getName(), started());
        click(home.findViewById(R.id.rl_task));
        assertEquals(View.GONE, taskBox.getChildAt(1).getVisibility());
        assertEquals(TaskProcessActivity.class.getName(), started());
        click(home.findViewById(R.id.rl_faqi));
        assertEquals(MyLaunchActivity.class.getName(), started());
        click(home.findViewById(R.id.rl_gongdan));
        assertEquals(NewWorkOrderActivity.class.getName(), started());

        // a pull asks again for the nationwide figures and keeps the nationwide view
        synchronized (server.store) {
            server.store.groups.get(0).stakes.get(1).guns.get(0).state = "free";
        }
        XRefreshView refresh = home.findViewById(R.id.xRefreshView);
        refresh.startRefresh();
        // With that gun free, the first gun figure rises from 6 to 7 and the third falls from 3 to
        // 2. The stake figures and the nationwide label stay the same.
        figures("全国", "[7, 2, 2, 4, 2]", "[5, 3, 2, 2]");
        waitFor(() -> !refresh.isRefreshing());
        // On the nationwide view, a tap on gun tile 0 opens the group selection screen instead of
        // a gun list.
        tap(gun, GUN, 0);
        assertEquals(QGGunGroupListSelectActivity.class.getName(), started());
    }

    @Test
    public void nationwideUserChoosesCities() {
        // The located city is given through this system property, which the base class clears
        // after each test.
        System.setProperty("amap.city", "深圳市");
        start("admin", "Admin123");
        click(home.findViewById(R.id.ll_fragment_homepage_country));
        Activity picker = next(main, CitySelectionActivity.class);
        ListView list = picker.findViewById(R.id.lv_activity_manual_location_lis);
        // Five rows are expected: a header at position 0 and four cities, which is why rows are
        // read from position 1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5 && "深圳市".equals(text(picker, R.id.btn_activity_manual_location_gpscity)));
        assertEquals("[广州市, 合肥市, 深圳市, 上海市]", rows(list, 1, R.id.item_sort_city_name).toString());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.relativeLayout_activity_manual_quanguo).getVisibility());
        // the letter bar jumps to the first city of a letter (past the header); a letter without cities leaves the list
        SideBar bar = picker.findViewById(R.id.sb_activity_manual_location_bar);
        touch(bar, "S");
        // S lands on position 3: the header is at 0 and the two cities before 深圳市 are at 1 and 2.
        assertEquals(3, list.getSelectedItemPosition());
        touch(bar, "Z");
        assertEquals(3, list.getSelectedItemPosition());
        // Row 4 is the last city, 上海市. Picking it writes both its name and its id into the shared
        // preferences before the picker returns.
        list.performItemClick(row(list, 4), 4, 4);
        assertEquals("上海市", SharedPreferencesUtils.getParam(picker, StaticInfomation.locatin_city, ""));
        assertEquals("310100", SharedPreferencesUtils.getParam(picker, StaticInfomation.locatin_cityID, ""));
        // The picker's result is passed to main by hand; without this step main never sees the
        // choice and keeps the old figures.
        result(main, picker);
        figures("上海市", "[1, 0, 1, 2, 0]", "[0, 1, 1, 1]");
        // In a city view, a tap on stake tile 2 opens the group list titled with the city, on
        // pager page 2, the same index as the tapped tile.
        tap(stake, STAKE, 2);
        Activity groups = next(main, GroupListActivity.class);
        assertEquals("上海市桩", text(groups, R.id.toolbar_title_tv));
        assertEquals(2, ((ViewPager) groups.findViewById(R.id.Mymessage_center_viewpager)).getCurrentItem());

        // the located city, a hot city, then nationwide again, the chosen cities kept as history
        click(home.findViewById(R.id.ll_fragment_homepage_country));
        Activity again = next(main, CitySelectionActivity.class);
        // The history grid lists the most recently chosen city first.
        assertEquals("上海市", ((GridView) again.findViewById(R.id.gv_activity_manual_history)).getAdapter().getItem(0).toString());
        ListView list2 = again.findViewById(R.id.lv_activity_manual_location_lis);
        waitFor(() -> list2.getAdapter() != null && list2.getAdapter().getCount() == 5 && "深圳市".equals(text(again, R.id.btn_activity_manual_location_gpscity)));
        click(again.findViewById(R.id.btn_activity_manual_location_gpscity));
        result(main, again);
        figures("深圳市", "[3, 1, 1, 2, 1]", "[2, 1, 1, 1]");
        click(home.findViewById(R.id.ll_fragment_homepage_country));
        Activity hot = next(main, CitySelectionActivity.class);
        ListView list3 = hot.findViewById(R.id.lv_activity_manual_location_lis);
        waitFor(() -> list3.getAdapter() != null && list3.getAdapter().getCount() == 5);
        GridView common = hot.findViewById(R.id.gv_activity_manual_commom);
        assertEquals("广州市", common.getAdapter().getItem(3).toString());
        // Item 3 of the hot-city grid, 广州市, is chosen by position alone, with no row view passed.
        common.performItemClick(null, 3, 3);
        result(main, hot);
        figures("广州市", "[1, 0, 1, 0, 0]", "[1, 1, 0, 0]");
        click(home.findViewById(R.id.ll_fragment_homepage_country));
        Activity third = next(main, CitySelectionActivity.class);
        assertEquals("广州市", ((GridView) third.findViewById(R.id.gv_activity_manual_history)).getAdapter().getItem(0).toString());
        click(third.findViewById(R.id.relativeLayout_activity_manual_quanguo));
        assertEquals("全国", SharedPreferencesUtils.getParam(third, StaticInfomation.locatin_city, ""));
        // The default "x" shows that an empty string was stored for the id, not that the key was
        // left unset.
        assertEquals("", SharedPreferencesUtils.getParam(third, StaticInfomation.locatin_cityID, "x"));
        result(main, third);
        figures("全国", "[6, 2, 3, 4, 2]", "[5, 3, 2, 2]");
        // Back on nationwide, stake tile 0 opens the group selection screen instead of a group
        // list.
        tap(stake, STAKE, 0);
        assertEquals(QGGunGroupListSelectActivity.class.getName(), started());

        // before the cities have come (here they can't), a touch on the letter bar does nothing
        server.stop();
        click(home.findViewById(R.id.ll_fragment_homepage_country));
        Activity offline = next(main, CitySelectionActivity.class);
        touch(offline.findViewById(R.id.sb_activity_manual_location_bar), "S");
        assertNull(((ListView) offline.findViewById(R.id.lv_activity_manual_location_lis)).getAdapter());
        // A new server built from the shipped seed is stored back into the field, so the field
        // again refers to a running server when the test ends.
        server = StubServer.start(0, StubServer.shippedSeed());
    }

    @Test
    public void nationwideUserKeepsTheChosenCityWhenTheScreenIsRecreated() {
        start("admin", "Admin123");
        SharedPreferencesUtils.setParam(main, StaticInfomation.locatin_city, "上海市");
        SharedPreferencesUtils.setParam(main, StaticInfomation.locatin_cityID, "310100");
        // Recreating replaces the activity and its fragments, so main, home, gun and stake are
        // looked up again; the old references would point at destroyed views. The city saved in
        // preferences must then win over this user's nationwide start.
        lastStarted.recreate();
        main = (MainActivity) lastStarted.get();
        home = frag(main, HomePageFragment.class, 0).getView();
        gun = frag(main, GunFragment.class, 0);
        stake = frag(main, StakeFragment.class, 0);
        figures("上海市", "[1, 0, 1, 2, 0]", "[0, 1, 1, 1]");
        XRefreshView refresh = home.findViewById(R.id.xRefreshView);
        refresh.startRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // A refresh after recreation must still ask for the saved city, not for nationwide
        // figures.
        figures("上海市", "[1, 0, 1, 2, 0]", "[0, 1, 1, 1]");
    }

    @Test
    public void subCompanyUserChoosesCity() {
        start("zhangsan", "Zs123456");
        // This user lands directly on 深圳市 and gets the arrow that marks the city label as
        // choosable.
        figures("深圳市", "[3, 1, 1, 2, 1]", "[2, 1, 1, 1]");
        assertEquals(View.VISIBLE, home.findViewById(R.id.nav_btn_tiaoye2x).getVisibility());
        click(home.findViewById(R.id.ll_fragment_homepage_country));
        Activity picker = next(main, SmallCitiesChooseActivity.class);
        ListView list = picker.findViewById(R.id.lv_activity_manual_location_lis);
        waitFor(() -> list.getAdapter() != null);
        // The smaller picker has no header row, so cities start at position 0 and S lands on
        // position 1.
        assertEquals("[广州市, 深圳市]", rows(list, 0, R.id.item_sort_city_name).toString());
        touch(picker.findViewById(R.id.sb_activity_manual_location_bar), "S");
        assertEquals(1, list.getSelectedItemPosition());
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals("440100", SharedPreferencesUtils.getParam(picker, StaticInfomation.locatin_cityID, ""));
        result(main, picker);
        figures("广州市", "[1, 0, 1, 0, 0]", "[1, 1, 0, 0]");
        // In a city view, gun tile 2 opens the gun list titled with the city, on pager page 2.
        tap(gun, GUN, 2);
        Activity guns = next(main, GunListActivity.class);
        assertEquals("广州市枪", text(guns, R.id.toolbar_title_tv));
        assertEquals(2, ((ViewPager) guns.findViewById(R.id.Mymessage_center_viewpager)).getCurrentItem());
    }

    @Test
    public void cityUserHasNoCityChoice() {
        start("wangwu", "Ww123456");
        figures("上海市", "[1, 0, 1, 2, 0]", "[0, 1, 1, 1]");
        // A one-city user gets no arrow, and a tap on the city label starts nothing.
        assertEquals(View.GONE, home.findViewById(R.id.nav_btn_tiaoye2x).getVisibility());
        click(home.findViewById(R.id.ll_fragment_homepage_country));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    static void touch(SideBar bar, String letter) {
        // y is the centre of the letter's band when the bar is split evenly by letter. For
        // example, 10 letters on a 500 px bar put index 2 at (2 + 0.5) * 500 / 10 = 125. A letter
        // missing from the list gives index -1, which puts y above the bar. x sits 5 px from the
        // left edge, and down and up share one timestamp.
        float y = (Arrays.asList(SideBar.letters).indexOf(letter) + 0.5f) * bar.getHeight() / SideBar.letters.length;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y, 0));
    }
}
