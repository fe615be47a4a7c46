/*
 * Shows the work order named by the "workOrderno" intent extra. initData registers on EventBus,
 * asks WorkOrderDetailsPresenter to load the order, and attaches an adapter backed by
 * listItemBeen. The presenter answers through WorkOrderDetailsGetSuccess, which fills the header,
 * attribute rows, picture gallery and record list, and picks which action bar to show. onClick
 * passes the same order number on to other activities, and a "MyWorkorderRush" event repeats the
 * load so the screen refreshes in place. onDestroy releases the EventBus registration and the
 * presenter.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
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

/**
 * 工单详情
 */

public class WorkOrderDetailsActivity extends BaseActivity implements WorkOrderDetailsContract.workOrderDetailsView {
    /**
     * Created in initData and used by every load, the refresh subscriber, the scroll runnable and
     * onDestroy.
     */
    private WorkOrderDetailsPresenter workOrderDetailslPresenter;
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.work_order_details_one_item_head)
    ImageView workOrderDetailsOneItemHead;
    @Bind(R.id.work_order_details_one_gongdan_name)
    TextView workOrderDetailsOneGongdanName;
    @Bind(R.id.work_order_details_one_gongdan_time)
    TextView workOrderDetailsOneGongdanTime;
    @Bind(R.id.work_order_details_one_gongdan_last_zhuangtai)
    TextView workOrderDetailsOneGongdanLastZhuangTai;
    @Bind(R.id.work_order_details_two_number_1)
    TextView workOrderDetailsTwoNumber1;
    @Bind(R.id.work_order_details_two_number_2)
    TextView workOrderDetailsTwoNumber2;
    @Bind(R.id.work_order_details_two_number_3)
    TextView workOrderDetailsTwoNumber3;
    @Bind(R.id.work_order_details_two_number_4)
    TextView workOrderDetailsTwoNumber4;
    @Bind(R.id.work_order_details_two_number_5)
    TextView workOrderDetailsTwoNumber5;
    @Bind(R.id.work_order_details_two_number_6)
    TextView workOrderDetailsTwoNumber6;
    @Bind(R.id.work_order_details_two_number_7)
    TextView workOrderDetailsTwoNumber7;
    @Bind(R.id.work_order_details_two_number_8)
    TextView workOrderDetailsTwoNumber8;
    @Bind(R.id.work_order_details_two_number_9)
    TextView workOrderDetailsTwoNumber9;
    @Bind(R.id.work_order_details_two_number_10)
    TextView workOrderDetailsTwoNumber10;
    @Bind(R.id.work_order_details_two_number_11)
    TextView workOrderDetailsTwoNumber11;
    @Bind(R.id.id_work_order_details_three_gallery_iv)
    LinearLayout idWorkOrderDetailsThreeGalleryIv;
    @Bind(R.id.work_order_details_list)
    ListViewForScrollView workOrderDetailsList;
    @Bind(R.id.linearLayout_reportorder_queren_tijiao)
    LinearLayout linearLayoutReportorderQuerenTijiao;
    @Bind(R.id.linearLayout_reportorder_real_back)
    LinearLayout linearLayoutReportorderRealBack;
    @Bind(R.id.reportorder_chexiao)
    Button reportorderChexiao;
    @Bind(R.id.linearLayout_id_work_order_details_three_gallery_iv)
    LinearLayout linearLayoutIdWorkOrderDetailsThreeGalleryIv;
    @Bind(R.id.scrollIndicatorDown)
    ScrollView scrollIndicatorDown;
    @Bind(R.id.work_order_details_zhuangzibiaohao)
    TextView workOrderDetailsZhuangzibiaohao;
    /**
     * This same list instance is given to the adapter. Each load clears and refills it in place,
     * and notifyDataSetChanged then shows the new records.
     */
    private List<WorkOrderDetalBean.DataBean.OrderRecordBean> listItemBeen = new ArrayList<>();
    private WorkOrderDetalAdatpter workOrderDetalAdatpter;
    /**
     * Created with the activity on the main thread, so runnables posted to it also run on the main
     * thread, after the current work finishes.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Layout resource handed to BaseActivity through this hook; it must contain every id the
     * binder requires.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_work_order_details;
    }

    private void initData() {
        // Registering before the first request means a refresh event posted while that request is
        // pending is already received.
        EventBus.getDefault().register(this);
        workOrderDetailslPresenter = new WorkOrderDetailsPresenter(this);
        Map<String, Object> map = new HashMap<>();
        // Without an order number no request is made: a toast is shown, both action bars are
        // hidden, no adapter is created and the title stays unset.
        if (StringUtils.isEmpty(getIntent().getStringExtra("workOrderno"))) {
            ToastUtils.show(this, "数据异常，请稍后重试");
            linearLayoutReportorderQuerenTijiao.setVisibility(View.GONE);
            linearLayoutReportorderRealBack.setVisibility(View.GONE);
        } else {
            map.put("workOrderno", getIntent().getStringExtra("workOrderno"));
            // The presenter reports back through WorkOrderDetailsGetSuccess with the loaded
            // WorkOrderDetalBean.
            workOrderDetailslPresenter.workOrderDetailsGetSuccess(WorkOrderDetailsActivity.this, map);
            workOrderDetalAdatpter = new WorkOrderDetalAdatpter(WorkOrderDetailsActivity.this, listItemBeen, "1");
            workOrderDetailsList.setAdapter(workOrderDetalAdatpter);
            toolbarTitleTv.setText("工单详情");
        }

    }

    @OnClick({R.id.reportorder_chexiao, R.id.reportorder_confirm, R.id.reportorder_submit, R.id.button_reportorder_re_back, R.id.toolbar_right_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel and the return button both open RevocaWorkOrderActivity with the order number
            // and the current user's id from UseBeanUtils, then finish, which removes this screen
            // from the back stack.
            case R.id.reportorder_chexiao:
                Intent intent = new Intent(WorkOrderDetailsActivity.this, RevocaWorkOrderActivity.class);
                intent.putExtra("workOrderno", getIntent().getStringExtra("workOrderno"));
                intent.putExtra("userId", UseBeanUtils.getData(this).getId());
                startActivity(intent);
                finish();
                break;
            // Confirm and submit start their screens without finishing, so this screen stays
            // underneath and can reload on a "MyWorkorderRush" event.
            case R.id.reportorder_confirm:
                Intent confirmIntent = new Intent(WorkOrderDetailsActivity.this, ConfirmOrderActivity.class);
                confirmIntent.putExtra("workOrderno", getIntent().getStringExtra("workOrderno"));
                startActivity(confirmIntent);
                break;
            case R.id.reportorder_submit:
                Intent intent1 = new Intent(this, TransferOrderDetailsActivity.class);
                intent1.putExtra("workOrderno", getIntent().getStringExtra("workOrderno"));
                startActivity(intent1);
                break;
            case R.id.button_reportorder_re_back:
                Intent intent2 = new Intent(WorkOrderDetailsActivity.this, RevocaWorkOrderActivity.class);
                intent2.putExtra("workOrderno", getIntent().getStringExtra("workOrderno"));
                intent2.putExtra("userId", UseBeanUtils.getData(this).getId());
                startActivity(intent2);
                finish();
                break;
            case R.id.toolbar_right_iv_back:
                finish();
                break;
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void WorkOrderDetailsGetSuccess(WorkOrderDetalBean baseBean) {

        // showButton derives a code from the status, creator id and next handler id. 0 hides both
        // bars, and 1 shows only the return bar. 2 shows the confirm/submit bar without the cancel
        // button, and 3 shows that bar with cancel. Any other value leaves visibility as it was.
        int code = OrderDetalUtils.showButton(WorkOrderDetailsActivity.this, baseBean.getData().getStatus(), baseBean.getData().getCreaterId(), baseBean.getData().getNextHandleId());
        if (code == 0) {
            linearLayoutReportorderRealBack.setVisibility(View.GONE);
            linearLayoutReportorderQuerenTijiao.setVisibility(View.GONE);
        } else if (code == 1) {
            linearLayoutReportorderRealBack.setVisibility(View.VISIBLE);
            linearLayoutReportorderQuerenTijiao.setVisibility(View.GONE);
        } else if (code == 2) {
            reportorderChexiao.setVisibility(View.GONE);
            linearLayoutReportorderQuerenTijiao.setVisibility(View.VISIBLE);
            linearLayoutReportorderRealBack.setVisibility(View.GONE);
        } else if (code == 3) {
            reportorderChexiao.setVisibility(View.VISIBLE);
            linearLayoutReportorderQuerenTijiao.setVisibility(View.VISIBLE);
            linearLayoutReportorderRealBack.setVisibility(View.GONE);
        }


        // Only troubleOrderType "1" gives the 运维工单 title; any other value, null included, gives
        // 客服工单.
        if ("1".equals(baseBean.getData().getTroubleOrderType())) {
            workOrderDetailsOneGongdanName.setText(baseBean.getData().getCreaterName() + "的运维工单");
        } else {
            workOrderDetailsOneGongdanName.setText(baseBean.getData().getCreaterName() + "的客服工单");
        }

        // Concatenating with "" turns the create time into its string form, whatever its type.
        workOrderDetailsOneGongdanTime.setText("" + baseBean.getData().getCreateTime());
        //设置当前状态
        if (baseBean.getData().getStatus() == 3) {
            // When the current user is the next handler, status 3 reads 我已完成维修 and any other
            // status reads 待我处理. Otherwise status 3 shows the bare description. Other statuses
            // show the handler name, a space and the description: handler N with description D
            // gives "N D".
            if (baseBean.getData().getNextHandleId().equals(UseBeanUtils.getData(WorkOrderDetailsActivity.this).getId())) {
                workOrderDetailsOneGongdanLastZhuangTai.setText("我已完成维修");
            } else {
                workOrderDetailsOneGongdanLastZhuangTai.setText(baseBean.getData().getStatusDesc());
            }
        } else {
            if (baseBean.getData().getNextHandleId().equals(UseBeanUtils.getData(WorkOrderDetailsActivity.this).getId())) {
                workOrderDetailsOneGongdanLastZhuangTai.setText("待我处理");
            } else {
                workOrderDetailsOneGongdanLastZhuangTai.setText(baseBean.getData().getNextHandleName() + " " + baseBean.getData().getStatusDesc());
            }
        }



        // Empty optional values skip setText, so those views keep the text the layout or an
        // earlier load left there.
        if (!StringUtils.isEmpty(baseBean.getData().getStakeCode())) {
            workOrderDetailsZhuangzibiaohao.setText(baseBean.getData().getStakeCode());
        }

        //设置列表内容
        workOrderDetailsTwoNumber1.setText("" + baseBean.getData().getGroupName());
        workOrderDetailsTwoNumber2.setText("" + baseBean.getData().getWorkOrderno());
        workOrderDetailsTwoNumber3.setText("" + baseBean.getData().getCreaterName());
        workOrderDetailsTwoNumber4.setText("" + baseBean.getData().getAlarmTimeStr());
        workOrderDetailsTwoNumber5.setText("" + baseBean.getData().getAlarmCategoryName());
        //电源类型
        if (!StringUtils.isEmpty(baseBean.getData().getAttr())) {
            // Attr "0" shows 交流 (AC); any other non-empty value shows 直流 (DC).
            if ("0".equals(baseBean.getData().getAttr())) {
                workOrderDetailsTwoNumber6.setText("交流");
            } else {
                workOrderDetailsTwoNumber6.setText("直流");
            }
        }
        //设置标称功率
        if (!StringUtils.isEmpty(baseBean.getData().getPower())) {
            // Adds a "KW" suffix, so power "7" is shown as "7KW".
            workOrderDetailsTwoNumber7.setText(baseBean.getData().getPower() + "KW");
        }
        if (!StringUtils.isEmpty(baseBean.getData().getStakeVersion())) {
            workOrderDetailsTwoNumber8.setText("" + baseBean.getData().getStakeVersion());
        }
        //设置供电方式
        if (!StringUtils.isEmpty(baseBean.getData().getSuply())) {
            workOrderDetailsTwoNumber10.setText("" + baseBean.getData().getSuply());
        }
        // Rows 9 and 11 are set unconditionally, unlike the optional rows around them.
        workOrderDetailsTwoNumber9.setText("" + baseBean.getData().getStakeId());

        workOrderDetailsTwoNumber11.setText("" + baseBean.getData().getAlarmContent());
        //设置图片
        if (baseBean.getData().getAlarmPicsList() != null && baseBean.getData().getAlarmPicsList().size() != 0) {
            workOrderDetailslPresenter.workOrderDetailsGetShowImage(WorkOrderDetailsActivity.this, baseBean, idWorkOrderDetailsThreeGalleryIv);
        } else {
            linearLayoutIdWorkOrderDetailsThreeGalleryIv.setVisibility(View.GONE);
        }
        //设置列表
        if (baseBean.getData().getOrderRecord() != null) {
            // Clearing before addAll keeps a refresh from duplicating records. A null record list
            // leaves the previous records on screen.
            listItemBeen.clear();
            listItemBeen.addAll(baseBean.getData().getOrderRecord());
            workOrderDetalAdatpter.notifyDataSetChanged();
        }
        // Posting defers the work until after the current main-thread message, so fullScroll acts
        // on the content just set. The loading indicator is dismissed at that same point.
        handler.post(new Runnable() {
            @Override
            public void run() {
                scrollIndicatorDown.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
                workOrderDetailslPresenter.workOrderdissLoading();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping this destroyed activity and calling
        // MyWorkorderRush on it.
        EventBus.getDefault().unregister(this);
        workOrderDetailslPresenter.onDestroyView();
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyWorkorderRush(String event) {
        // Only the exact string "MyWorkorderRush" triggers a reload; other String events are
        // ignored. The reload reuses the same order number and adapter, so
        // WorkOrderDetailsGetSuccess updates the views in place.
        if (event.equals("MyWorkorderRush")) {
            Map<String, Object> map = new HashMap<>();
            map.put("workOrderno", getIntent().getStringExtra("workOrderno"));
            workOrderDetailslPresenter.workOrderDetailsGetSuccess(WorkOrderDetailsActivity.this, map);
        }
    }

    /**
     * Contract callback that hides BaseActivity's loading dialog, the counterpart of showLoading.
     */
    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }


}
