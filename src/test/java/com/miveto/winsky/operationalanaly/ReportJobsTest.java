/*
 * Robolectric tests for the report screens reached from the report tab: order counts, processing
 * and response times, fault categories, electricity loss, equipment failure rate and station
 * utilisation. Before each test the stored orders are replaced by six fixed ones and the alarm
 * dates are pinned, so each figure lands in a known month. Screens are drilled from month to
 * sub-company to station, with sort toggles and a sub-company picker. open, tap, click and pick
 * each act and then settle, so assertions read views filled by finished replies.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.ui.activity.ChuliXiangyingActivity;
import com.miveto.winsky.operationalanaly.ui.activity.ChuliYichangDetalActivity;
import com.miveto.winsky.operationalanaly.ui.activity.ChuliYichangDetalListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.CompaniesChooseActivity;
import com.miveto.winsky.operationalanaly.ui.activity.EquipmentFailureReportsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GroupLiyongRateActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GuZhangTypeActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GuzhangDetalActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GuzhangDetalListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RepairOrdeActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RepairOrdeDetalActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RepairOrdeDetalListActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ReportJobsTest extends AppTestBase {
    /**
     * Alarm category ids given to order(): DEV orders count under 设备故障, NET under 断网 and POWER
     * under 配电异常 in the fault-type report.
     */
    static final String NET = "103002005001", DEV = "103002005002", POWER = "103002005007";
    /**
     * Set by the first open and reused afterwards, so later opens in a test pass null credentials.
     */
    MainActivity main;

    /**
     * Calendar.add clamps the day, so the 31st moved back one month lands on that month's last
     * day; callers read only the year and month.
     */
    static Calendar month(int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -back);
        return c;
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added and month index 0 becomes "01"; Locale.ROOT
     * keeps ASCII digits in the zero-padded form.
     */
    static String ym(int back) {
        Calendar c = month(back);
        return String.format(Locale.ROOT, "%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /**
     * Card labels carry no padding, so month index 8 gives "9月".
     */
    static String m(int back) { return (month(back).get(Calendar.MONTH) + 1) + "月"; }

    // the seed's times are relative to today and may fall either side of a month's start: the reports get fixed ones
    @Before
    public void fixedMonths() {
        // Clearing first leaves only these six orders: four this month (R1, R2, R3, X1), two a
        // month back (R4, X2) and none two months back, which the order-count cards show as 4, 2
        // and 0.
        server.store.orders.clear();
        // R1's records fall at 08:00, 09:00 and 12:00, so its offsets of 1 and 4 give the 1-hour
        // response and 4-hour processing times the tests expect.
        order("R1", "1", "g1", "S103", DEV, 0, 3, 1, 4);
        order("R2", "1", "g2", "S202", NET, 0, 1, 2);
        order("R3", "1", "g4", "S402", DEV, 0, 3, 3);
        // Inspection orders use type "2", with no stake and no category.
        order("X1", "2", "g1", null, null, 0, 1);
        order("R4", "1", "g6", "S601", POWER, 1, 3, 5);
        order("X2", "2", "g4", null, null, 1, 3, 8);
        // a1, a2, a3 and a5 fall in this month, a4 and a6 one month back, and all others two
        // months back, each on the 3rd at 08:00.
        for (Store.Alarm a : server.store.alarms)
            a.alarmDate = ym(Arrays.asList("a1", "a2", "a3", "a5").contains(a.id) ? 0 : Arrays.asList("a4", "a6").contains(a.id) ? 1 : 2) + "-03 08:00:00";
    }

    // an order made on the 2nd of a month at 08:00; each later record (the last one with the order's status) some hours after
    void order(String no, String type, String group, String stake, String cat, int back, int status, int... hours) {
        Store.Order o = new Store.Order();
        o.workOrderno = no;
        o.orderType = type;
        o.troubleOrderType = "1";
        o.groupId = group;
        o.stakeId = stake;
        o.alarmCategoryId = cat;
        o.status = status;
        o.createrId = o.nextHandleId = "u1";
        o.createTime = o.alarmTime = ym(back) + "-02 08:00:00";
        // The loop runs hours.length + 1 times: first a creation record with status 0 at 08:00,
        // then one record per offset with status 1, and the order's own status on the last; R1
        // (status 3, offsets 1 and 4) gets 08:00/0, 09:00/1 and 12:00/3.
        for (int i = 0; i <= hours.length; i++) {
            Store.Record r = new Store.Record();
            r.operateUserId = "u1";
            // The hour is 8 plus the offset, so offsets must stay below 16 to give a valid hour;
            // the largest used here is 8.
            r.operateTime = String.format(Locale.ROOT, "%s-02 %02d:00:00", ym(back), 8 + (i == 0 ? 0 : hours[i - 1]));
            // i == 0 is tested first, so an order given no offsets gets only the creation record,
            // with status 0.
            r.status = i == 0 ? 0 : i == hours.length ? status : 1;
            o.records.add(r);
        }
        server.store.orders.add(o);
    }

    // waits until no request is running and the replies have been handled
    void settle() {
        // The counter rises on each check with no OkHttp call running and drops to 0 whenever one
        // is running; three quiet checks in a row are needed, so a reply whose handling starts
        // another request resets the count.
        int[] quiet = {0};
        waitFor(() -> (OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0 ? ++quiet[0] : (quiet[0] = 0)) >= 3);
    }

    /**
     * Collects trimmed, non-empty TextView texts depth-first; a view whose own visibility isn't
     * VISIBLE is skipped together with all its children, and parents are not consulted as isShown
     * would.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Asks the adapter for a fresh row with no view to reuse, so any position can be read or
     * clicked whether or not it is on screen; clicks reach the listeners the adapter sets on that
     * row.
     */
    static View row(Activity a, int listId, int i) {
        ListView lv = a.findViewById(listId);
        return lv.getAdapter().getView(i, null, lv);
    }

    // the rows of a list as shown, or the empty state's texts when it hides the list
    static List<String> rows(Activity a, int listId) {
        ListView lv = a.findViewById(listId);
        // The empty state is looked up in the same activity, which gives ["暂无数据"] for a month with
        // no orders.
        if (!lv.isShown()) return texts(a.findViewById(R.id.ProgressInternet_fragment));
        List<String> out = new ArrayList<>();
        // Row texts are joined with single spaces, as in "华南分公司 2 单".
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(String.join(" ", texts(row(a, listId, i))));
        return out;
    }

    Activity open(String user, String pw, int tile, Class<? extends Activity> type) {
        // Only the first call logs in and switches to the report tab, waiting until the tile
        // exists; later calls ignore user and pw.
        if (main == null) {
            main = login(user, pw);
            main.findViewById(R.id.line_tab_repairlist).performClick();
            waitFor(() -> main.findViewById(tile) != null);
        }
        main.findViewById(tile).performClick();
        Activity a = next(main, type);
        // Settling here lets the new screen's first requests be answered before the caller reads
        // it.
        settle();
        return a;
    }

    /**
     * Clicks v, expects an activity of the given type started from `from`, and settles before
     * returning it.
     */
    Activity tap(Activity from, View v, Class<? extends Activity> type) {
        v.performClick();
        Activity a = next(from, type);
        settle();
        return a;
    }

    /**
     * Used for toggles and tabs that reload the same screen.
     */
    void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    // opens the sub-company picker from the screen's filter icon, picks one by name and gives the names it offered
    List<String> pick(Activity a, String name) {
        a.findViewById(R.id.toolbar_right_iv).performClick();
        Activity c = next(a, CompaniesChooseActivity.class);
        settle();
        ListView lv = c.findViewById(R.id.companies_choose_listview);
        // The names are read before the click, which gives the choices the picker offers: three
        // for admin and two for a sub-company user.
        List<String> names = rows(c, R.id.companies_choose_listview);
        int i = names.indexOf(name);
        lv.performItemClick(row(c, R.id.companies_choose_listview, i), i, i);
        settle();
        // Choosing a name must finish the picker; the screen underneath then reloads, which is why
        // settle runs first.
        assertEquals(true, c.isFinishing());
        return names;
    }

    /**
     * The same id holds the empty state that rows falls back on; on the order-count screen its
     * texts are the three month cards, each read as month, count and "单".
     */
    static final int CARDS = R.id.ProgressInternet_fragment;

    /**
     * The cards count both order types; type two keeps repair orders only, dropping X1 and X2,
     * which gives 3, 1 and 0. Under type two this month, 华南 has R1 and R2 and 华东 has R3; type one
     * adds X1 to 华南 for 3.
     */
    @Test
    public void orderCountsByMonthTypeAndSubCompany() {
        Activity a = open("admin", "Admin123", R.id.repord_form_gogngdan_number, RepairOrdeActivity.class);
        assertEquals("工单数量报表", text(a, R.id.toolbar_title));
        assertEquals(Arrays.asList(m(0), "4", "单", m(1), "2", "单", m(2), "0", "单"), texts(a.findViewById(CARDS)));
        click(a, R.id.tv_type_click_two);
        assertEquals(Arrays.asList(m(0), "3", "单", m(1), "1", "单", m(2), "0", "单"), texts(a.findViewById(CARDS)));

        Activity d = tap(a, a.findViewById(R.id.repord_form_one_cardview), RepairOrdeDetalActivity.class);
        assertEquals(m(0), text(d, R.id.repord_order_detal_time));
        assertEquals(Arrays.asList("华南分公司 2 单", "华东分公司 1 单"), rows(d, R.id.repair_order_listview));
        // The sort toggle reverses the list, here to ascending counts.
        click(d, R.id.repord_order_detal_shunxu);
        assertEquals(Arrays.asList("华东分公司 1 单", "华南分公司 2 单"), rows(d, R.id.repair_order_listview));
        click(d, R.id.tv_type_click_one);
        assertEquals(Arrays.asList("华南分公司 3 单", "华东分公司 1 单"), rows(d, R.id.repair_order_listview));

        // Row 0 is 华南, whose stations are 科技园 with R1 and X1 and 福田中心 with R2; type three keeps
        // inspection orders only, which leaves X1.
        Activity l = tap(d, row(d, R.id.repair_order_listview, 0).findViewById(R.id.repord_form_one_cardview), RepairOrdeDetalListActivity.class);
        assertEquals(m(0), text(l, R.id.repord_order_detal_time));
        assertEquals(Arrays.asList("科技园充电站 2 单", "福田中心充电站 1 单"), rows(l, R.id.repair_order_listview));
        click(l, R.id.tv_type_click_three);
        assertEquals(Arrays.asList("科技园充电站 1 单"), rows(l, R.id.repair_order_listview));
        click(l, R.id.tv_type_click_two);
        click(l, R.id.repord_order_detal_shunxu);
        assertEquals(Arrays.asList("福田中心充电站 1 单", "科技园充电站 1 单"), rows(l, R.id.repair_order_listview));
    }

    /**
     * With 华东 chosen, the cards count R3 this month and R4 and X2 a month back. From a chosen
     * sub-company the drill-down ends at stations, so clicking a station row starts nothing.
     */
    @Test
    public void chosenSubCompanyChangesOrderCountsAndEmptyMonthShowsNoData() {
        Activity a = open("admin", "Admin123", R.id.repord_form_gogngdan_number, RepairOrdeActivity.class);
        pick(a, "华东分公司");
        assertEquals("华东分公司", text(a, R.id.repord_order_gongsi_name));
        assertEquals(Arrays.asList(m(0), "1", "单", m(1), "2", "单", m(2), "0", "单"), texts(a.findViewById(CARDS)));

        Activity d = tap(a, a.findViewById(R.id.repord_form_two_cardview), RepairOrdeDetalActivity.class);
        assertEquals(Arrays.asList("陆家嘴充电站 1 单", "政务区充电站 1 单"), rows(d, R.id.repair_order_listview));
        row(d, R.id.repair_order_listview, 0).findViewById(R.id.repord_form_one_cardview).performClick();
        assertNull(shadowOf(d).getNextStartedActivity());

        // Type three keeps inspection orders, and 华东 has none this month, so the list gives way to
        // the empty state.
        click(a, R.id.tv_type_click_three);
        Activity e = tap(a, a.findViewById(R.id.repord_form_one_cardview), RepairOrdeDetalActivity.class);
        assertEquals(Arrays.asList("暂无数据"), rows(e, R.id.repair_order_listview));
    }

    /**
     * This month's processing time of 3.5 is the mean of R1's 4 hours and R3's 3, with R2 left at
     * status 1. The response time of 2.0 is the mean of the first offsets 1, 2 and 3 of the repair
     * orders R1, R2 and R3.
     */
    @Test
    public void processingAndResponseTimes() {
        Activity a = open("admin", "Admin123", R.id.repord_form_chuli_shichang, ChuliXiangyingActivity.class);
        assertEquals("处理时长报表", text(a, R.id.toolbar_title));
        assertEquals(Arrays.asList(m(0) + " 3.5 小时", m(1) + " 5.0 小时", m(2) + " 0.0 小时"), rows(a, R.id.chuli_yicjang_listview));
        Activity d = tap(a, row(a, R.id.chuli_yicjang_listview, 0).findViewById(R.id.repord_form_three_cardview), ChuliYichangDetalActivity.class);
        assertEquals("处理时长报表详情", text(d, R.id.toolbar_title));
        assertEquals(Arrays.asList("华南分公司 4.0 小时", "华东分公司 3.0 小时"), rows(d, R.id.yichang_listview));
        click(d, R.id.repord_order_detal_shunxu);
        assertEquals(Arrays.asList("华东分公司 3.0 小时", "华南分公司 4.0 小时"), rows(d, R.id.yichang_listview));
        Activity l = tap(d, row(d, R.id.yichang_listview, 0).findViewById(R.id.repord_form_one_cardview), ChuliYichangDetalListActivity.class);
        assertEquals(Arrays.asList("陆家嘴充电站 3.0 小时"), rows(l, R.id.yichang_listview));
        // A month back only R4, in 华东, has a time (5 hours); 华南 still gets a row, showing 0.0.
        Activity d1 = tap(a, row(a, R.id.chuli_yicjang_listview, 1).findViewById(R.id.repord_form_three_cardview), ChuliYichangDetalActivity.class);
        assertEquals(m(1), text(d1, R.id.yichang_detal_time));
        assertEquals(Arrays.asList("华南分公司 0.0 小时", "华东分公司 5.0 小时"), rows(d1, R.id.yichang_listview));

        // Reuses the logged-in main screen to open the response tile, which shows on the same
        // screen class.
        Activity r = open(null, null, R.id.repord_form_xiangying_shichang, ChuliXiangyingActivity.class);
        assertEquals("响应时长报表", text(r, R.id.toolbar_title));
        assertEquals(Arrays.asList(m(0) + " 2.0 小时", m(1) + " 5.0 小时", m(2) + " 0.0 小时"), rows(r, R.id.chuli_yicjang_listview));
        Activity rd = tap(r, row(r, R.id.chuli_yicjang_listview, 0).findViewById(R.id.repord_form_three_cardview), ChuliYichangDetalActivity.class);
        assertEquals("响应时长报表详情", text(rd, R.id.toolbar_title));
        // 华南's 1.5 averages R1's 1 and R2's 2; 华东's 3.0 is R3's.
        assertEquals(Arrays.asList("华南分公司 1.5 小时", "华东分公司 3.0 小时"), rows(rd, R.id.yichang_listview));
        row(rd, R.id.yichang_listview, 0).findViewById(R.id.repord_form_one_cardview).performClick();
        assertNull(shadowOf(rd).getNextStartedActivity());
    }

    /**
     * zhangsan's reports are fixed to 华南: this month's 4.0 is R1 alone, and a month row opens the
     * station list directly, with no sub-company level between.
     */
    @Test
    public void subCompanyUserGoesFromMonthStraightToStations() {
        Activity a = open("zhangsan", "Zs123456", R.id.repord_form_chuli_shichang, ChuliXiangyingActivity.class);
        assertEquals("华南分公司", text(a, R.id.repord_order_gongsi_name));
        assertEquals(Arrays.asList(m(0) + " 4.0 小时", m(1) + " 0.0 小时", m(2) + " 0.0 小时"), rows(a, R.id.chuli_yicjang_listview));
        Activity l = tap(a, row(a, R.id.chuli_yicjang_listview, 0).findViewById(R.id.repord_form_three_cardview), ChuliYichangDetalListActivity.class);
        assertEquals("处理时长报表详情", text(l, R.id.toolbar_title));
        assertEquals(Arrays.asList("科技园充电站 4.0 小时", "福田中心充电站 0.0 小时"), rows(l, R.id.yichang_listview));

        Activity g = open(null, null, R.id.repord_form_guzhang_liexing, GuZhangTypeActivity.class);
        assertEquals("华南分公司", text(g, R.id.gongsi_name));
        // The first category, 断网, counts R2 this month, while its time rows show 0.0 with R2 left
        // at status 1.
        assertEquals(Arrays.asList("断网(次数）", m(0) + " 次 1", m(1) + " 次 0", m(2) + " 次 0", "断网(平均时长/桩）", m(0) + " 小时 0.0", m(1) + " 小时 0.0", m(2) + " 小时 0.0"),
                rows(g, R.id.data_listview));
        // Row 1 is this month's count, just below the header row.
        Activity gl = tap(g, row(g, R.id.data_listview, 1).findViewById(R.id.repord_oder_number_item_type_rl), GuzhangDetalListActivity.class);
        assertEquals("华南分公司", text(gl, R.id.yichang_detal_time));
        assertEquals(Arrays.asList("福田中心充电站2号桩 7kW交流 " + m(0) + "断网故障 1次 " + m(0) + "断网故障 0.0小时"), rows(gl, R.id.yichang_listview));

        // zhangsan is offered only 全部公司 and 华南分公司; after 全部公司 is chosen, a month row opens the
        // sub-company level instead.
        assertEquals(Arrays.asList("全部公司", "华南分公司"), pick(g, "全部公司"));
        assertEquals("全部公司", text(g, R.id.gongsi_name));
        assertEquals(m(0) + " 次 1", rows(g, R.id.data_listview).get(1));
        Activity d = tap(g, row(g, R.id.data_listview, 1).findViewById(R.id.repord_oder_number_item_type_rl), GuzhangDetalActivity.class);
        assertEquals("断网故障", text(d, R.id.toolbar_title));
        assertEquals(Arrays.asList("华南分公司 1 次 /0.0小时", "华东分公司 0 次 /0.0小时"), rows(d, R.id.yichang_listview));
    }

    /**
     * Tab 1 is 设备故障: R1 and R3 this month, with a mean of 3.5 from 4 and 3 hours, split as 4.0 for
     * 华南 and 3.0 for 华东.
     */
    @Test
    public void faultsByCategoryMonthAndSubCompany() {
        Activity a = open("admin", "Admin123", R.id.repord_form_guzhang_liexing, GuZhangTypeActivity.class);
        assertEquals("故障类型报表", text(a, R.id.toolbar_title));
        assertEquals(Arrays.asList("断网", "设备故障", "异常数据", "配电异常", "其他故障"), texts(a.findViewById(R.id.gu_zhang_type_ll)));
        ViewGroup tabs = a.findViewById(R.id.gu_zhang_type_ll);
        tabs.getChildAt(1).performClick();
        settle();
        assertEquals(Arrays.asList("设备故障(次数）", m(0) + " 次 2", m(1) + " 次 0", m(2) + " 次 0", "设备故障(平均时长/桩）", m(0) + " 小时 3.5", m(1) + " 小时 0.0", m(2) + " 小时 0.0"),
                rows(a, R.id.data_listview));
        Activity d = tap(a, row(a, R.id.data_listview, 1).findViewById(R.id.repord_oder_number_item_type_rl), GuzhangDetalActivity.class);
        assertEquals("设备故障", text(d, R.id.toolbar_title));
        assertEquals(m(0), text(d, R.id.yichang_detal_time));
        assertEquals(Arrays.asList("华南分公司 1 次 /4.0小时", "华东分公司 1 次 /3.0小时"), rows(d, R.id.yichang_listview));
        click(d, R.id.repord_order_detal_shunxu);
        assertEquals(Arrays.asList("华东分公司 1 次 /3.0小时", "华南分公司 1 次 /4.0小时"), rows(d, R.id.yichang_listview));
        // After the reverse sort row 1 is 华南, whose stake S103 is shown as 科技园充电站3号桩.
        Activity l = tap(d, row(d, R.id.yichang_listview, 1).findViewById(R.id.repord_form_one_cardview), GuzhangDetalListActivity.class);
        assertEquals("故障详情", text(l, R.id.toolbar_title));
        assertEquals("华南分公司", text(l, R.id.yichang_detal_time));
        assertEquals(Arrays.asList("科技园充电站3号桩 7kW交流 " + m(0) + "设备故障 1次 " + m(0) + "设备故障 4.0小时"), rows(l, R.id.yichang_listview));

        // power-distribution faults are counted only, without times
        tabs.getChildAt(3).performClick();
        settle();
        assertEquals(Arrays.asList("配电异常(次数）", m(0) + " 次 0", m(1) + " 次 1", m(2) + " 次 0"), rows(a, R.id.data_listview));
        // With no time rows, row 2 is the month-back count, where R4 of 华东 falls at station 政务区.
        Activity p = tap(a, row(a, R.id.data_listview, 2).findViewById(R.id.repord_oder_number_item_type_rl), GuzhangDetalActivity.class);
        assertEquals("配电异常故障", text(p, R.id.toolbar_title));
        assertEquals(Arrays.asList("华南分公司 0 次", "华东分公司 1 次"), rows(p, R.id.yichang_listview));
        Activity pl = tap(p, row(p, R.id.yichang_listview, 1).findViewById(R.id.repord_form_one_cardview), GuzhangDetalListActivity.class);
        assertEquals(Arrays.asList("政务区充电站 " + m(1) + "配电异常故障 1次"), rows(pl, R.id.yichang_listview));

        // Back on the device tab before picking 华东, whose list keeps only R3; row 5 is this
        // month's average under the second header.
        tabs.getChildAt(1).performClick();
        settle();
        assertEquals(Arrays.asList("全部公司", "华南分公司", "华东分公司"), pick(a, "华东分公司"));
        assertEquals(Arrays.asList("设备故障(次数）", m(0) + " 次 1", m(1) + " 次 0", m(2) + " 次 0", "设备故障(平均时长/桩）", m(0) + " 小时 3.0", m(1) + " 小时 0.0", m(2) + " 小时 0.0"),
                rows(a, R.id.data_listview));
        Activity s = tap(a, row(a, R.id.data_listview, 5).findViewById(R.id.repord_oder_number_item_type_rl), GuzhangDetalListActivity.class);
        assertEquals("华东分公司", text(s, R.id.yichang_detal_time));
        assertEquals(Arrays.asList("陆家嘴充电站2号桩 60kW直流 " + m(0) + "设备故障 1次 " + m(0) + "设备故障 3.0小时"), rows(s, R.id.yichang_listview));
    }

    /**
     * Electricity-loss months start one month back, m(1) to m(3), with no current month; stations
     * are listed by falling loss. The stake view gives 12 rows for the month shown; the sort
     * toggle moves the top station to last of six, and 华南 keeps three stations.
     */
    @Test
    public void electricityLossByStationOrStake() {
        Activity a = open("admin", "Admin123", R.id.repord_form_diansui_baobiao, EquipmentFailureReportsActivity.class);
        assertEquals("电损报表", text(a, R.id.toolbar_title));
        assertEquals(Arrays.asList(m(1), m(2), m(3)), Arrays.asList(text(a, R.id.equipment_failure_reports_benyue),
                text(a, R.id.equipment_failure_reports_next_month), text(a, R.id.equipment_failure_reports_next_nest_month)));
        assertEquals("[虹桥枢纽充电站 7.5%, 福田中心充电站 4.1%, 天河体育中心充电站 3.6%, 科技园充电站 3.4%, 陆家嘴充电站 3.3%, 政务区充电站 3.3%]",
                rows(a, R.id.repord_order_listview).toString());
        // the stakes of the month shown
        click(a, R.id.equipment_failure_reports_zhuang_ll);
        assertEquals(Arrays.asList("1号桩 虹桥枢纽充电站 7.5%", "2号桩 福田中心充电站 5.8%", "3号桩 科技园充电站 4.6%"), rows(a, R.id.repord_order_listview).subList(0, 3));
        assertEquals(12, rows(a, R.id.repord_order_listview).size());
        click(a, R.id.equipment_failure_reports_next_nest_month);
        assertEquals(Arrays.asList("1号桩 虹桥枢纽充电站 6.4%", "2号桩 福田中心充电站 5.5%", "3号桩 科技园充电站 5.3%"), rows(a, R.id.repord_order_listview).subList(0, 3));
        click(a, R.id.equipment_failure_reports_zhuangqun_ll);
        assertEquals("[虹桥枢纽充电站 6.4%, 福田中心充电站 4.1%, 科技园充电站 3.9%, 天河体育中心充电站 3.6%, 陆家嘴充电站 3.6%, 政务区充电站 3.4%]",
                rows(a, R.id.repord_order_listview).toString());
        click(a, R.id.equipment_failure_reports_shunxu);
        assertEquals("虹桥枢纽充电站 6.4%", rows(a, R.id.repord_order_listview).get(5));
        pick(a, "华南分公司");
        assertEquals("[福田中心充电站 4.1%, 科技园充电站 3.9%, 天河体育中心充电站 3.6%]", rows(a, R.id.repord_order_listview).toString());
    }

    /**
     * Unlike electricity loss, failure-rate months start with "本月"; switching month and then stake
     * view reorders by that month's rates.
     */
    @Test
    public void equipmentFailureRateByStationOrStake() {
        Activity a = open("admin", "Admin123", R.id.repord_form_shebei_guzhanglv, EquipmentFailureReportsActivity.class);
        assertEquals("设备故障率报表", text(a, R.id.toolbar_title));
        assertEquals(Arrays.asList("本月", m(1), m(2)), Arrays.asList(text(a, R.id.equipment_failure_reports_benyue),
                text(a, R.id.equipment_failure_reports_next_month), text(a, R.id.equipment_failure_reports_next_nest_month)));
        assertEquals("[科技园充电站 25.0%, 福田中心充电站 25.0%, 陆家嘴充电站 25.0%, 政务区充电站 25.0%, 天河体育中心充电站 0.0%, 虹桥枢纽充电站 0.0%]",
                rows(a, R.id.repord_order_listview).toString());
        click(a, R.id.equipment_failure_reports_next_month);
        assertEquals(Arrays.asList("科技园充电站 50.0%", "天河体育中心充电站 50.0%", "福田中心充电站 0.0%"), rows(a, R.id.repord_order_listview).subList(0, 3));
        click(a, R.id.equipment_failure_reports_zhuang_ll);
        assertEquals(Arrays.asList("1号桩 科技园充电站 50.0%", "1号桩 天河体育中心充电站 50.0%", "2号桩 科技园充电站 0.0%"), rows(a, R.id.repord_order_listview).subList(0, 3));
        // The current month is chosen again before picking 华东, which lists its five stakes by
        // falling rate.
        click(a, R.id.equipment_failure_reports_benyue);
        pick(a, "华东分公司");
        assertEquals("[2号桩 陆家嘴充电站 50.0%, 1号桩 政务区充电站 50.0%, 1号桩 陆家嘴充电站 0.0%, 1号桩 虹桥枢纽充电站 0.0%, 2号桩 政务区充电站 0.0%]",
                rows(a, R.id.repord_order_listview).toString());
    }

    /**
     * The three counts are all, open and not-open stations; switching to the power rate, another
     * month and then the duration rate changes the leading figure each time.
     */
    @Test
    public void stationUtilisation() {
        Activity a = open("admin", "Admin123", R.id.repord_form_zhuangqun_liyonglv, GroupLiyongRateActivity.class);
        assertEquals("桩群利用率报表", text(a, R.id.toolbar_title));
        assertEquals(Arrays.asList("6", "5", "1"), Arrays.asList(text(a, R.id.group_liyong_rate_all_zhungqun_number),
                text(a, R.id.group_liyong_rate_opne_zhungqun_number), text(a, R.id.group_liyong_rate_noopen_zhungqun_number)));
        assertEquals("[陆家嘴充电站 46.8%, 福田中心充电站 41.3%, 科技园充电站 35.6%, 天河体育中心充电站 28.9%, 政务区充电站 22.4%, 虹桥枢纽充电站 0%]",
                rows(a, R.id.repord_order_listview).toString());
        click(a, R.id.group_liyong_rate_gonglv_ll);
        assertEquals("陆家嘴充电站 35.4%", rows(a, R.id.repord_order_listview).get(0));
        click(a, R.id.group_liyong_rate_next_nest_month);
        assertEquals("陆家嘴充电站 31.2%", rows(a, R.id.repord_order_listview).get(0));
        click(a, R.id.group_liyong_rate_shichang_ll);
        assertEquals("陆家嘴充电站 40.5%", rows(a, R.id.repord_order_listview).get(0));

        click(a, R.id.group_liyong_rate_benyue);
        pick(a, "华南分公司");
        assertEquals(Arrays.asList("3", "3", "0"), Arrays.asList(text(a, R.id.group_liyong_rate_all_zhungqun_number),
                text(a, R.id.group_liyong_rate_opne_zhungqun_number), text(a, R.id.group_liyong_rate_noopen_zhungqun_number)));
        assertEquals("[福田中心充电站 41.3%, 科技园充电站 35.6%, 天河体育中心充电站 28.9%]", rows(a, R.id.repord_order_listview).toString());
        click(a, R.id.group_liyong_rate_gonglv_ll);
        click(a, R.id.group_liyong_rate_next_month);
        // Reverses the power-rate list for 华南 to ascending, which gives the lowest rate first.
        click(a, R.id.group_liyong_rate_gong_shunxu);
        assertEquals("[天河体育中心充电站 17.2%, 科技园充电站 20.5%, 福田中心充电站 27.9%]", rows(a, R.id.repord_order_listview).toString());
        // the order chosen holds for another month's figures
        click(a, R.id.group_liyong_rate_next_nest_month);
        assertEquals("正序", text(a, R.id.group_liyong_rate_gonglv_shunxu_tv));
        assertEquals("[天河体育中心充电站 16.9%, 科技园充电站 19.8%, 福田中心充电站 26.1%]", rows(a, R.id.repord_order_listview).toString());
    }

    /**
     * Once the screen has loaded, the server property is pointed at a local port that accepts no
     * connections, so the next request fails; the toast appears and the loading dialog is closed.
     */
    @Test
    public void failedRequestToastsAndClosesTheLoadingDialog() {
        Activity a = open("admin", "Admin123", R.id.repord_form_gogngdan_number, RepairOrdeActivity.class);
        System.setProperty("pamapi.server", "http://127.0.0.1:1");
        click(a, R.id.tv_type_click_two);
        assertEquals("网络连接超时，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
