/*
 * Drives the alarm screens under Robolectric against the stub server that AppTestBase starts for
 * each test. The screens covered are the home alarm badge, the pending and handled alarm lists,
 * single and batch confirming, paging and pull-to-refresh, retry after a failed load, the alarm
 * detail, and a new work order raised from an alarm. Each test taps views, then calls waitFor,
 * which runs the main looper until the screen shows the expected data. Screens are started one at
 * a time by next(), which checks the class of the intent the previous screen fired. started() only
 * checks that intent and never creates the screen. Some tests change server.store under its lock
 * before the app reads it.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.miveto.winsky.operationalanaly.ui.activity.AlarmDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.AlarmListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.NewWorkOrderForAlarmActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SelectDealPersonnelActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsActivity;
import com.readystatesoftware.viewbadger.BadgeView;
import stubserver.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Extending AppTestBase gives every test a new server, reset statics, and the login, next and
 * waitFor helpers.
 */
public class AlarmJobsTest extends AppTestBase {

    // the home alarm badge (the BadgeView laid over iv1_red_dot_number)
    static BadgeView badge(Activity main) {
        // The badge is taken as the second child of the red dot's parent. If the layout puts
        // anything else at index 1, the cast throws ClassCastException.
        ViewGroup box = (ViewGroup) main.findViewById(R.id.iv1_red_dot_number).getParent();
        return (BadgeView) box.getChildAt(1);
    }

    // taps the home alarm tile and starts the alarm list it opens
    AlarmListActivity openAlarms(MainActivity main) {
        click(main.findViewById(R.id.rl_gaojin));
        // next waits up to 10 s for the home screen to fire an intent, and fails unless that
        // intent targets AlarmListActivity.
        return (AlarmListActivity) next(main, AlarmListActivity.class);
    }

