/*
 * Drives the new-work-order flow through the UI against the stub server: log in, open the order
 * form, pick a station and a pile through their picker screens, fill the fault fields, then check
 * the stored order and the lists that show it. The station and pile helpers click a form row, take
 * the screen it started, tap an entry and hand that screen's result back with result, and the form
 * field changes only once that result is delivered. One test stops and restarts the server to
 * reach the retry path and then revokes an open order.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.ui.activity.GroupSeaechForNewWorkActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MyLaunchActivity;
import com.miveto.winsky.operationalanaly.ui.activity.NewWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RevocaWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SelectDealPersonnelActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SinceTheNumberActivity;
import com.miveto.winsky.operationalanaly.ui.activity.TaskProcessActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.RepairOrdeFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.ToBeprocessedFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderListCreateTest extends OrderListBase {

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Passes only if the click itself raises a toast with this text, so each call proves the form
     * refused the click with that message.
     */
    void toast(View submit, String message) {
        click(submit);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    // picks a station through the station screen: by typing part of its name, or from the history when typed is null
    void station(Activity w, String typed, String name) {
        click(w.findViewById(R.id.relativeLayout_new_work_order_one_one_zhuanquan));
        Activity g = next(w, GroupSeaechForNewWorkActivity.class);
        // History and search results are separate lists, so the name is awaited in the list that
        // this mode fills.
        View list = g.findViewById(typed == null ? R.id.listView_history : R.id.listView_new);
        if (typed != null) ((EditText) g.findViewById(R.id.et_search)).setText(typed);
        waitText(list, name);
        tap(list, name);
        // Tapping an entry finishes the picker, and result then delivers its result intent to w,
        // which updates the station name checked below.
        assertTrue(g.isFinishing());
        result(w, g);
        assertEquals(name, text(w, R.id.new_work_order_one_one_zhuanquan_name));
    }

    /**
     * Picks a pile by name; the pile list takes taps through its item listener, so tapItem is used
     * rather than tap.
     */
    void pile(Activity w, String pile) {
        click(w.findViewById(R.id.relativeLayout_new_work_order_one_two_zipianhao));
        Activity k = next(w, SinceTheNumberActivity.class);
        ListView piles = k.findViewById(R.id.since_the_number_listview);
        waitText(piles, pile);
        tapItem(piles, pile);
        result(w, k);
    }

    @Test
    public void newWorkOrderReachesTheHandlersTasksAndMyLaunchedOrders() throws Exception {
        MainActivity main = login("zhangsan", "Zs123456");
        click(main.findViewById(R.id.line_tab_repairorder));
        // The repair-order tab is loaded here with the seeded GD1001, so the end of the test can
        // see this same view show the new order.
        View tab = fragment(main, RepairOrdeFragment.class).getView();
        waitText(tab, "GD1001");
        click(main.findViewById(R.id.line_tab_home));
        click(main.findViewById(R.id.rl_gongdan));
        Activity w = next(main, NewWorkOrderActivity.class);
        // The reporter field is the logged-in user's name with two trailing spaces, and the
        // comparison is exact.
        assertEquals("张三  ", text(w, R.id.new_work_order_three_one_shangbaorenyuan));
        View types = w.findViewById(R.id.new_work_order_two_one_flowlayout_guzhangleixing);
        // Fault types load asynchronously, so the flow layout must be filled before one is tapped.
        waitText(types, "断网");
        View submit = w.findViewById(R.id.new_work_order_bottom_uploadimage_queding);
        // An empty form and the pile row both refuse first for the missing station, which fixes
        // the order of the checks.
        toast(submit, "请选择桩群");
        toast(w.findViewById(R.id.relativeLayout_new_work_order_one_two_zipianhao), "请先选择桩群");

        station(w, "科技", "科技园充电站");
        pile(w, "3号桩");
        assertEquals("3号桩", text(w, R.id.new_work_order_one_two_zibianhao));
        assertEquals("交流", text(w, R.id.tv_new_work_order_one_number_1));
        // Choosing the pile fills its detail row; S103 later comes back as the order's stakeId.
        assertEquals("S103", text(w, R.id.tv_new_work_order_one_number_4));
        tap(types, "设备故障");
        toast(submit, "请选择故障时间");

        // Setting the fault time takes two dialogs: confirming the date dialog opens a time
        // dialog, which is awaited and then set to 08:30.
        click(w.findViewById(R.id.relativeLayout_new_work_order_three_two_guzhahng_shijian));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(8, 30);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !text(w, R.id.new_work_order_three_two_guzhahng_shijian).isEmpty());
        String time = text(w, R.id.new_work_order_three_two_guzhahng_shijian);
        // Only the time is fixed, so the date part is matched as a pattern, yyyy-MM-dd followed by
        // 08:30.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d 08:30"));
        // The remaining missing fields are reported one at a time: description, then next handler.
        toast(submit, "请输入故障描述");
        ((EditText) w.findViewById(R.id.new_work_order_three_three_suggest)).setText("急停按钮无法复位");
        toast(submit, "请选择下一步处理人");

        click(w.findViewById(R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan));
        Activity h = next(w, SelectDealPersonnelActivity.class);
        ExpandableListView people = h.findViewById(R.id.exlist_lol);
        // People sit under branch groups, so the branch is tapped to expand it before the person
        // appears.
        waitText(people, "华南分公司");
        tapItem(people, "华南分公司");
        waitText(people, "李四");
        tapItem(people, "李四");
        // No result call is made here; the form must show the chosen person right after the tap.
        assertTrue(h.isFinishing());
        assertEquals("李四", text(w, R.id.new_work_order_bottom_gongdan_name));

        // A few bytes are written so that the path handed back as the picked photo names an
        // existing file.
        File photo = new File(w.getCacheDir(), "fault.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        RecyclerView photos = w.findViewById(R.id.new_work_order_four_recycler_view);
        waitFor(() -> photos.findViewById(R.id.iv_add_photo) != null);
        click(photos.findViewById(R.id.iv_add_photo));
        // The photo picker is never run; its result is delivered directly, with the single path
        // under SELECTED_PHOTOS.
        Intent pick = shadowOf(w).getNextStartedActivity();
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        click(submit);
        // Submitting is asynchronous; success is known only from the toast, after which the form
        // has finished.
        waitFor(() -> "新建工单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(w.isFinishing());
        // The newest order in the stub store is the last element of its list, which is the one
        // just created.
        Store.Order o = server.store.orders.get(server.store.orders.size() - 1);
        // The fields are compared as one list so a mismatch shows all of them at once; the final 1
        // is the number of uploaded pictures.
        assertEquals(Arrays.asList("u2", "u3", "g1", "S103", "103002005002", time, "急停按钮无法复位", 1),
                Arrays.asList(o.createrId, o.nextHandleId, o.groupId, o.stakeId, o.alarmCategoryId, o.alarmTime, o.alarmContent, o.pics.size()));

        click(main.findViewById(R.id.rl_faqi));
        Activity mine = next(main, MyLaunchActivity.class);
        View launched = mine.findViewById(R.id.myLaunch_listview);
        // Launched rows are found by the create time the server assigned to the order.
        waitText(launched, o.createTime);
        assertEquals("设备故障", shown(launched, o.createTime, R.id.my_lanuch_list_item_group_error_type));
        click(main.findViewById(R.id.line_tab_repairorder));
        waitText(tab, o.workOrderno);

        // Logging in as the handler chosen above checks that the order reached that handler's
        // to-do list, titled after its creator.
        main = login("lisi", "Ls123456");
        click(main.findViewById(R.id.rl_task));
        TaskProcessActivity tasks = (TaskProcessActivity) next(main, TaskProcessActivity.class);
        View todo = fragment(tasks, ToBeprocessedFragment.class).getView();
        waitText(todo, o.createTime);
        assertEquals("张三的运维工单", shown(todo, o.createTime, R.id.task_process_tobeprogess_list_item_gongdan_name));
    }

    /**
     * Changing the station must reset the pile: the label returns to 请选择 and the detail row hides,
     * even when the same station is picked again from history.
     */
    @Test
    public void stationHistoryAndAChangedStationClearThePile() {
        MainActivity main = login("zhangsan", "Zs123456");
        click(main.findViewById(R.id.rl_gongdan));
        Activity w = next(main, NewWorkOrderActivity.class);
        station(w, "福田", "福田中心充电站");
        pile(w, "2号桩");
        assertTrue(w.findViewById(R.id.zi_biao_hao_suoyou_xinxi).isShown());
        station(w, null, "福田中心充电站");
        assertEquals("请选择", text(w, R.id.new_work_order_one_two_zibianhao));
        assertFalse(w.findViewById(R.id.zi_biao_hao_suoyou_xinxi).isShown());

        click(w.findViewById(R.id.relativeLayout_new_work_order_one_two_zipianhao));
        Activity k = next(w, SinceTheNumberActivity.class);
        waitText(k.findViewById(R.id.since_the_number_listview), "1号桩");
        // Backing out of the pile screen without a pick leaves the pile label unchanged.
        click(k.findViewById(R.id.toolbar_right_iv_back));
        result(w, k);
        assertEquals("请选择", text(w, R.id.new_work_order_one_two_zibianhao));

        click(w.findViewById(R.id.relativeLayout_new_work_order_one_one_zhuanquan));
        Activity g = next(w, GroupSeaechForNewWorkActivity.class);
        // Clearing the search history shows the empty state, and the next opening of the screen
        // shows no history list.
        tap(g.findViewById(R.id.linearLayout_clear), "清除搜索记录");
        assertTrue(g.findViewById(R.id.linearLayout_no_neirong).isShown());
        // Finishing directly delivers no result, so the form is untouched before the screen is
        // reopened.
        g.finish();
        click(w.findViewById(R.id.relativeLayout_new_work_order_one_one_zhuanquan));
        g = next(w, GroupSeaechForNewWorkActivity.class);
        assertFalse(g.findViewById(R.id.listView_history).isShown());
        // Backing out of the station screen clears the form's station, so the pile row again
        // refuses with the choose-station toast.
        click(g.findViewById(R.id.toolbar_right_iv_back));
        result(w, g);
        assertEquals("请选择", text(w, R.id.new_work_order_one_one_zhuanquan_name));
        toast(w.findViewById(R.id.relativeLayout_new_work_order_one_two_zipianhao), "请先选择桩群");
    }

    @Test
    public void myLaunchedOrdersRetryAfterAnErrorAndRevokeAnOpenOne() {
        MainActivity main = login("zhangsan", "Zs123456");
        serverDown();
        click(main.findViewById(R.id.rl_faqi));
        // startNext returns the controller, which is needed later to pause and resume this screen
        // after the revoke.
        ActivityController<MyLaunchActivity> c = startNext(main, MyLaunchActivity.class);
        MyLaunchActivity mine = c.get();
        // With the server stopped, the load fails and the failure view shows its message; a fresh
        // server is started before retry is tapped.
        waitText(mine.findViewById(R.id.ProgressInternet_fragment_repairorder), "网络请求失败");
        serverBack();
        tap(mine.findViewById(R.id.ProgressInternet_fragment_repairorder), "重试");
        View list = mine.findViewById(R.id.myLaunch_listview);
        waitText(list, "已完成");
        // The three seeded orders are all titled after the creator.
        assertEquals("[张三的运维工单, 张三的运维工单, 张三的运维工单]", titles(list));
        // Only an open order offers revoke: the row for the station shows the button, and the
        // completed row hides it.
        View revoke = inRow(list, "科技园充电站", R.id.my_lanuch_tobeprogess_list_item_button_chehui);
        assertTrue(revoke.isShown());
        assertFalse(inRow(list, "已完成", R.id.my_lanuch_tobeprogess_list_item_button_chehui).isShown());
        click(revoke);
        Activity r = next(mine, RevocaWorkOrderActivity.class);
        // The revoke screen gets the number of the row it was opened from.
        assertEquals("GD1001", r.getIntent().getStringExtra("workOrderno"));
        ((EditText) r.findViewById(R.id.et_activity_revoca_order_suggest)).setText("已现场复位");
        click(r.findViewById(R.id.revoca_order_queding));
        waitFor(r::isFinishing);
        // Pausing and resuming the list screen brings the revoked status in, and a revoked row
        // hides the button as well.
        c.pause().resume();
        waitText(list, "已撤回");
        assertFalse(inRow(list, "已撤回", R.id.my_lanuch_tobeprogess_list_item_button_chehui).isShown());
    }

    /**
     * Keeps the visible list texts that end in 工单, in layout order, so other row texts do not
     * affect the titles; the result is the list's string form, such as [a, b].
     */
    static String titles(View list) {
        java.util.List<String> t = texts(list);
        t.removeIf(x -> !x.endsWith("工单"));
        return t.toString();
    }
}
