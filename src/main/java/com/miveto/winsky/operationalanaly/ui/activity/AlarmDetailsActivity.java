/*
 * Shows one alarm's details and lets the user open or create a work order for it. initData
 * registers with EventBus, creates the presenter with this activity as its view and requests data
 * keyed by the UseBeanUtils user id and the "alarmId" extra. Results come back through
 * alarmDetalShowData, which fills the views and picks the button's label and visibility from the
 * work order number and the "ifdone" extra. onClick routes the button to work order details or new
 * work order creation using the stored bean. A "WorkOrderAlarmStaus" event repeats the fetch, and
 * onDestroy releases the presenter and the EventBus registration taken in initData.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.AlarmDetalBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.AlarmDetalPrestenrter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.AlarmDetalContract;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmDetailsActivity extends BaseActivity implements AlarmDetalContract.alarmDetalView {


    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.alarm_details_one_zhuang_name)
    TextView alarmDetailsOneZhuangName;
    @Bind(R.id.alarm_details_two_zibianhao)
    TextView alarmDetailsTwoZibianhao;
    @Bind(R.id.alarm_details_two_guzhangma)
    TextView alarmDetailsTwoGuzhangma;
    @Bind(R.id.alarm_details_two_yichuli_iv)
    ImageView alarmDetailsTwoYichuliIv;
    @Bind(R.id.alarm_details_three_gaojing_time)
    TextView alarmDetailsThreeGaojingTime;
    @Bind(R.id.alarm_details_three_gaojing_hanyi)
    TextView alarmDetailsThreeGaojingHanyi;
    @Bind(R.id.alarm_details_four_jianyi_chulifangshi)
    TextView alarmDetailsFourJianyiChulifangshi;
    @Bind(R.id.alarm_details_four_chengxu_banben)
    TextView alarmDetailsFourChengxuBanben;
    @Bind(R.id.alarm_details_four_chengxu_zuixin_banben)
    TextView alarmDetailsFourChengxuZuixinBanben;
    @Bind(R.id.alarm_details_four_queren)
    Button alarmDetailsFourQueren;
    /**
     * Created in initData and released in onDestroy; onDestroy assumes initData already ran.
     */
    private AlarmDetalPrestenrter alarmDetalPrestenrter;
    /**
     * Starts as an empty string and is replaced by the loaded alarm's id, which is passed on as
     * the "troubleId" extra when a new work order is created.
     */
    private String troubleId = "";
    /**
     * Null until data loads. The same empty-or-not test on it decides both the button label in
     * alarmDetalShowData and the target screen in onClick, which keeps the label and the action
     * consistent.
     */
    private String workOrderno;
    @Bind(R.id.alarm_details_three_gaojing_RatingBarjibie)
    MaterialRatingBar alarmDetailsThreeGaojingRatingBarjibie;
    /**
     * Last bean delivered by the presenter, kept so onClick can copy the group, stake and
     * alarm-time fields into the new work order intent.
     */
    AlarmDetalBean alarmDetalBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData dereferences the @Bind view fields right away, so it has to run after whatever
        // binding super.onCreate performs, never before it.
        initData();
    }

    private void initData() {
        // Paired with unregister in onDestroy. EventBus throws when the same subscriber registers
        // twice, so initData must run once per instance.
        EventBus.getDefault().register(this);
        toolbarTitleTv.setText("告警详情");
        alarmDetalPrestenrter = new AlarmDetalPrestenrter(this);
        Map<String, Object> map = new HashMap<>();
        // Without an "alarmId" extra no request is sent and the text views keep their layout
        // contents; only the placeholder rating below is applied.
        if(getIntent().getStringExtra("alarmId")!=null) {
            map.put("userId", UseBeanUtils.getData(this).getId());
            map.put("alarmId", getIntent().getStringExtra("alarmId"));//局部id数据获取
            alarmDetalPrestenrter.alarmDetalGetData(this, map);
        }
        // Three-star placeholder until alarmDetalShowData replaces it with the alarm level plus
        // one.
        alarmDetailsThreeGaojingRatingBarjibie.setRating(3);
        //设置不可以点击滑动
        alarmDetailsThreeGaojingRatingBarjibie.setClickable(false);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_details;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void alarmDetalShowData(AlarmDetalBean alarmDetalBean) {
        this.alarmDetalBean = alarmDetalBean;
        alarmDetailsOneZhuangName.setText(alarmDetalBean.getData().getGroupName());
        alarmDetailsTwoZibianhao.setText(alarmDetalBean.getData().getStakeCode());
        alarmDetailsTwoGuzhangma.setText(alarmDetalBean.getData().getTroublecode());
        // The level is offset by one so level 0 still shows a star: level 0 gives 1 star, level 2
        // gives 3.
        alarmDetailsThreeGaojingRatingBarjibie.setRating(alarmDetalBean.getData().getAlarmlevel() + 1);
        alarmDetailsThreeGaojingTime.setText(alarmDetalBean.getData().getAlarmDate());
        alarmDetailsThreeGaojingHanyi.setText(alarmDetalBean.getData().getAlarmmean());
        alarmDetailsFourJianyiChulifangshi.setText(alarmDetalBean.getData().getAlarmsolve());
        alarmDetailsFourChengxuBanben.setText(alarmDetalBean.getData().getCurrentVersion());
        alarmDetailsFourChengxuZuixinBanben.setText(alarmDetalBean.getData().getLastVersion());
        troubleId = alarmDetalBean.getData().getId();


        // 传递值处理 nodone  done
        workOrderno = alarmDetalBean.getData().getWorkOrderno();
        // Four cases cross "has a work order number" with the "ifdone" extra. For example, an
        // empty number with "done" hides the button and shows the processed image. If "ifdone" is
        // absent or holds any other value, no branch matches, and the button and image keep their
        // previous state.
        if (!StringUtils.isEmpty(workOrderno) && getIntent().getStringExtra("ifdone") != null &&
                "nodone".equals(getIntent().getStringExtra("ifdone"))) {  //有工单数据，显示查看工单,未处理
            alarmDetailsFourQueren.setText("查看工单");
            alarmDetailsFourQueren.setVisibility(View.VISIBLE);//显示工单按钮
            alarmDetailsTwoYichuliIv.setVisibility(View.GONE);//不显示已处理图片

        } else if (!StringUtils.isEmpty(workOrderno) && getIntent().getStringExtra("ifdone") != null &&
                "done".equals(getIntent().getStringExtra("ifdone"))) {//有工单数据，显示查看工单,已处理
            alarmDetailsFourQueren.setText("查看工单");
            alarmDetailsFourQueren.setVisibility(View.VISIBLE);//显示工单按钮
            alarmDetailsTwoYichuliIv.setVisibility(View.VISIBLE);//显示已处理图片


        } else if (StringUtils.isEmpty(workOrderno) && getIntent().getStringExtra("ifdone") != null &&
                "nodone".equals(getIntent().getStringExtra("ifdone"))) {//没有工单数据，显示新建工单 未处理状态
            alarmDetailsFourQueren.setText("新建工单");
            alarmDetailsFourQueren.setVisibility(View.VISIBLE);
            alarmDetailsTwoYichuliIv.setVisibility(View.GONE);//已处理图片隐藏

        } else if (StringUtils.isEmpty(workOrderno) && getIntent().getStringExtra("ifdone") != null &&
                "done".equals(getIntent().getStringExtra("ifdone"))) {//没有工单数据，已处理状态
            // The only case that hides the button outright: the alarm is processed and there is no
            // work order to open or create.
            alarmDetailsFourQueren.setVisibility(View.GONE);
            alarmDetailsTwoYichuliIv.setVisibility(View.VISIBLE);//显示已处理图片

        }

    }

    @Override
    public void AlarmconfirmTrue(Boolean success) {
        // Only a true result changes the views; false leaves the button and image as they were.
        // The posted string also reaches this activity's own String subscriber, which ignores it
        // because it only reacts to "WorkOrderAlarmStaus".
        if (success) {
            alarmDetailsFourQueren.setVisibility(View.GONE);
            alarmDetailsTwoYichuliIv.setVisibility(View.VISIBLE);
            EventBus.getDefault().post("MyAlarmRufsh");//刷新上个界面
        }
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initData, then drops the EventBus registration so no
        // later String event reaches a destroyed activity.
        alarmDetalPrestenrter.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.toolbar_right_iv_back, R.id.alarm_details_four_queren})
    public void onClick(View view) {
        // Both ids arrive here through the binder's debounced listeners.
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back://返回
                finish();
                break;
            case R.id.alarm_details_four_queren:
                //查看工单
                if (StringUtils.isEmpty(workOrderno)) {//没有工单就跳转至新建工单
                    /**跳转告警新建工单*/
                    Intent intent = new Intent(this, NewWorkOrderForAlarmActivity.class);
                    // These extras come from the last loaded bean, so the new work order describes
                    // the alarm currently shown; troubleId is that alarm record's id.
                    intent.putExtra("troubleId", troubleId);
                    intent.putExtra("ZhuanquanName", alarmDetalBean.getData().getGroupName());   //转圈名字
                    intent.putExtra("ZhuanquanNameId", alarmDetalBean.getData().getGroupId());   //转圈id
                    intent.putExtra("ZhangBianMa", alarmDetalBean.getData().getStakeId());//对应的桩Id
                    intent.putExtra("ZhangZiBianMa", alarmDetalBean.getData().getStakeCode());//桩子编码
                    intent.putExtra("ZhangTime", alarmDetalBean.getData().getAlarmDate());//告警時間
                    startActivity(intent);
                } else {//有工单就跳转到工单详情
                    // This is the same work order number that made alarmDetalShowData label the
                    // button for viewing an existing order.
                    Intent intent = new Intent(this, WorkOrderDetailsActivity.class);
                    intent.putExtra("workOrderno", workOrderno);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the view updates below are allowed. As a String subscriber
     * it receives every String posted on the default bus, and the equals check filters them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkOrderReBackEvent(String event) {
        if (event.equals("WorkOrderAlarmStaus")) {
            Map<String,Object> map=new HashMap<>();
            if(getIntent().getStringExtra("alarmId")!=null) {
                map.put("userId", UseBeanUtils.getData(this).getId());
                map.put("alarmId", getIntent().getStringExtra("alarmId"));//局部id数据获取
                // Reloads with the same user and alarm ids as initData, so alarmDetalShowData
                // reapplies the label and visibility rules to the fresh work order number.
                alarmDetalPrestenrter.alarmDetalGetData(this, map);
            }
            // Set immediately, without waiting for the reload; a later alarmDetalShowData call
            // overwrites it through the four-case rules.
            alarmDetailsFourQueren.setText("查看工单");
        }

    }


}