    // a list's rows as "station|meaning"
    static List<String> rows(ListView lv) {
        List<String> out = new ArrayList<>();
        // Each row is read through a freshly inflated adapter view, so positions scrolled off
        // screen are read too, in adapter order.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(text(row(lv, i), R.id.alarm_list_progess_list_item_zhuang_name)
                + "|" + text(row(lv, i), R.id.alarm_list_progess_list_item_tignzhi_yuanyin));
        return out;
    }

    // the pending (0) or the handled (1) list
    static ListView list(Activity alarms, int tab) {
        // Any tab value other than 0 selects the handled list.
        return (ListView) alarms.findViewById(tab == 0 ? R.id.to_do_progess_listview : R.id.done_progess_listview);
    }

    // opens the alarm with the given station and meaning from a list's row
    AlarmDetailsActivity detail(AlarmListActivity alarms, ListView lv, String row) {
        // The row must be present, because indexOf gives -1 otherwise. The tap goes to the row's
        // details view, not to the row itself.
        click(row(lv, rows(lv).indexOf(row)).findViewById(R.id.alarm_list_progess_list_item_zhuang_xiangqing));
        AlarmDetailsActivity d = (AlarmDetailsActivity) next(alarms, AlarmDetailsActivity.class);
        // The details arrive after the activity starts, so the station name is empty until the
        // reply is shown.
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.alarm_details_one_zhuang_name).length() > 0);
        return d;
    }

    // a tap; then the looper runs, which lets ButterKnife take the next tap
    static void click(View v) {
        v.performClick();
        // Idling runs whatever the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the intent of the activity just started, of the given class (not started here: its screen would stay subscribed to events)
    static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the one
        // after it. If nothing was started, the intent is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static View row(ListView lv, int i) {
        // A null convertView makes the adapter inflate a new view on every call.
        return lv.getAdapter().getView(i, null, lv);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // a finger drag over the view, from y0 to y1
    void drag(View v, float y0, float y1) {
        // All events share the down time t, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        // Ten moves, 10 ms apart, cover equal steps of the distance. For 50 to 400 each step is
        // 35, giving y = 85, 120, … up to 400, before the up event at t + 120.
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, y1, 0));
        // Robolectric draws no frames: end the spinner's animation, whose end starts the refresh, by hand
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The dragged view must be a ViewGroup, or this cast throws.
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i) instanceof ImageView) try {
                // onAnimationEnd is protected in View, so it is reached by reflection and called
                // on every ImageView child.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(g.getChildAt(i));
            } catch (Exception e) {
                // Reflection failures are rethrown unchecked, so drag needs no throws clause.
                throw new RuntimeException(e);
            }
    }

    @Test
    public void listsOfTheCityAndConfirmOneCountsTheBadgeDown() {
        // With the shipped seed this user has two pending alarms, and the badge shows that count.
        MainActivity main = login("zhangsan", "Zs123456");
        waitFor(() -> "2".equals(badge(main).getText().toString()));
        AlarmListActivity alarms = openAlarms(main);
        ListView todo = list(alarms, 0), done = list(alarms, 1);
        // Both lists load separately; the test goes on only when each has its two rows.
        waitFor(() -> todo.getAdapter().getCount() == 2 && done.getAdapter().getCount() == 2);
        assertEquals("[福田中心充电站|充电桩通信中断, 科技园充电站|急停按钮被按下，充电中止]", rows(todo).toString());
        assertEquals("[科技园充电站|充电桩通信中断, 福田中心充电站|电量计量数据异常]", rows(done).toString());
        // Handled rows hide their confirm button.
        assertEquals(View.GONE, row(done, 0).findViewById(R.id.alarm_list_progess_list_item_button_queren).getVisibility());

        // Confirming the first pending row removes it from the list and lowers the home badge from
        // 2 to 1 without reopening the home screen.
        click(row(todo, 0).findViewById(R.id.alarm_list_progess_list_item_button_queren));
        waitFor(() -> todo.getAdapter().getCount() == 1);
        assertEquals("所选告警处理完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("[科技园充电站|急停按钮被按下，充电中止]", rows(todo).toString());
        assertEquals("1", badge(main).getText().toString());

        TabLayout tabs = (TabLayout) alarms.findViewById(R.id.alarm_list_tablayout);
        // The TabLayout's first child is its tab strip, and child 1 of that strip is the handled
        // tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        // Dragging down from 50 to 400 over the list's parent is a pull-to-refresh. Afterwards the
        // handled list has 3 rows, with the alarm just confirmed first.
        drag((View) done.getParent(), 50, 400);
        waitFor(() -> done.getAdapter().getCount() == 3);
        assertEquals("福田中心充电站|充电桩通信中断", rows(done).get(0));
    }

    @Test
    public void pagesLoadOnPullingUpUntilTheLast() {
        // The store is changed under its own lock because the server reads it from other threads.
        synchronized (server.store) {
            for (int i = 0; i < 11; i++) {
                Store.Alarm a = new Store.Alarm();
                a.id = "x" + i;
                a.groupId = "g1";
                a.stakeId = "S101";
                // The eleven added alarms get dates from the 10th to the 20th, all with status
                // "1", the pending state in these tests.
                a.alarmDate = "2020-01-" + (10 + i) + " 08:00:00";
                a.alarmmean = "离线" + i;
                a.status = "1";
                server.store.alarms.add(a);
            }
        }
        AlarmListActivity alarms = openAlarms(login("zhangsan", "Zs123456"));
        ListView todo = list(alarms, 0);
        // The first page holds 10 of the 13 pending alarms: 11 added plus 2 seeded.
        waitFor(() -> todo.getAdapter().getCount() == 10);
        // Selecting the last row puts the list at its end, which a pull-up needs before it loads
        // more.
        todo.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) todo.getParent(), 300, 50);
        // The second page brings the remaining 3. Index 12 then holds 离线0, the added alarm with
        // the earliest date.
        waitFor(() -> todo.getAdapter().getCount() == 13);
        assertEquals("科技园充电站|离线0", rows(todo).get(12));
        todo.setSelection(12);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) todo.getParent(), 300, 50);
        // After the last page a pull-up should change nothing, so the test waits a fixed 1.5 s
        // instead of a condition, then checks that the count is still 13.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(13, todo.getAdapter().getCount());
        assertTrue(todo.isShown());
    }

    @Test
    public void retryOnAFailedListReloadsBothLists() {
        MainActivity main = login("zhangsan", "Zs123456");
        // Nothing listens on port 1, so both list requests made by the new screen fail.
        System.setProperty("pamapi.server", "http://127.0.0.1:1");
        AlarmListActivity alarms = openAlarms(main);
        waitFor(() -> retry(list(alarms, 0)) != null && retry(list(alarms, 1)) != null);
        System.setProperty("pamapi.server", server.url());
        // One retry tap, on the pending list's error page, reloads both lists.
        click(retry(list(alarms, 0)));
        waitFor(() -> list(alarms, 0).getAdapter().getCount() == 2 && list(alarms, 1).getAdapter().getCount() == 2);
        assertTrue(list(alarms, 0).isShown() && list(alarms, 1).isShown());
    }

    // the shown "重试" button of the error page over a list, or null
    static View retry(ListView lv) {
        // The error page sits under the grandparent of the ListView, next to the list it covers.
        return shown((View) lv.getParent().getParent(), "重试");
    }

    // a shown view in root with the text, or null
    static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
        // Hidden matches are skipped below.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown()) return v;
        return null;
    }

    @Test
    public void batchConfirmTodaysThenAll() {
        AlarmListActivity alarms = openAlarms(login("zhangsan", "Zs123456"));
        waitFor(() -> list(alarms, 0).getAdapter().getCount() == 2);
        // The toolbar's right-hand text opens the batch-confirm dialog.
        click(alarms.findViewById(R.id.toolbar_right_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the today option before confirming limits the batch to today's alarms.
        click(dialog.findViewById(R.id.alarm_list_dialog_chuli_today));
        click(dialog.findViewById(R.id.login_out_queding_tv));
        assertFalse(dialog.isShowing());
        // The pending list is hidden and replaced by the 暂无数据 empty page once nothing is left.
        waitFor(() -> shown((View) list(alarms, 0).getParent().getParent(), "暂无数据") != null);
        assertEquals("所选告警处理完毕", ShadowToast.getTextOfLatestToast());
        assertFalse(list(alarms, 0).isShown());
        assertEquals("1", server.store.alarm("a4").status);  // two days old, in 广州

        // Confirming without choosing today confirms all of the user's alarms, so a4 turns to "2".
        click(alarms.findViewById(R.id.toolbar_right_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.login_out_queding_tv));
        waitFor(() -> "2".equals(server.store.alarm("a4").status));
        assertEquals("1", server.store.alarm("a3").status);  // another sub-company's
    }

    @Test
    public void detailShowsTheAlarmAndItsOrderButton() {
        AlarmListActivity alarms = openAlarms(login("zhangsan", "Zs123456"));
        waitFor(() -> list(alarms, 0).getAdapter().getCount() == 2 && list(alarms, 1).getAdapter().getCount() == 2);
        AlarmDetailsActivity d = detail(alarms, list(alarms, 0), "科技园充电站|急停按钮被按下，充电中止");
        View v = d.getWindow().getDecorView();
        // The fields are joined into one string, so a failure shows every field at once.
        assertEquals("告警详情|3|E012|检查急停按钮并复位|V2.0|V2.1|查看工单", text(v, R.id.toolbar_title_tv) + "|" + text(v, R.id.alarm_details_two_zibianhao)
                + "|" + text(v, R.id.alarm_details_two_guzhangma) + "|" + text(v, R.id.alarm_details_four_jianyi_chulifangshi) + "|"
                + text(v, R.id.alarm_details_four_chengxu_banben) + "|" + text(v, R.id.alarm_details_four_chengxu_zuixin_banben) + "|" + text(v, R.id.alarm_details_four_queren));
        assertEquals(3f, ((RatingBar) v.findViewById(R.id.alarm_details_three_gaojing_RatingBarjibie)).getRating(), 0);
        assertEquals(server.store.alarm("a1").alarmDate, text(v, R.id.alarm_details_three_gaojing_time));
        assertEquals(View.GONE, v.findViewById(R.id.alarm_details_two_yichuli_iv).getVisibility());
        // This alarm already has an order, so the button opens it. started() checks that GD1001 is
        // passed without creating the order screen.
        click(v.findViewById(R.id.alarm_details_four_queren));
        assertEquals("GD1001", started(d, WorkOrderDetailsActivity.class).getStringExtra("workOrderno"));

        // An alarm without an order offers 新建工单.
        v = detail(alarms, list(alarms, 0), "福田中心充电站|充电桩通信中断").getWindow().getDecorView();
        assertEquals("新建工单", text(v, R.id.alarm_details_four_queren));

        // In a handled alarm's detail the order button is gone and the handled mark is shown.
        v = detail(alarms, list(alarms, 1), "科技园充电站|充电桩通信中断").getWindow().getDecorView();
        assertEquals(View.GONE, v.findViewById(R.id.alarm_details_four_queren).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.alarm_details_two_yichuli_iv).getVisibility());
    }

    /**
     * Set by newOrder so that tests can check the detail screen after the order is sent.
     */
    AlarmDetailsActivity detail;

    // from the pending list, opens the new order for the alarm of 福田中心充电站 (which has none) and waits for its categories
    NewWorkOrderForAlarmActivity newOrder() {
        AlarmListActivity alarms = openAlarms(login("zhangsan", "Zs123456"));
        waitFor(() -> list(alarms, 0).getAdapter().getCount() == 2);
        detail = detail(alarms, list(alarms, 0), "福田中心充电站|充电桩通信中断");
        click(detail.findViewById(R.id.alarm_details_four_queren));
        NewWorkOrderForAlarmActivity order = (NewWorkOrderForAlarmActivity) next(detail, NewWorkOrderForAlarmActivity.class);
        // The order's fault categories load asynchronously. Five chips mean they have arrived, and
        // tests tap chip 1.
        waitFor(() -> ((ViewGroup) order.findViewById(R.id.new_work_order_two_one_flowlayout_guzhangleixing)).getChildCount() == 5);
        return order;
    }

    // chooses 李四 as the handler
    void chooseHandler(NewWorkOrderForAlarmActivity order) {
        click(order.findViewById(R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan));
        Activity pick = next(order, SelectDealPersonnelActivity.class);
        ExpandableListView people = (ExpandableListView) pick.findViewById(R.id.exlist_lol);
        // The adapter is set only once the personnel reply has arrived.
        waitFor(() -> people.getExpandableListAdapter() != null);
        people.expandGroup(0);
        // With group 0 expanded, flat position 0 is the group, and 1 and 2 are its first two
        // people. So position 2 picks the second person, 李四.
        people.performItemClick(null, 2, 0);
        // The picker finishes itself once a person is chosen, and the order shows the name.
        assertTrue(pick.isFinishing());
        assertEquals("李四", text(order.getWindow().getDecorView(), R.id.new_work_order_bottom_gongdan_name));
    }

    // picks one small photo through the picker
    void pickPhoto(NewWorkOrderForAlarmActivity order) throws Exception {
        RecyclerView photos = (RecyclerView) order.findViewById(R.id.new_work_order_four_recycler_view);
        // Before any photo is picked, the grid holds only the add tile.
        waitFor(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0).findViewById(R.id.iv_add_photo));
        File f = new File(order.getCacheDir(), "fault.jpg");
        // A few bytes in the cache directory serve as the photo file.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Intent data = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(f.getPath())));
        // The result answers the intent the add tile fired, with the path under SELECTED_PHOTOS.
        // The grid then shows the photo plus the add tile.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK, data);
        waitFor(() -> photos.getChildCount() == 2);
    }

    @Test
    public void newOrderFromTheAlarmWithAPhoto() throws Exception {
        NewWorkOrderForAlarmActivity order = newOrder();
        View v = order.getWindow().getDecorView();
        waitFor(() -> v.findViewById(R.id.zi_biao_hao_suoyou_xinxi).isShown());
        // The first four fields end in two spaces, which the expected string keeps before each
        // separator.
        assertEquals("福田中心充电站  |2号桩  |" + server.store.alarm("a2").alarmDate + "  |张三  |S202", text(v, R.id.new_work_order_one_one_zhuanquan_name)
                + "|" + text(v, R.id.new_work_order_one_two_zibianhao) + "|" + text(v, R.id.new_work_order_three_two_guzhahng_shijian)
                + "|" + text(v, R.id.new_work_order_three_one_shangbaorenyuan) + "|" + text(v, R.id.tv_new_work_order_one_number_4));
        View submit = v.findViewById(R.id.new_work_order_bottom_uploadimage_queding);
        // The form checks the description first, then the handler. Each missing field only shows a
        // toast.
        click(submit);
        assertEquals("请输入故障描述", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.new_work_order_three_three_suggest)).setText("4G模块掉线");
        click(submit);
        assertEquals("请选择下一步处理人", ShadowToast.getTextOfLatestToast());
        chooseHandler(order);
        // Chip 1 is the second fault category. Its id is checked in the saved order below.
        click(((ViewGroup) v.findViewById(R.id.new_work_order_two_one_flowlayout_guzhangleixing)).getChildAt(1));
        pickPhoto(order);

        click(submit);
        // The order screen finishes only after the order is sent successfully.
        waitFor(order::isFinishing);
        assertEquals("新建工单成功", ShadowToast.getTextOfLatestToast());
        // The new order is found through the workOrderno now stored on alarm a2.
        Store.Order o = server.store.order(server.store.alarm("a2").workOrderno);
        assertEquals("g2|S202|103002005002|4G模块掉线|u3|1", o.groupId + "|" + o.stakeId + "|" + o.alarmCategoryId + "|" + o.alarmContent + "|" + o.nextHandleId + "|" + o.pics.size());
        // The latest dialog is the detail's loading dialog. Its closing means the detail has
        // fetched the alarm again.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());  // the detail has reloaded
        assertEquals("查看工单", text(detail.getWindow().getDecorView(), R.id.alarm_details_four_queren));
        click(detail.findViewById(R.id.alarm_details_four_queren));
        assertEquals(o.workOrderno, started(detail, WorkOrderDetailsActivity.class).getStringExtra("workOrderno"));
    }

    @Test
    public void photosPickedThenAllDeletedStillSendTheOrder() throws Exception {
        NewWorkOrderForAlarmActivity order = newOrder();
        ((EditText) order.findViewById(R.id.new_work_order_three_three_suggest)).setText("离线");
        chooseHandler(order);
        pickPhoto(order);
        RecyclerView photos = (RecyclerView) order.findViewById(R.id.new_work_order_four_recycler_view);
        // Child 0 is the picked photo. Deleting it leaves only the add tile, and the order is then
        // sent with no pictures.
        click(photos.getChildAt(0).findViewById(R.id.iv_photo_btn_del));
        waitFor(() -> photos.getChildCount() == 1);
        click(order.findViewById(R.id.new_work_order_bottom_uploadimage_queding));
        waitFor(order::isFinishing);
        assertEquals(0, server.store.order(server.store.alarm("a2").workOrderno).pics.size());
    }
}
