/*
 * Tests the home screen's asset views against the stub server. These are stations grouped by stake
 * state and by gun state, nationwide distribution trees, station search with saved history, and
 * picking a stake number for a new work order. Two tests stop the server before a list screen
 * opens, so the first load fails. They then restart the server on the same port and tap 重试 on each
 * failed page. Pager pages are reached through their FragmentPagerAdapter by position. Screens
 * follow each other through next(), and every asynchronous step is followed by waitFor.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.ListView;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBeanString;
import com.miveto.winsky.operationalanaly.ui.activity.GroupSeaechActivity;
import com.miveto.winsky.operationalanaly.ui.activity.NewWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SinceTheNumberActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GroupListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GunDetailActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GunListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.QGGunGroupListSelectActivity;
import com.miveto.winsky.operationalanaly.ui.activity.StakeDetailActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HomeAssetsTest extends HomeTestBase {
    /**
     * These ids are used both in station rows and in the header of a station's detail page.
     */
    static final int NAME = R.id.tv_fragment_stake_by_status_stake_name, COUNT = R.id.tv_fragment_stake_by_status_stake_status_total;

    // the view of page i of an activity's pager
    static View page(Activity a, int pager, int i) {
        // Going through getItem finds page i by position rather than by child order. A fragment's
        // getView is null until that fragment has created its view.
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(i).getView();
    }

    @Test
    public void stationsByStakeStateWithPagingThenOneStationsStakes() {
        start("zhangsan", "Zs123456");
        // the server is down when the lists open: "重试" asks again once it is back (with more stations)
        int port = server.port();
        server.stop();
        tap(stake, STAKE, 0);
        Activity groups = next(main, GroupListActivity.class);
        assertEquals("深圳市桩", text(groups, R.id.toolbar_title_tv));
        View freePage = page(groups, R.id.Mymessage_center_viewpager, 0);
        waitFor(() -> withText(freePage, "重试") != null);
        // The restart loads the shipped seed again, then adds eleven stations with one free stake
        // each in city 440300 under sub-company c1.
        server = StubServer.start(port, StubServer.shippedSeed());
        synchronized (server.store) {
            for (int i = 0; i < 11; i++) {
                Store.Group g = new Store.Group();
                g.id = "n" + i; g.name = "新站" + i; g.address = "深圳市宝安区"; g.cityId = "440300"; g.subcompany = "c1";
                Store.Stake k = new Store.Stake();
                k.stakeId = "N" + i; k.code = "1"; k.attr = "0"; k.power = "7"; k.state = "free"; k.group = g;
                g.stakes.add(k);
                server.store.groups.add(g);
            }
        }
        click(withText(freePage, "重试"));
        ListView free = freePage.findViewById(R.id.done_progess_listview);
        // The first page holds 10 rows. The second page, loaded by the pull-up below, brings the
        // last 3, ending at 新站10.
        waitFor(() -> free.getAdapter().getCount() == 10);
        assertEquals("科技园充电站", text(row(free, 0), NAME));
        // For the first row this shows 3 stakes at the station, 1 of them free.
        assertEquals("3", text(row(free, 0), R.id.tv_fragment_stake_by_status_stake_total));
        assertEquals("1", text(row(free, 0), COUNT));
        assertEquals("空闲", text(row(free, 0), R.id.tv_fragment_stake_by_status_stake_status));
        // pulling up at the end of the list loads page 2, the last one
        XRefreshView refresh = page(groups, R.id.Mymessage_center_viewpager, 0).findViewById(R.id.xRefreshView);
        // The list must be at its last row before the upward drag from 300 to 100 counts as
        // loading more.
        free.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 100, 0));
        waitFor(() -> free.getAdapter().getCount() == 13);
        assertEquals("新站10", text(row(free, 12), NAME));

        // the fault tab: its station opens on the fault tab of the station's stakes
        ((ViewPager) groups.findViewById(R.id.Mymessage_center_viewpager)).setCurrentItem(3);
        View faultPage = page(groups, R.id.Mymessage_center_viewpager, 3);
        // The fault page also failed while the server was down, so it shows 重试 as well.
        click(withText(faultPage, "重试"));
        ListView fault = faultPage.findViewById(R.id.done_progess_listview);
        waitFor(() -> fault.getAdapter().getCount() == 1);
        assertEquals("故障", text(row(fault, 0), R.id.tv_fragment_stake_by_status_stake_status));
        // A fault row opens the station's detail on its fault tab, index 3.
        click(row(fault, 0));
        Activity detail = next(groups, StakeDetailActivity.class);
        assertEquals("桩群详情", text(detail, R.id.toolbar_title));
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.activity_stake_detail_viewpager)).getCurrentItem());
        View alarm = page(detail, R.id.activity_stake_detail_viewpager, 3);
        ListView stakes = alarm.findViewById(R.id.lv_fragment_stake_by_status_detail);
        waitFor(() -> stakes.getAdapter() != null);
        assertEquals("科技园充电站", text(alarm, NAME));
        assertEquals("故障", text(alarm, R.id.tv_fragment_stake_by_status_stake_status));
        assertEquals("1", text(alarm, COUNT));
        // Only stake 3 of this station is in fault.
        assertEquals("[3]", rows(stakes, 0, R.id.item_stake_by_status_self_code).toString());
        assertEquals("急停按钮被按下", text(row(stakes, 0), R.id.item_stake_by_status_free));
        // a state without stakes shows the empty view
        View offline = page(detail, R.id.activity_stake_detail_viewpager, 2);
        // The offline tab has no stakes, so its count is 0 and its empty view is shown.
        waitFor(() -> "0".equals(text(offline, COUNT)));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.lin_fragment_stake_by_status_none_content).getVisibility());
    }

    @Test
    public void nationwideDistributionThenStationsByGunStateWithRetryThenOneStationsGuns() {
        start("admin", "Admin123");
        tap(stake, STAKE, 1);
        Activity stakes = next(main, QGGunGroupListSelectActivity.class);
        assertEquals("全国电桩分布", text(stakes, R.id.toolbar_title_tv));
        ExpandableListAdapter byStake = waitAdapter(stakes);
        // province() renders a group as "province [city count, ...]". With stakes, Guangdong shows
        // 深圳市 5 and 广州市 2.
        assertEquals("广东省 [深圳市 5, 广州市 2]", province(byStake, 0));

        tap(gun, GUN, 1);
        Activity guns = next(main, QGGunGroupListSelectActivity.class);
        assertEquals("全国电枪分布", text(guns, R.id.toolbar_title_tv));
        ExpandableListAdapter byGun = waitAdapter(guns);
        // The gun tree has three provinces; group 2 is 安徽省 with 3 guns in 合肥市.
        assertEquals(3, byGun.getGroupCount());
        assertEquals("广东省 [深圳市 8, 广州市 2]", province(byGun, 0));
        assertEquals("安徽省 [合肥市 3]", province(byGun, 2));

        // the server is down when the city's gun lists open: "重试" asks again once it is back
        int port = server.port();
        server.stop();
        ExpandableListView tree = guns.findViewById(R.id.exlist_lol);
        // After expanding group 0, flat position 1 is its first city, 深圳市.
        tree.expandGroup(0);
        tree.performItemClick(null, 1, 0);
        Activity list = next(guns, GunListActivity.class);
        assertEquals("深圳市枪", text(list, R.id.toolbar_title_tv));
        View free = page(list, R.id.Mymessage_center_viewpager, 0);
        waitFor(() -> withText(free, "重试") != null);
        server = StubServer.start(port, StubServer.shippedSeed());
        click(withText(free, "重试"));
        ListView freeRows = free.findViewById(R.id.done_progess_listview);
        waitFor(() -> freeRows.getAdapter().getCount() == 2);
        assertEquals("[科技园充电站, 福田中心充电站]", rows(freeRows, 0, NAME).toString());
        // These are the free gun counts per station, in row order.
        assertEquals("[2, 1]", rows(freeRows, 0, COUNT).toString());

        ((ViewPager) list.findViewById(R.id.Mymessage_center_viewpager)).setCurrentItem(2);
        View charge = page(list, R.id.Mymessage_center_viewpager, 2);
        // The charging page failed while the server was down, so it is waited on and retried
        // separately.
        waitFor(() -> withText(charge, "重试") != null);
        click(withText(charge, "重试"));
        ListView chargeRows = charge.findViewById(R.id.done_progess_listview);
        waitFor(() -> chargeRows.getAdapter().getCount() == 1);
        assertEquals("充电", text(row(chargeRows, 0), R.id.tv_fragment_stake_by_status_stake_status));
        // A charging row opens the gun detail on tab 2. There the SOC column is shown and each row
        // ends in its SOC.
        click(row(chargeRows, 0));
        Activity detail = next(list, GunDetailActivity.class);
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.activity_stake_detail_viewpager)).getCurrentItem());
        View charging = page(detail, R.id.activity_stake_detail_viewpager, 2);
        ListView gunRows = charging.findViewById(R.id.lv_fragment_gun_by_status_detail);
        waitFor(() -> gunRows.getAdapter() != null);
        assertEquals("科技园充电站", text(charging, R.id.tv_fragment_gun_by_status_stake_name));
        assertEquals("5", text(charging, R.id.tv_fragment_gun_by_status_stake_total));
        assertEquals("充电", text(charging, R.id.tv_fragment_gun_by_status_stake_status));
        assertEquals(View.VISIBLE, charging.findViewById(R.id.lin_fragment_gun_by_status_stake_status_soc).getVisibility());
        View gun = row(gunRows, 0);
        assertEquals("2 A 60 80%", text(gun, R.id.item_stake_by_status_self_code) + " " + text(gun, R.id.item_stake_by_status_watte) + " "
                + text(gun, R.id.item_stake_by_status_gonglv) + " " + text(gun, R.id.item_stake_by_status_soc));

        // guns not put back: none here; the header drops the column the rows drop
        ((ViewPager) detail.findViewById(R.id.activity_stake_detail_viewpager)).setCurrentItem(4);
        View unback = page(detail, R.id.activity_stake_detail_viewpager, 4);
        waitFor(() -> "0".equals(text(unback, R.id.tv_fragment_stake_by_status_gun_status_total)));
        assertEquals(View.VISIBLE, unback.findViewById(R.id.lin_fragment_gun_by_status_none_content).getVisibility());
        assertFalse(unback.findViewById(R.id.tv_fragment_gun_by_status_stake_status_comtent).isShown());
        assertEquals(true, unback.findViewById(R.id.tv_fragment_gun_by_status_stake_status_pw).isShown());
    }

    @Test
    public void searchStationsWithHistory() {
        start("zhangsan", "Zs123456");
                click(home.findViewById(R.id.rl_fragment_homepage_search));
        Activity search = next(main, GroupSeaechActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        ListView found = search.findViewById(R.id.listView_new);
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearLayout_no_neirong).getVisibility());
        // Typing alone triggers the search, so no key press is needed before the toast.
        box.setText("不存在");
        waitFor(() -> "未搜索到桩群".equals(ShadowToast.getTextOfLatestToast()));
        // an emptied box asks nothing
        ShadowToast.reset();
        box.setText("");
        // An emptied box should produce nothing, so a fixed 500 ms wait replaces a condition.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, found.getAdapter().getCount());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        box.setText("充电站");
        waitFor(() -> found.getAdapter().getCount() == 2);
        assertEquals("[科技园充电站, 福田中心充电站]", rows(found, 0, R.id.work_order_serach_tv).toString());
        // Enter is pressed before a row is tapped. The history checked below then holds the typed
        // word and the tapped station's name.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        click(row(found, 1));
        Activity detail = next(search, StakeDetailActivity.class);
        assertEquals(0, ((ViewPager) detail.findViewById(R.id.activity_stake_detail_viewpager)).getCurrentItem());
        View free = page(detail, R.id.activity_stake_detail_viewpager, 0);
        // A station chosen from search opens on tab 0, with its name filled once the reply
        // arrives.
        waitFor(() -> "福田中心充电站".equals(text(free, NAME)));
        assertEquals("1", text(free, COUNT));

        // next time the searched words are offered, and one of them searches again
        click(home.findViewById(R.id.rl_fragment_homepage_search));
        Activity again = next(main, GroupSeaechActivity.class);
        ListView history = again.findViewById(R.id.listView_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("[充电站, 福田中心充电站]", rows(history, 0, R.id.work_order_serach_history_tv).toString());
        // Tapping a history entry searches for it. The result list is shown and the history list
        // is hidden.
        click(row(history, 1));
        ListView found2 = again.findViewById(R.id.listView_new);
        waitFor(() -> found2.getAdapter().getCount() == 1 && found2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.getVisibility());

        click(home.findViewById(R.id.rl_fragment_homepage_search));
        Activity third = next(main, GroupSeaechActivity.class);
        click(third.findViewById(R.id.linearLayout_clear));
        assertEquals(View.GONE, third.findViewById(R.id.listView_history).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.linearLayout_no_neirong).getVisibility());
        // Clearing also empties the GroupSearchBeanString table, so the history is kept in the
        // LitePal database.
        assertEquals(0, DataSupport.findAll(GroupSearchBeanString.class).size());
    }

    @Test
    public void pickStakeSelfNumberForNewOrder() {
        start("zhangsan", "Zs123456");
        click(home.findViewById(R.id.rl_gongdan));
        Activity order = next(main, NewWorkOrderActivity.class);
        click(order.findViewById(R.id.relativeLayout_new_work_order_one_two_zipianhao));
        // Stake numbers need a station first, so the tap only shows a toast and starts nothing.
        assertEquals("请先选择桩群", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(order).getNextStartedActivity());
        // the station search screen answers with a station
        click(order.findViewById(R.id.relativeLayout_new_work_order_one_one_zhuanquan));
        Intent station = new Intent().putExtra("groupID", "g1").putExtra("groupName", "科技园充电站");
        // The station search screen is never created. Its answer is delivered to the intent it was
        // sent, with gongdan_get_zhuangqun as the result code.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), StaticInfomation.gongdan_get_zhuangqun, station);

        click(order.findViewById(R.id.relativeLayout_new_work_order_one_two_zipianhao));
        Activity numbers = next(order, SinceTheNumberActivity.class);
        ListView list = numbers.findViewById(R.id.since_the_number_listview);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("[1号桩, 2号桩, 3号桩]", rows(list, 0, R.id.since_the_number_select_tv).toString());
        // The third row, 3号桩, is chosen. Its type, power, number and maker then fill the order.
        list.performItemClick(row(list, 2), 2, 2);
        result(order, numbers);
        assertEquals("3号桩", text(order, R.id.new_work_order_one_two_zibianhao));
        assertEquals("交流 7KW S103 恒通科技", text(order, R.id.tv_new_work_order_one_number_1) + " " + text(order, R.id.tv_new_work_order_one_number_2)
                + " " + text(order, R.id.tv_new_work_order_one_number_4) + " " + text(order, R.id.tv_new_work_order_one_number_5));
    }

    ExpandableListAdapter waitAdapter(Activity a) {
        ExpandableListView tree = a.findViewById(R.id.exlist_lol);
        // The tree's adapter is set once the distribution reply has arrived.
        waitFor(() -> tree.getExpandableListAdapter() != null);
        return tree.getExpandableListAdapter();
    }

    static String province(ExpandableListAdapter a, int g) {
        List<String> cities = new ArrayList<>();
        for (int c = 0; c < a.getChildrenCount(g); c++) {
            // Each city row is inflated fresh with no convertView or parent and read as "name
            // count", e.g. "深圳市 5".
            View v = a.getChildView(g, c, false, null, null);
            cities.add(text(v, R.id.item_expand_city_name) + " " + text(v, R.id.item_expand_city_num));
        }
        return text(a.getGroupView(g, false, null, null), R.id.item_expand_group_name) + " " + cities;
    }
}
