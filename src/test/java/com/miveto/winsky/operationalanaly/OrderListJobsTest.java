/*
 * Robolectric tests for the repair-order tab of MainActivity. The tab lists the logged-in user's
 * orders under day headers and opens each order in a details screen chosen by its state. It also
 * loads further pages on pull-up, narrows the list through the screening dialog and searches by
 * station in a separate activity. openTab must run first in each test, because it sets the shared
 * tab view that filter, search and every id lookup read. filter, pick and shows are combined step
 * by step: filter opens the dialog once its choices have loaded, pick sets one of its dates, and
 * shows waits for an exact list of order numbers.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.miveto.winsky.operationalanaly.model.bean.WorkOrderListBean;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.OrderSeaechActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsReBackActivity;
import com.miveto.winsky.operationalanaly.ui.activity.XunjianOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.RepairOrdeFragment;
import com.miveto.winsky.operationalanaly.utils.dialog.RepairOrderDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderListJobsTest extends OrderListBase {

    /**
     * Root view of RepairOrdeFragment from the latest openTab; it is null before that, so filter
     * and search cannot run first.
     */
    View tab;

    /**
     * The tab button is clicked before the fragment is looked up, since the fragment's view is
     * reached through that tab; the sticky list inside it is returned.
     */
    StickyListHeadersListView openTab(MainActivity main) {
        click(main.findViewById(R.id.line_tab_repairorder));
        tab = fragment(main, RepairOrdeFragment.class).getView();
        return (StickyListHeadersListView) tab.findViewById(R.id.fragment_repair_order_stick_list);
    }

    /**
     * As lisi the tab shows five repair orders whose state texts differ per order; the second half
     * of the test switches the same list to inspection orders.
     */
    @Test
    public void workOrderTabShowsMyOrdersByDayAndOpensThem() {
        MainActivity main = login("lisi", "Ls123456");
        StickyListHeadersListView list = openTab(main);
        waitText(list, "GD1001");
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("科技园充电站3号桩", shown(list, "GD1001", R.id.reportorder_charging_station_address));
        assertEquals("待我处理", shown(list, "GD1001", R.id.reportorder_charging_station_confirm));
        assertEquals("待处理", shown(list, "GD1002", R.id.reportorder_charging_station_confirm));
        assertEquals("我已完成维修", shown(list, "GD1004", R.id.reportorder_charging_station_confirm));
        // "今日" comes from a day header among the texts, while the adapter count of five holds only
        // orders.
        assertTrue(texts(list).contains("今日"));
        tap(list, "GD1002");
        // Repair orders pass their number under the key "workOrderno".
        opens(main, WorkOrderDetailsActivity.class, "workOrderno", "GD1002");
        // Scrolling to position 3 lets the lower rows be laid out, so GD1005 can be found before
        // its state is checked.
        list.setSelection(3);
        waitText(list, "GD1005");
        assertEquals("已撤回", shown(list, "GD1005", R.id.reportorder_charging_station_confirm));
        tap(list, "GD1005");
        // A withdrawn order ("已撤回") opens the re-back details screen instead of
        // WorkOrderDetailsActivity.
        opens(main, WorkOrderDetailsReBackActivity.class, "workOrderno", "GD1005");

        // The second header switches to inspection orders: one XJ order under "昨日", with the
        // screening icon hidden for this list.
        click(tab.findViewById(R.id.fragment_repoird_order_ll2));
        waitText(list, "XJ2003");
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list).contains("昨日"));
        assertEquals(View.GONE, tab.findViewById(R.id.reportorder_screening).getVisibility());
        assertEquals("天河体育中心充电站", shown(list, "XJ2003", R.id.reportorder_charging_station_address));
        tap(list, "XJ2003");
        // Inspection details take the number under "workOrderNo", with a capital N, unlike repair
        // orders.
        opens(main, XunjianOrderDetailsActivity.class, "workOrderNo", "XJ2003");
    }

    /**
     * The counts 10 and then 12 show a first page of ten rows and a second page of two after the
     * pull-up.
     */
    @Test
    public void workOrderTabLoadsMorePagesAndRetriesAfterANetworkError() {
        Map<String, String> p = new HashMap<>();
        p.put("createrId", "u2");
        p.put("groupId", "g2");
        p.put("nextHandleId", "u3");
        // Every post sends the same parameters, so six orders with creator u2, group g2 and
        // handler u3 are added before zhangsan logs in.
        for (int i = 0; i < 6; i++) post("order/build.pam", p);
        MainActivity main = login("zhangsan", "Zs123456");
        StickyListHeadersListView list = openTab(main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // Selecting the tenth row scrolls to the end of the first page, where GD1004 is laid out.
        list.setSelection(9);
        waitText(list, "GD1004");
        pullUp(tab.findViewById(R.id.xRefreshView));
        waitFor(() -> list.getAdapter().getCount() == 12);
        list.setSelection(11);
        waitText(list, "GD1008");
        // a filter after a load-more starts again at its first page, and loads more from there
        tap(filter(main), "确定");
        waitFor(() -> list.getAdapter().getCount() == 10);
        list.setSelection(9);
        waitText(list, "GD1004");
        pullUp(tab.findViewById(R.id.xRefreshView));
        waitFor(() -> list.getAdapter().getCount() == 12);

        // With the server down, switching lists fails and the error state takes the list's place;
        // after the server returns, its retry button reloads the inspection list, which holds one
        // order.
        serverDown();
        click(tab.findViewById(R.id.fragment_repoird_order_ll2));
        View state = tab.findViewById(R.id.ProgressInternet_fragment_repairorder);
        waitText(state, "网络请求失败");
        assertFalse(list.isShown());
        serverBack();
        tap(state, "重试");
        waitText(list, "XJ2001");
        assertEquals(1, list.getAdapter().getCount());
    }

    /**
     * Waits until a fault type and a stake type are shown, so that taps on these choices don't run
     * before the dialog's options have loaded; returns the dialog's root view.
     */
    View filter(MainActivity main) {
        click(tab.findViewById(R.id.reportorder_screening));
        RepairOrderDialogFragment d = fragment(main, RepairOrderDialogFragment.class);
        waitText(d.getView(), "设备故障");
        waitText(d.getView(), "60kW直流");
        return d.getView();
    }

    /**
     * Sets the start or end date daysAgo days before today; Calendar.add carries across month and
     * year starts, so 3 days back from the 2nd lands in the previous month.
     */
    void pick(View dialog, int button, int daysAgo) {
        click(dialog.findViewById(button));
        // The picker is the last dialog shown, which is why the button click must come first.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // DatePickerDialog months are zero-based like Calendar.MONTH, so the value passes through
        // unchanged.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Waits until the list holds exactly these order numbers in this order; a longer or shorter
     * list, or any row out of place, keeps it waiting.
     */
    void shows(StickyListHeadersListView list, String... orders) {
        waitFor(() -> {
            if (list.getAdapter().getCount() != orders.length) return false;
            for (int i = 0; i < orders.length; i++) if (!((WorkOrderListBean.DataBean.ListBean) list.getAdapter().getItem(i)).getWorkOrderno().equals(orders[i])) return false;
            return true;
        });
    }

    /**
     * zhangsan's six orders narrow to two by fault type, to one with a stake type added, to one
     * for today, and to two for a custom range from 3 to 2 days back.
     */
    @Test
    public void filterNarrowsTheRepairOrders() {
        MainActivity main = login("zhangsan", "Zs123456");
        StickyListHeadersListView list = openTab(main);
        shows(list, "GD1001", "GD1002", "GD1003", "GD1004", "GD1005", "GD1008");
        View d = filter(main);
        tap(d.findViewById(R.id.id_flowlayout_guzhangleixing), "设备故障");
        tap(d, "确定");
        shows(list, "GD1001", "GD1003");
        d = filter(main);
        tap(d.findViewById(R.id.id_flowlayout_guzhangleixing), "设备故障");
        tap(d.findViewById(R.id.id_flowlayout_dianzhuangxielei), "60kW直流");
        tap(d, "确定");
        shows(list, "GD1003");
        d = filter(main);
        tap(d, "今日");
        tap(d, "确定");
        shows(list, "GD1001");
        d = filter(main);
        tap(d, "自定义");
        pick(d, R.id.reportorder_starttime, 3);
        pick(d, R.id.reportorder_endtime, 4);
        // The end, 4 days back, is earlier than the start, 3 days back, so a toast asks for an end
        // not before the start.
        tap(d, "确定");
        assertEquals("选择的时间应该结束时间大于等于开始时间", ShadowToast.getTextOfLatestToast());
        // Only the end is picked again; the start set before the toast is kept in the open dialog.
        pick(d, R.id.reportorder_endtime, 2);
        tap(d, "确定");
        shows(list, "GD1002", "GD1003");
    }

    /**
     * Choices undone with "不限" or cleared with "重置" leave all six orders.
     */
    @Test
    public void filterChoicesTakenBackFilterNothing() {
        MainActivity main = login("zhangsan", "Zs123456");
        StickyListHeadersListView list = openTab(main);
        shows(list, "GD1001", "GD1002", "GD1003", "GD1004", "GD1005", "GD1008");
        View d = filter(main);
        tap(d.findViewById(R.id.id_flowlayout_guzhangleixing), "断网");
        tap(d.findViewById(R.id.id_flowlayout_guzhangleixing), "不限");
        tap(d.findViewById(R.id.id_flowlayout_dianzhuangxielei), "7kW交流");
        tap(d.findViewById(R.id.id_flowlayout_dianzhuangxielei), "不限");
        tap(d, "今日");
        tap(d.findViewById(R.id.id_flowlayout_time), "不限");
        tap(d, "确定");
        shows(list, "GD1001", "GD1002", "GD1003", "GD1004", "GD1005", "GD1008");
        d = filter(main);
        tap(d.findViewById(R.id.id_flowlayout_guzhangleixing), "断网");
        tap(d, "今日");
        tap(d, "重置");
        tap(d, "确定");
        shows(list, "GD1001", "GD1002", "GD1003", "GD1004", "GD1005", "GD1008");
        d = filter(main);
        // "自定义" after "今日" still checks the custom range, so the reversed dates give the same
        // toast.
        tap(d, "今日");
        tap(d, "自定义");
        pick(d, R.id.reportorder_starttime, 3);
        pick(d, R.id.reportorder_endtime, 4);
        tap(d, "确定");
        assertEquals("选择的时间应该结束时间大于等于开始时间", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks the tab's search icon and returns the OrderSeaechActivity it starts.
     */
    Activity search(MainActivity main) {
        click(tab.findViewById(R.id.reportorder_sousuo));
        return next(main, OrderSeaechActivity.class);
    }

    @Test
    public void searchByStationNameKeepsAHistory() {
        MainActivity main = login("zhangsan", "Zs123456");
        openTab(main);
        Activity s = search(main);
        // With no history yet, the empty-history view is shown.
        assertTrue(s.findViewById(R.id.linearLayout_no_neirong).isShown());
        EditText et = s.findViewById(R.id.et_search);
        et.setText("无此站");
        // A station with no match answers only with a toast.
        waitFor(() -> "暂无所查桩群工单".equals(ShadowToast.getTextOfLatestToast()));
        et.setText("福田");
        View results = s.findViewById(R.id.listView_new);
        waitText(results, "GD1005");
        // Each result row gives its station address and then its order number, here two rows for
        // "福田".
        assertEquals("[福田中心充电站1号桩, GD1002, 福田中心充电站2号桩, GD1005]", texts(results).toString());
        tap(results, "GD1005");
        opens(s, WorkOrderDetailsReBackActivity.class, "workOrderno", "GD1005");
        s.finish();

        s = search(main);
        View history = s.findViewById(R.id.listView_history);
        // History holds the full station name of the results, not the typed "福田".
        assertEquals("[福田中心充电站]", texts(history).toString());
        tap(history, "福田中心充电站");
        waitText(s.findViewById(R.id.listView_new), "GD1002");
        et = s.findViewById(R.id.et_search);
        et.setText("科技");
        waitText(s.findViewById(R.id.listView_new), "GD1001");
        // Enter stores the typed text "科技" itself, listed after the earlier entry.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        s.finish();

        s = search(main);
        assertEquals("[福田中心充电站, 科技]", texts(s.findViewById(R.id.listView_history)).toString());
        tap(s.findViewById(R.id.linearLayout_clear), "清除搜索记录");
        assertTrue(s.findViewById(R.id.linearLayout_no_neirong).isShown());
        s.finish();
        s = search(main);
        // After the history is cleared and the screen reopened, the history list stays hidden, so
        // clearing lasts beyond the screen.
        assertFalse(s.findViewById(R.id.listView_history).isShown());
        assertTrue(s.findViewById(R.id.linearLayout_no_neirong).isShown());
    }
}
