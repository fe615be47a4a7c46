/*
 * Robolectric tests for TaskProcessActivity, whose two fragments list zhangsan's pending orders
 * with per-row actions and the orders already handled. Each action opens its own screen with the
 * order number. A revoke moves an order from the pending list into the handled one with the state
 * "已撤回". While the server is down both lists show the error state, and one retry on the pending
 * list reloads both.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.miveto.winsky.operationalanaly.ui.activity.ConfirmOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RevocaWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SelectXunJianPersonnelActivity;
import com.miveto.winsky.operationalanaly.ui.activity.TaskProcessActivity;
import com.miveto.winsky.operationalanaly.ui.activity.TransferOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsReBackActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.DoneprocessedFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.ToBeprocessedFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderListTaskTest extends OrderListBase {


    @Test
    public void myTasksListPendingOrdersWithTheirActionsAndHandledOnes() {
        MainActivity main = login("zhangsan", "Zs123456");
        click(main.findViewById(R.id.rl_task));
        TaskProcessActivity tasks = (TaskProcessActivity) next(main, TaskProcessActivity.class);
        View todo = fragment(tasks, ToBeprocessedFragment.class).getView().findViewById(R.id.to_do_progess_listview);
        View done = fragment(tasks, DoneprocessedFragment.class).getView().findViewById(R.id.done_progess_listview);
        waitText(todo, "王建国的巡检工单");
        java.util.List<String> rows = texts(todo);
        // Dates, the two field labels and the action texts are dropped, which leaves for each row
        // its title, its station and, for repair orders, the fault type.
        rows.removeIf(x -> x.matches("\\d{4}-.*|桩群：|故障类型：|撤回|转交|确认"));
        assertEquals("[李四的客服工单, 福田中心充电站, 断网, 王建国的巡检工单, 科技园充电站, 张三的运维工单, 科技园充电站, 设备故障]", rows.toString());
        // The revoke button shows on 张三's own order and is hidden on 李四's.
        assertTrue(inRow(todo, "张三的运维工单", R.id.task_process_tobeprogess_list_item_chexiao).isShown());
        assertFalse(inRow(todo, "李四的客服工单", R.id.task_process_tobeprogess_list_item_chexiao).isShown());
        // Inspection rows hide the fault-type line, which is why only two texts remain for that
        // row above.
        assertFalse(inRow(todo, "王建国的巡检工单", R.id.task_process_tobeprogess_list_item_group_error_type_ll).isShown());
        click(inRow(todo, "李四的客服工单", R.id.task_process_tobeprogess_list_item_queren));
        // Confirm and transfer for a repair order both pass GD1002 under "workOrderno".
        opens(tasks, ConfirmOrderActivity.class, "workOrderno", "GD1002");
        click(inRow(todo, "李四的客服工单", R.id.task_process_tobeprogess_list_item_zhuangjiao));
        opens(tasks, TransferOrderDetailsActivity.class, "workOrderno", "GD1002");
        // Transferring an inspection order opens personnel selection instead, with the key
        // "workOrderNo".
        click(inRow(todo, "王建国的巡检工单", R.id.task_process_tobeprogess_list_item_zhuangjiao));
        opens(tasks, SelectXunJianPersonnelActivity.class, "workOrderNo", "XJ2001");
        waitText(done, "李四的运维工单");
        assertEquals("已完成", shown(done, "李四的运维工单", R.id.task_process_doneprogess_list_item_group_zhuangtai));

        click(inRow(todo, "张三的运维工单", R.id.task_process_tobeprogess_list_item_chexiao));
        Activity revoke = next(tasks, RevocaWorkOrderActivity.class);
        ((EditText) revoke.findViewById(R.id.et_activity_revoca_order_suggest)).setText("重复报修");
        click(revoke.findViewById(R.id.revoca_order_queding));
        // The lists reload after the revoke is sent, so the test waits until the order has left
        // the pending list and appears in the handled one.
        waitFor(() -> find(todo, "张三的运维工单") == null && find(done, "张三的运维工单") != null);
        assertEquals("已撤回", shown(done, "张三的运维工单", R.id.task_process_doneprogess_list_item_group_zhuangtai));
        tap(done, "张三的运维工单");
        opens(tasks, WorkOrderDetailsReBackActivity.class, "workOrderno", "GD1003");
    }

    @Test
    public void retryOnTheTaskListsErrorPageReloadsBothLists() {
        MainActivity main = login("zhangsan", "Zs123456");
        serverDown();
        click(main.findViewById(R.id.rl_task));
        TaskProcessActivity tasks = (TaskProcessActivity) next(main, TaskProcessActivity.class);
        View todo = fragment(tasks, ToBeprocessedFragment.class).getView();
        View done = fragment(tasks, DoneprocessedFragment.class).getView();
        waitText(todo, "网络请求失败");
        waitText(done, "网络请求失败");
        serverBack();
        // Only the pending list's retry is tapped; the handled list loading too shows that the
        // retry reloads both.
        tap(todo, "重试");
        waitText(todo, "王建国的巡检工单");
        waitText(done, "李四的运维工单");
        assertFalse(find(todo, "网络请求失败") != null);
    }
}
