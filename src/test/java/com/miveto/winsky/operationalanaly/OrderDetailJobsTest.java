/*
 * Walks the work-order detail screens against the stub server. It covers a repair order's fields,
 * photos and timeline; revoking, confirming and transferring that order; and assigning and
 * completing an inspection order. Each test logs in, opens the order list with tapRow, and follows
 * each started screen with next or nextController. It fills fields, clicks buttons and waits for
 * the toast or status text the app shows in reply. The server's store is changed to set up data
 * and read to check what a submit wrote. Private fields are read by reflection where reloaded
 * figures are not on screen.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.model.adapter.RepairOrderAdapter;
import com.miveto.winsky.operationalanaly.model.adapter.expanList.Item;
import com.miveto.winsky.operationalanaly.model.bean.CheckRepaiorderBean;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderListBean;
import com.miveto.winsky.operationalanaly.model.bean.XunJianLeiBean;
import com.miveto.winsky.operationalanaly.model.bean.DianBiaoJiLuBean;
import com.miveto.winsky.operationalanaly.ui.activity.CheckingRepaiOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.ConfirmOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.DealWithDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.ImageGalleryActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MetersRecordActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RevocaWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SelectDealPersonnelActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SelectXunJianPersonnelActivity;
import com.miveto.winsky.operationalanaly.ui.activity.TransferOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsReBackActivity;
import com.miveto.winsky.operationalanaly.ui.activity.XunjianBiaoLeiActivity;
import com.miveto.winsky.operationalanaly.ui.activity.XunjianOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailJobsTest extends AppTestBase {

    // opens the work-order tab (its inspection tab for "XJ" orders) and taps the order's row
    private MainActivity tapRow(MainActivity main, String no) {
        // For an XJ order, the wait is for any row whose number starts with "GD". That shows the
        // list has loaded before the inspection tab is clicked and the wait repeats for the order
        // itself.
        main.findViewById(R.id.line_tab_repairorder).performClick();
        waitFor(() -> item(main, no.startsWith("XJ") ? "GD" : no) != null);
        if (no.startsWith("XJ")) {
            main.findViewById(R.id.fragment_repoird_order_ll2).performClick();
            waitFor(() -> item(main, no) != null);
        }
        StickyListHeadersListView list = main.findViewById(R.id.fragment_repair_order_stick_list);
        // The row is found by identity with the bean that item returns. A fresh row view is then
        // built and its layout clicked, which fires the listener bound in getView. A number with
        // no row clicks nothing.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) == item(main, no))
                list.getAdapter().getView(i, null, list.getWrappedList()).findViewById(R.id.linear_layout_reportorder).performClick();
        return main;
    }

    private WorkOrderListBean.DataBean.ListBean item(MainActivity main, String no) {
        StickyListHeadersListView list = main.findViewById(R.id.fragment_repair_order_stick_list);
        RepairOrderAdapter a = list == null ? null : (RepairOrderAdapter) list.getAdapter();
        // Matches by prefix, so "GD" returns the first GD order. The result is null while the list
        // or its adapter is missing, which lets it be polled.
        for (int i = 0; a != null && i < a.getCount(); i++)
            if (((WorkOrderListBean.DataBean.ListBean) a.getItem(i)).getWorkOrderno().startsWith(no)) return (WorkOrderListBean.DataBean.ListBean) a.getItem(i);
        return null;
    }

    private ActivityController<? extends Activity> nextController(Activity from, Class<? extends Activity> type) {
        // Waits until the screen has started something, checks its class, then builds and sets up
        // that screen from the same intent. Returning the controller lets the test pause and
        // resume the screen later.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int mark(View row) {
        // Returns the resource id that the row's status icon drawable was made from, so the normal
        // and abnormal marks can be told apart.
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.xunlianlei_iv_yichang)).getDrawable()).getCreatedFromResId();
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void repairOrderDetailShowsFieldsPhotosTimelineAndAStep() {
        // Two pictures are added to the order before login, so the detail screen loads them with
        // the order.
        server.store.order("GD1002").pics.add(server.url() + "/pamapi/pic/a.jpg");
        server.store.order("GD1002").pics.add(server.url() + "/pamapi/pic/b.jpg");
        WorkOrderDetailsActivity d = (WorkOrderDetailsActivity) next(tapRow(login("zhangsan", "Zs123456"), "GD1002"), WorkOrderDetailsActivity.class);
        // Waiting for the order number shows the detail request has answered before the other
        // fields are read.
        waitFor(() -> text(d, R.id.work_order_details_two_number_2).equals("GD1002"));
        assertEquals("李四的客服工单", text(d, R.id.work_order_details_one_gongdan_name));
        assertEquals("待我处理", text(d, R.id.work_order_details_one_gongdan_last_zhuangtai));
        assertEquals("福田中心充电站", text(d, R.id.work_order_details_two_number_1));
        assertEquals("断网", text(d, R.id.work_order_details_two_number_5));
        assertEquals("直流", text(d, R.id.work_order_details_two_number_6));
        assertEquals("120KW", text(d, R.id.work_order_details_two_number_7));
        assertEquals("客户反映1号桩无法启动充电", text(d, R.id.work_order_details_two_number_11));
        // As handler, this user sees the confirm and transfer bar, but neither the revoke button
        // nor the revoke bar.
        assertTrue(shown(d, R.id.linearLayout_reportorder_queren_tijiao));
        assertFalse(shown(d, R.id.reportorder_chexiao) || shown(d, R.id.linearLayout_reportorder_real_back));

        LinearLayout gallery = d.findViewById(R.id.id_work_order_details_three_gallery_iv);
        assertEquals(2, gallery.getChildCount());
        // Tapping the second thumbnail opens the gallery on that picture, shown as 2/2.
        gallery.getChildAt(1).findViewById(R.id.img).performClick();
        ImageGalleryActivity g = (ImageGalleryActivity) next(d, ImageGalleryActivity.class);
        assertEquals("2/2", text(g, R.id.image_gallery_indicator_tv));

        ListView timeline = d.findViewById(R.id.work_order_details_list);
        assertEquals(2, timeline.getAdapter().getCount());
        // The first timeline step has no details, so its button starts nothing. The second step is
        // the transfer, whose details show its note and the time of record 1.
        row(timeline, 0).findViewById(R.id.work_order_details_four_four_relativeLayout_chakan_isdone).performClick();
        assertTrue(shadowOf(d).peekNextStartedActivity() == null);
        View step = row(timeline, 1);
        assertEquals("转交", ((TextView) step.findViewById(R.id.work_order_details_four_four_gongdan_isdone)).getText().toString());
        step.findViewById(R.id.work_order_details_four_four_relativeLayout_chakan_isdone).performClick();
        DealWithDetailsActivity s = (DealWithDetailsActivity) next(d, DealWithDetailsActivity.class);
        assertEquals("需要直流桩备件，转交张三处理", text(s, R.id.deal_with_details_reson));
        assertEquals(server.store.order("GD1002").records.get(1).operateTime, text(s, R.id.work_order_details_re_back_time));
    }

    @Test
    public void creatorRevokesWithAReasonThenTheRowShowsWhyWhenAndByWhom() {
        // The creator gets the revoke bar instead of the confirm and transfer bar.
        MainActivity main = tapRow(login("lisi", "Ls123456"), "GD1002");
        WorkOrderDetailsActivity d = (WorkOrderDetailsActivity) next(main, WorkOrderDetailsActivity.class);
        waitFor(() -> shown(d, R.id.linearLayout_reportorder_real_back));
        assertFalse(shown(d, R.id.linearLayout_reportorder_queren_tijiao));
        click(d, R.id.button_reportorder_re_back);
        RevocaWorkOrderActivity r = (RevocaWorkOrderActivity) next(d, RevocaWorkOrderActivity.class);
        assertEquals("撤回", text(r, R.id.toolbar_title_tv));
        // An empty reason is refused with a toast and the screen stays. After the reason is typed,
        // the same click submits and the screen finishes.
        click(r, R.id.revoca_order_queding);
        toast("请输入该工单撤回建议");
        type(r, R.id.et_activity_revoca_order_suggest, "客户已自行重启恢复");
        click(r, R.id.revoca_order_queding);
        waitFor(r::isFinishing);
        // The list reloads until the order has status 4. Tapping the row then opens the
        // revoked-order screen instead of the detail screen.
        waitFor(() -> item(main, "GD1002").getStatus() == 4);

        WorkOrderDetailsReBackActivity b = (WorkOrderDetailsReBackActivity) next(tapRow(main, "GD1002"), WorkOrderDetailsReBackActivity.class);
        waitFor(() -> text(b, R.id.work_order_details_re_back_reson).equals("客户已自行重启恢复"));
        assertEquals("工单已被李四撤回", text(b, R.id.work_order_details_re_back_name));
        // Only the first 10 characters of record 2's time are compared with the start of the shown
        // time.
        assertTrue(text(b, R.id.work_order_details_re_back_time).startsWith(server.store.order("GD1002").records.get(2).operateTime.substring(0, 10)));
    }

    @Test
    public void revokeOfAnOrderFinishedMeanwhileShowsTheServerMessageAndStays() {
        WorkOrderDetailsActivity d = (WorkOrderDetailsActivity) next(tapRow(login("lisi", "Ls123456"), "GD1002"), WorkOrderDetailsActivity.class);
        waitFor(() -> shown(d, R.id.linearLayout_reportorder_real_back));
        click(d, R.id.button_reportorder_re_back);
        RevocaWorkOrderActivity r = (RevocaWorkOrderActivity) next(d, RevocaWorkOrderActivity.class);
        // While the revoke screen is open, the order is confirmed directly on the server as user
        // u2. The revoke that follows therefore meets an order that has already finished.
        Map<String, String> done = new java.util.HashMap<>();
        done.put("userId", "u2");
        done.put("workOrderno", "GD1002");
        done.put("operateDesc", "已修复");
        post("order/confirm.pam", done);
        type(r, R.id.et_activity_revoca_order_suggest, "误报");
        click(r, R.id.revoca_order_queding);
        toast("工单已结束");
        // On the server's refusal, its message is shown as a toast, the screen stays open, and the
        // store keeps status 3.
        assertFalse(r.isFinishing());
        assertEquals(3, server.store.order("GD1002").status);
    }

    @Test
    public void handlerConfirmsWithANoteAndAPhotoThenTheStepShowsIt() throws Exception {
        WorkOrderDetailsActivity d = (WorkOrderDetailsActivity) next(tapRow(login("zhangsan", "Zs123456"), "GD1002"), WorkOrderDetailsActivity.class);
        waitFor(() -> shown(d, R.id.linearLayout_reportorder_queren_tijiao));
        click(d, R.id.reportorder_confirm);
        ConfirmOrderActivity c = (ConfirmOrderActivity) next(d, ConfirmOrderActivity.class);
        // A submit before any note is refused with a toast; a photo and a note are then supplied.
        click(c, R.id.confirm_order_uploadimage_queding);
        toast("请先填写工单操作说明");
        pickPhoto(c, R.id.confirm_order_recycler_view);
        type(c, R.id.et_activity_confirm_order_suggest, "更换急停按钮");
        click(c, R.id.confirm_order_uploadimage_queding);
        waitFor(c::isFinishing);
        toast("确认工单成功");

        // The detail screen updates its status and hides both action bars once the confirm
        // returns, without being reopened.
        waitFor(() -> text(d, R.id.work_order_details_one_gongdan_last_zhuangtai).equals("我已完成维修"));
        assertFalse(shown(d, R.id.linearLayout_reportorder_queren_tijiao) || shown(d, R.id.linearLayout_reportorder_real_back));
        ListView timeline = d.findViewById(R.id.work_order_details_list);
        // Step 1 is the earlier transfer, whose details screen is titled for a transfer and labels
        // the fault description. Step 2 is the new repair, which carries the one uploaded photo.
        row(timeline, 1).findViewById(R.id.work_order_details_four_four_relativeLayout_chakan_isdone).performClick();
        DealWithDetailsActivity s1 = (DealWithDetailsActivity) next(d, DealWithDetailsActivity.class);
        assertEquals("转交详情", text(s1, R.id.toolbar_title_tv));
        assertEquals("故障描述", text(s1, R.id.work_order_details_re_back_name));
        View step = row(timeline, 2);
        assertEquals("已完成维修", ((TextView) step.findViewById(R.id.work_order_details_four_four_gongdan_isdone)).getText().toString());
        assertEquals(1, ((LinearLayout) step.findViewById(R.id.work_order_details_four_four_gallery)).getChildCount());
        // A tap on the step's gallery opens the same details screen, here titled for handling,
        // with the confirm note and its one photo.
        step.findViewById(R.id.work_order_details_four_four_gallery).performClick();
        DealWithDetailsActivity s = (DealWithDetailsActivity) next(d, DealWithDetailsActivity.class);
        assertEquals("处理详情", text(s, R.id.toolbar_title_tv));
        assertEquals("维修描述", text(s, R.id.work_order_details_re_back_name));
        assertEquals("更换急停按钮", text(s, R.id.deal_with_details_reson));
        LinearLayout pics = s.findViewById(R.id.id_deal_with_details_gallery_iv);
        assertEquals(1, pics.getChildCount());
        pics.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals("1/1", text(next(s, ImageGalleryActivity.class), R.id.image_gallery_indicator_tv));
    }

    // taps the add tile of the photo grid and returns one small picture from the picker
    private void pickPhoto(Activity a, int gridId) throws Exception {
        // A small file in the cache directory stands behind the picker result; its path is what
        // gets returned.
        File f = new File(a.getCacheDir(), "p1.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        View grid = a.findViewById(gridId);
        // The grid must hold only the add tile before the tap, and the tile's centre is taken from
        // its laid-out bounds.
        waitFor(() -> ((android.view.ViewGroup) grid).getChildCount() == 1);
        View add = ((android.view.ViewGroup) grid).getChildAt(0);
        float x = add.getLeft() + add.getWidth() / 2f, y = add.getTop() + add.getHeight() / 2f;
        // A down and an up 50 ms apart at the tile's centre are sent to the grid as one tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The picker must have been started for a result with request code 233. The reply carries
        // the file's path in the SELECTED_PHOTOS list.
        assertEquals(233, pick.requestCode);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        // the loading dialog keeps the submit button out of reach until the photo is compressed
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After compression, the screen's private files map holds one entry for the picked photo.
        assertEquals(1, ((Map<?, ?>) field(a, "files")).size());
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses, and any
            // failure is rethrown unchecked.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // waits until the inspection screen has reloaded the open count of table i (0..4)
    private void unfinished(Activity c, int i, String count) {
        // In this test, index 0 is the first inspection table and 4 is the meter table. The count
        // is read as a string from the bean the screen last loaded.
        waitFor(() -> count.equals(((CheckRepaiorderBean) field(c, "checkRepaiorderBean")).getData().getOrderSmallList().get(i).getUnFinishNum()));
    }

    @Test
    public void handlerTransfersToAPersonWithANoteAndItIsThenPendingForThem() throws Exception {
        MainActivity main = login("zhangsan", "Zs123456");
        WorkOrderDetailsActivity d = (WorkOrderDetailsActivity) next(tapRow(main, "GD1003"), WorkOrderDetailsActivity.class);
        // GD1003 is pending for this user, with both the revoke button and the confirm and
        // transfer bar shown.
        waitFor(() -> shown(d, R.id.reportorder_chexiao) && shown(d, R.id.linearLayout_reportorder_queren_tijiao));
        click(d, R.id.reportorder_submit);
        TransferOrderDetailsActivity t = (TransferOrderDetailsActivity) next(d, TransferOrderDetailsActivity.class);
        // A submit before anyone is chosen is refused.
        click(t, R.id.transfer_order_queding);
        toast("请先选择处理人员");
        click(t, R.id.relativeLayout_layout_transfer_order_no_renyuan);
        SelectDealPersonnelActivity p = (SelectDealPersonnelActivity) next(t, SelectDealPersonnelActivity.class);
        ExpandableListView people = p.findViewById(R.id.exlist_lol);
        waitFor(() -> people.getExpandableListAdapter() != null);
        ExpandableListAdapter a = people.getExpandableListAdapter();
        // Every group and child is searched for the person by name. The group is expanded first so
        // the child has a flat position, and clicking that position closes the picker.
        for (int g = 0; g < a.getGroupCount(); g++)
            for (int c = 0; c < a.getChildrenCount(g); c++)
                if ("李四".equals(((Item) a.getChild(g, c)).getUserName())) {
                    people.expandGroup(g);
                    people.performItemClick(null, people.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                }
        assertTrue(p.isFinishing());
        // The transfer screen then shows the chosen name and hides the nobody-chosen row.
        assertEquals("李四", text(t, R.id.relativeLayout_layout_transfer_order_renyuan_name));
        assertFalse(shown(t, R.id.relativeLayout_layout_transfer_order_no_renyuan));
        click(t, R.id.transfer_order_queding);
        // With a person chosen but no note, the description check refuses next.
        toast("故障描述不能为空");
        pickPhoto(t, R.id.transfer_order_recycler_view);
        type(t, R.id.et_activity_transfer_order_suggest, "需要更换B枪，转交李四");
        click(t, R.id.transfer_order_queding);
        waitFor(t::isFinishing);
        toast("工单转交成功");

        // After the transfer, the status names the new handler as pending. This user now gets the
        // revoke bar in place of the confirm and transfer bar.
        waitFor(() -> text(d, R.id.work_order_details_one_gongdan_last_zhuangtai).equals("李四 待处理"));
        assertTrue(shown(d, R.id.linearLayout_reportorder_real_back));
        assertFalse(shown(d, R.id.linearLayout_reportorder_queren_tijiao));
        // Step 1 of the timeline is the new transfer, with its one photo and its note.
        View step = row((ListView) d.findViewById(R.id.work_order_details_list), 1);
        assertEquals(1, ((LinearLayout) step.findViewById(R.id.work_order_details_four_four_gallery)).getChildCount());
        step.findViewById(R.id.work_order_details_four_four_relativeLayout_chakan_isdone).performClick();
        assertEquals("需要更换B枪，转交李四", text(next(d, DealWithDetailsActivity.class), R.id.deal_with_details_reson));

        // a later transfer screen starts with nobody chosen
        WorkOrderDetailsActivity d2 = (WorkOrderDetailsActivity) next(tapRow(main, "GD1002"), WorkOrderDetailsActivity.class);
        waitFor(() -> shown(d2, R.id.linearLayout_reportorder_queren_tijiao));
        click(d2, R.id.reportorder_submit);
        TransferOrderDetailsActivity t2 = (TransferOrderDetailsActivity) next(d2, TransferOrderDetailsActivity.class);
        type(t2, R.id.et_activity_transfer_order_suggest, "再转交");
        click(t2, R.id.transfer_order_queding);
        // Only the note is given here, so the refusal shows that the person chosen on the earlier
        // screen was not carried over.
        toast("请先选择处理人员");
    }

    @Test
    public void inspectionOrderDetailThenAssignedToAPerson() {
        XunjianOrderDetailsActivity x = (XunjianOrderDetailsActivity) next(tapRow(login("zhangsan", "Zs123456"), "XJ2001"), XunjianOrderDetailsActivity.class);
        // The order number is the sign that the inspection details have loaded.
        waitFor(() -> text(x, R.id.xunjian_order_details_two_number_1).equals("XJ2001"));
        assertEquals("王建国的巡检工单", text(x, R.id.work_order_details_one_gongdan_name));
        assertEquals(server.store.order("XJ2001").createTime, text(x, R.id.work_order_details_one_gongdan_time));
        assertEquals("待我处理", text(x, R.id.xunjian_order_details_one_gongdan_last_zhuangtai));
        assertEquals("王建国", text(x, R.id.xunjian_order_details_two_number_3));
        assertEquals("科技园充电站", text(x, R.id.xunjian_order_details_two_number_4));
        assertEquals("重点检查配电箱与消防设施", text(x, R.id.xunjian_order_details_two_number_5));
        assertTrue(shown(x, R.id.linearLayout_reportorder_queren_tijiao));
        click(x, R.id.reportorder_submit);
        SelectXunJianPersonnelActivity s = (SelectXunJianPersonnelActivity) next(x, SelectXunJianPersonnelActivity.class);
        // Confirming with nobody selected is refused.
        click(s, R.id.toolbar_right_tv);
        toast("请先选择处理人员");
        ListView people = s.findViewById(R.id.xunjian_processing_personnel_listview);
        // Two people are listed, and the second is picked by clicking its row layout.
        waitFor(() -> people.getAdapter().getCount() == 2);
        View lisi = row(people, 1);
        assertEquals("李四", ((TextView) lisi.findViewById(R.id.xunjian_processing_list_name)).getText().toString());
        lisi.findViewById(R.id.xunjian_processing_list_ll).performClick();
        click(s, R.id.toolbar_right_tv);
        waitFor(s::isFinishing);
        toast("工单转交成功");
        // Once the assignment is sent, the status reads pending and the confirm bar is hidden.
        waitFor(() -> text(x, R.id.xunjian_order_details_one_gongdan_last_zhuangtai).equals("待处理"));
        assertFalse(shown(x, R.id.linearLayout_reportorder_queren_tijiao));
    }

    @Test
    public void inspectionIsCheckedItemByItemWithMeterReadingsThenSubmitted() {
        XunjianOrderDetailsActivity x = (XunjianOrderDetailsActivity) next(tapRow(login("lisi", "Ls123456"), "XJ2003"), XunjianOrderDetailsActivity.class);
        waitFor(() -> shown(x, R.id.linearLayout_reportorder_queren_tijiao));
        click(x, R.id.reportorder_confirm);
        // The checking screen is built through nextController so it can be paused and resumed
        // after each sub-screen closes, which makes it reload its counts.
        ActivityController<? extends Activity> cc = nextController(x, CheckingRepaiOrderActivity.class);
        Activity c = cc.get();
        waitFor(() -> text(c, R.id.checking_repaiorder_name).equals("天河体育中心充电站"));
        // Table 0 starts with 3 open items, and a submit now names that table.
        unfinished(c, 0, "3");
        assertTrue(text(c, R.id.checking_repaiorder_time).startsWith("*有效期至"));
        click(c, R.id.checking_repaiorder_wancheng);
        toast("桩群巡检表有未完成的子表信息！请全部完成在提交");

        // The four table buttons and the titles their screens show, in matching order.
        int[] tables = {R.id.check_repordorder_zq_xunjian, R.id.check_repordorder_aq_xunjian, R.id.check_repordorder_xb_xunjian, R.id.check_repordorder_dx_xunjian};
        String[] names = {"桩群巡检表", "安全巡检表", "箱变巡检表", "配电箱巡检表"};
        for (int t = 0; t < 4; t++) {
            click(c, tables[t]);
            XunjianBiaoLeiActivity b = (XunjianBiaoLeiActivity) next(c, XunjianBiaoLeiActivity.class);
            assertEquals(names[t], text(b, R.id.toolbar_title));
            ListView items = b.findViewById(R.id.xunjian_biao_lei_listview);
            // Each row must show its action area before it is answered.
            waitFor(() -> items.getAdapter().getCount() > 0);
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                final int n = i;
                View r = row(items, i);
                assertTrue(shown(r, R.id.xunlianlei_rel_click));
                // Row 1 of the first table is marked abnormal. Cancelling the dialog closes it
                // without writing check ZQ02 to the store; the second try sends the note.
                if (t == 0 && i == 1) {
                    r.findViewById(R.id.xunlianlei_yichang_click).performClick();
                    ShadowDialog.getLatestDialog().findViewById(R.id.couple_duihuan_quxiap_tv).performClick();
                    assertFalse(ShadowDialog.getLatestDialog().isShowing());
                    assertFalse(server.store.order("XJ2003").checks.containsKey("ZQ02"));
                    r.findViewById(R.id.xunlianlei_yichang_click).performClick();
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    ((EditText) dialog.findViewById(R.id.couple_duihuan_quxiap_et_message)).setText("地面有积水");
                    dialog.findViewById(R.id.couple_duihuan_queding_tv).performClick();
                } else {
                    r.findViewById(R.id.xunlianlei_zhengchang_click).performClick();
                }
                // An answered row gets status 0 whether it was marked normal or abnormal, so the
                // loop waits for it before moving to the next row.
                waitFor(() -> "0".equals(((XunJianLeiBean.DataBean) items.getAdapter().getItem(n)).getStatus()));
            }
            if (t == 0) {
                View r = row(items, 1);
                // The abnormal row swaps its action area for the abnormal mark and shows its note.
                // The normal row shows the normal mark and no note block.
                assertTrue(shown(r, R.id.xunlianlei_iv_yichang) && !shown(r, R.id.xunlianlei_rel_click));
                assertEquals(R.drawable.xunjian_yichang, mark(r));
                assertEquals(R.drawable.xunjian_zhengchang, mark(row(items, 0)));
                assertEquals("地面有积水", ((TextView) r.findViewById(R.id.xunlianlei_tv_beizhu)).getText().toString());
                assertFalse(shown(row(items, 0), R.id.xunlianlei_ll_yichang_beizhu));
            }
            // Going back finishes the sub-screen, and pause then resume lets the checking screen
            // reload on resume.
            b.getToolbar_Return_Iv().performClick();
            assertTrue(b.isFinishing());
            cc.pause().resume();
        }
        // Once the fourth table, index 3, has no open items, a submit names the meter table next.
        unfinished(c, 3, "0");
        click(c, R.id.checking_repaiorder_wancheng);
        toast("电表记录表有未完成的子表信息！请全部完成在提交");

        click(c, R.id.check_repordorder_db_xunjian);
        MetersRecordActivity m = (MetersRecordActivity) next(c, MetersRecordActivity.class);
        ListView meters = m.findViewById(R.id.meters_record_listview);
        waitFor(() -> meters.getAdapter().getCount() == 2);
        // Saving a row without a reading is refused.
        row(meters, 0).findViewById(R.id.meters_record_shifou_baocun).performClick();
        toast("请先输入电表读数，再点击保存");
        // a reading typed and not yet saved is still there when its row is bound again
        ((EditText) row(meters, 1).findViewById(R.id.meters_record_dianbiao_shijian)).setText("12501.5");
        assertEquals("12501.5", ((EditText) row(meters, 1).findViewById(R.id.meters_record_dianbiao_shijian)).getText().toString());
        for (int i = 0; i < 2; i++) {
            final int n = i;
            View r = row(meters, i);
            ((EditText) r.findViewById(R.id.meters_record_dianbiao_shijian)).setText("1250" + i + ".5");
            r.findViewById(R.id.meters_record_shifou_baocun).performClick();
            waitFor(() -> "0".equals(((DianBiaoJiLuBean.DataBean) meters.getAdapter().getItem(n)).getStatus()));
            toast("保存成功");
        }
        // A saved row's button text changes to saved.
        assertEquals("已保存", ((TextView) row(meters, 1).findViewById(R.id.meters_record_shifou_baocun)).getText().toString());
        click(m, R.id.toolbar_right_iv_back);
        // Resuming reloads the counts, so index 4, the meter table, reaches 0. The submit then
        // goes through, finishes the screen and marks the order done on the detail screen.
        cc.pause().resume();
        unfinished(c, 4, "0");
        click(c, R.id.checking_repaiorder_wancheng);
        waitFor(c::isFinishing);
        toast("提交完成");
        waitFor(() -> text(x, R.id.xunjian_order_details_one_gongdan_last_zhuangtai).equals("我已完成"));
        assertFalse(shown(x, R.id.linearLayout_reportorder_queren_tijiao));
    }
}
