/*
 * Shows an inspection work order (order type "2") with its processing history. initData registers
 * with EventBus, creates the presenter and asks it to load the details of the order number in the
 * "workOrderNo" extra. Results come back through the view-contract methods this class implements:
 * showLoading, WorkOrderDetailsGetSuccess and dissLoading. WorkOrderDetailsGetSuccess fills the
 * header, the status label, the five detail rows and the shared history list, then scrolls to the
 * top. A "MyWorkorderRush" string event repeats the load, and onDestroy unregisters the activity
 * and releases the presenter.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.WorkOrderDetalAdatpter;
import com.miveto.winsky.operationalanaly.model.bean.OrderDetalUtils;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderDetalBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.WorkOrderDetailsPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.WorkOrderDetailsContract;
import com.miveto.winsky.operationalanaly.utils.ListViewForScrollView;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XunjianOrderDetailsActivity extends BaseActivity implements WorkOrderDetailsContract.workOrderDetailsView {
    @Bind(R.id.work_order_details_one_item_head)
    ImageView workOrderDetailsOneItemHead;
    @Bind(R.id.work_order_details_one_gongdan_name)
    TextView workOrderDetailsOneGongdanName;
    @Bind(R.id.work_order_details_one_gongdan_time)
    TextView workOrderDetailsOneGongdanTime;
    @Bind(R.id.xunjian_order_details_two_number_1)
    TextView xunjianOrderDetailsTwoNumber1;
    @Bind(R.id.xunjian_order_details_two_number_2)
    TextView xunjianOrderDetailsTwoNumber2;
    @Bind(R.id.xunjian_order_details_two_number_3)
    TextView xunjianOrderDetailsTwoNumber3;
    @Bind(R.id.xunjian_order_details_two_number_4)
    TextView xunjianOrderDetailsTwoNumber4;
    @Bind(R.id.xunjian_order_details_two_number_5)
    TextView xunjianOrderDetailsTwoNumber5;
    @Bind(R.id.work_order_details_list)
    ListViewForScrollView workOrderDetailsList;
    @Bind(R.id.scrollIndicatorDown)
    ScrollView scrollIndicatorDown;
    @Bind(R.id.linearLayout_reportorder_queren_tijiao)
    LinearLayout linearLayoutReportorderQuerenTijiao;
    @Bind(R.id.xunjian_order_details_one_gongdan_last_zhuangtai)
    TextView xunjianOrderDetailsOneGongdanLastZhuangtai;
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    /**
     * The presenter is created in initData and is used again by the refresh handler and by
     * onDestroy.
     */
    private WorkOrderDetailsPresenter workOrderDetailslPresenter;
    private WorkOrderDetalAdatpter workOrderDetalAdatpter;
    /**
     * This list is handed to the adapter in initData and refilled in place by
     * WorkOrderDetailsGetSuccess, which then notifies the adapter.
     */
    private List<WorkOrderDetalBean.DataBean.OrderRecordBean> listItemBeen = new ArrayList<>();
    /**
     * The Handler is created while the activity is constructed on the main thread, so posted
     * runnables run on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * The order type is passed to the adapter so that it can show inspection-specific history
     * rows.
     */
    private String orderType= "2";   /*   巡检类型  为2   */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_xunjian_order_details;
    }

    private void initData() {
        // Registration happens before any request is made and is balanced by the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
          workOrderDetailslPresenter = new WorkOrderDetailsPresenter(this);
        Map<String, Object> map = new HashMap<>();

        // When the extra is missing or empty, a toast is shown and the action buttons are hidden.
        // In that case no request is sent, the adapter is not created and the title is left unset.
        if(StringUtils.isEmpty(getIntent().getStringExtra("workOrderNo"))){
            ToastUtils.show(this,"数据异常，请稍后重试");
            linearLayoutReportorderQuerenTijiao.setVisibility(View.GONE);
        }else {
            map.put("workOrderno", getIntent().getStringExtra("workOrderNo"));
            // The presenter sends the request built from map; the loaded details come back through
            // WorkOrderDetailsGetSuccess.
            workOrderDetailslPresenter.workOrderDetailsGetSuccess(this, map);
        
            workOrderDetalAdatpter = new WorkOrderDetalAdatpter(this, listItemBeen,orderType);
            workOrderDetailsList.setAdapter(workOrderDetalAdatpter);
            toolbarTitleTv.setText("工单详情");
        }
    }

    @OnClick({R.id.toolbar_right_iv_back, R.id.reportorder_confirm, R.id.reportorder_submit})
    public void onClick(View view) {
        // All three bound buttons share this method, and the clicked view's id selects the action.
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back:
                finish();    //  返回
                break;
            case R.id.reportorder_confirm:
                // Both branches forward the same "workOrderNo" extra that this screen was opened
                // with.
                Intent intento = new Intent(this, CheckingRepaiOrderActivity.class);
                intento.putExtra("workOrderNo", getIntent().getStringExtra("workOrderNo"));
                startActivity(intento);    /* 点击确认接单 去到 接单界面 */
                break;
            case R.id.reportorder_submit:

                Intent intent = new Intent(this, SelectXunJianPersonnelActivity.class);
                intent.putExtra("workOrderNo", getIntent().getStringExtra("workOrderNo"));
                startActivity(intent);   /*    点击任务分配   去到  巡检人员选择  */
                break;

        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The code reads baseBean.getData() many times without checking it, so it needs non-null data.
     * Every "" + value below turns a null value into the text "null".
     */
    @Override
    public void WorkOrderDetailsGetSuccess(WorkOrderDetalBean baseBean) {

         /*   根据工单状态判断是否显示操作按钮   */
        int code = OrderDetalUtils.showButton(this, baseBean.getData().getStatus(), baseBean.getData().getCreaterId(), baseBean.getData().getNextHandleId());

        // OrderDetalUtils.showButton combines the status, the creator id and the next handler id;
        // a result of 0 hides the action bar, and any other value shows it.
        if (code == 0) {    /*   不显示按钮的情况   */
            linearLayoutReportorderQuerenTijiao.setVisibility(View.GONE);
        } else {
            linearLayoutReportorderQuerenTijiao.setVisibility(View.VISIBLE);
        }

        workOrderDetailsOneGongdanName.setText(baseBean.getData().getCreaterName() + "的巡检工单");
        workOrderDetailsOneGongdanTime.setText("" + baseBean.getData().getCreateTime());

        // For status 3, when the next handler is the logged-in user, the label reads "我已完成"; for
        // any other status with the same user it reads "待我处理". When another user is the next
        // handler, the server's statusDesc is shown. getNextHandleId() must not be null, because
        // equals is called on it.
        if (baseBean.getData().getStatus() == 3) {    /*  已经完成  设置为我已完成*/
            if(baseBean.getData().getNextHandleId().equals(UseBeanUtils.getData(this).getId())){
                xunjianOrderDetailsOneGongdanLastZhuangtai.setText("我已完成");
            }else {
                xunjianOrderDetailsOneGongdanLastZhuangtai.setText(baseBean.getData().getStatusDesc());
            }
        } else {
            if(baseBean.getData().getNextHandleId().equals(UseBeanUtils.getData(this).getId())){
                xunjianOrderDetailsOneGongdanLastZhuangtai.setText("待我处理");
            }else {
                xunjianOrderDetailsOneGongdanLastZhuangtai.setText(baseBean.getData().getStatusDesc());
            }
        }
        xunjianOrderDetailsTwoNumber1.setText("" + baseBean.getData().getWorkOrderno());   // 工单编号
        xunjianOrderDetailsTwoNumber2.setText("" + baseBean.getData().getRequireFinishTimeStr());// 预计完成
        xunjianOrderDetailsTwoNumber3.setText("" + baseBean.getData().getCreaterName());  //  发起人
        xunjianOrderDetailsTwoNumber4.setText("" + baseBean.getData().getGroupName());     //  班组
       // When the other-requirements field is empty, the slot keeps whatever text it already had,
       // either from the layout or from an earlier load.
       if(!StringUtils.isEmpty(baseBean.getData().getOtherRequire())){
           xunjianOrderDetailsTwoNumber5.setText("" + baseBean.getData().getOtherRequire());          //  其他要求
       }
        // A null record list leaves the previous rows in place; a non-null list replaces them
        // entirely, including with an empty list.
        if (baseBean.getData().getOrderRecord() != null) {
            listItemBeen.clear();
            listItemBeen.addAll(baseBean.getData().getOrderRecord());
            workOrderDetalAdatpter.notifyDataSetChanged();
        }
        // The scroll and the dialog dismissal are queued behind the current main-thread message,
        // so they run after this round of view and list updates.
        handler.post(new Runnable() {
            @Override
            public void run() {
                scrollIndicatorDown.fullScroll(ScrollView.FOCUS_UP); //滚动到顶部
                // The dialog is dismissed through the presenter rather than by calling
                // dissLoadingDialog directly.
                workOrderDetailslPresenter.workOrderdissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        workOrderDetailslPresenter.onDestroyView();
    }

    /*  接收刷新 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyWorkorderRush(String event) {
        // Only the exact string "MyWorkorderRush" triggers a reload; every other String event
        // posted to EventBus is ignored here. The reload rebuilds the same request that initData
        // sends.
        if (event.equals("MyWorkorderRush")) {
            Map<String, Object> map = new HashMap<>();
            map.put("workOrderno", getIntent().getStringExtra("workOrderNo"));
            workOrderDetailslPresenter.workOrderDetailsGetSuccess(this, map);
        }
    }

    /**
     * This is the contract's hook for hiding the loading dialog; it delegates to BaseActivity.
     */
    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }
}
