/*
 * Full-screen filter dialog for repair orders. The user picks a time range (any, today, or a
 * custom start and end from CustomTimePicker), a fault type and a charging-pile model from three
 * tag rows. Submit passes start time, end time, fault id and model id to the
 * RepairOrderDialogListener. onCreateView binds views and creates the presenter. onViewCreated
 * then builds the adapters, registers for picked times and asks the presenter to load both option
 * lists, whose success callbacks fill the lists behind the adapters. Tag clicks set the strings,
 * ids and time flags that Submit reads, and Reset restores the defaults.
 */
package com.miveto.winsky.operationalanaly.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GroupStakesBean;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.model.bean.RepairOrderDialogListenBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.RepairOrdeDialogFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.contract.RepairOrdeDialogFragmentContract;
import com.miveto.winsky.operationalanaly.ui.myinterface.PvCustomEndTimeListener;
import com.miveto.winsky.operationalanaly.ui.myinterface.PvCustomStartTimeListener;
import com.miveto.winsky.operationalanaly.ui.myinterface.RepairOrderDialogListener;
import com.miveto.winsky.operationalanaly.utils.CustomTimePicker;
import com.miveto.winsky.operationalanaly.utils.ProcessDialogUtils;
import com.miveto.winsky.operationalanaly.utils.TimeUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 报修报单Fragmrnt
 */
public class RepairOrderDialogFragment extends DialogFragment implements PvCustomStartTimeListener, PvCustomEndTimeListener, RepairOrdeDialogFragmentContract.repairOrdeFragmentDetalView {
    /**
     * Created in onCreateView and first used in onViewCreated, so it is null before the view
     * exists.
     */
    private RepairOrdeDialogFragmentPresenter repairOrdeFragmentPresenter;

    /**
     * These view fields are filled by the generated ViewBinder and nulled again by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.id_flowlayout_time)
    TagFlowLayout idFlowlayoutTimeChioose;
    @Bind(R.id.id_flowlayout_guzhangleixing)
    TagFlowLayout idFlowlayoutErrorType;
    @Bind(R.id.id_flowlayout_dianzhuangxielei)
    TagFlowLayout idFlowlayoutElectricType;
    @Bind(R.id.reportorder_starttime)
    Button reportorderStarttime;
    @Bind(R.id.reportorder_endtime)
    Button reportorderEndtime;
    @Bind(R.id.linear_layout_picketime_above)
    LinearLayout linearLayoutPicketimeAbove;
    @Bind(R.id.liner_reportorder_time_picker)
    LinearLayout linerReportorderTimePicker;

    /**
     * Must be set through setRepairOrderDialogListener before Submit is pressed, because Submit
     * calls it without a null check.
     */
    RepairOrderDialogListener repairOrderDialogListener;
    /**
     * Adapters for the time, fault and model rows. Adapters 2 and 3 wrap gZLeixingList and
     * dZXiLieList, so adding to those lists and calling notifyDataChanged redraws the rows.
     */
    TagAdapter<String> tagAdapter1;
    TagAdapter<String> tagAdapter2;
    TagAdapter<String> tagAdapter3;
    /**
     * 报障类型
     */
    private List<String> gZLeixingList = new ArrayList<>();
    /**
     * 默认选项
     */
    private String[] mVals1 = {"不限", "今日", "自定义"};

    /**
     * 电桩型号
     */
    private List<String> dZXiLieList = new ArrayList<>();
    /**
     * Replaced by the presenter's success callbacks. Tag clicks search these beans by name to find
     * the selected id.
     */
    GuZhangBean guZhangBean = new GuZhangBean();
    GroupStakesBean groupStakesBean = new GroupStakesBean();
    //时间选择Tag
    String stringTimeChioose = "不限";
    //故障类型
    String stringErrorType = "不限";
    //电桩型号
    String stringElectricType = "不限";
    //格式ID
    String stringErrorID = "";
    /**
     * An empty id is sent when "不限" is chosen or when no bean entry matches the clicked name.
     */
    String stringElectricID = "";
    //时间区段格式化
    String stringstartTime = "";
    String stringendTime = "";
    /**
     * The two flags encode the time tag: any sets both false, today sets both true, and custom
     * sets only hasTimeSelect. Submit validates times only in the custom case.
     */
    boolean isTimeToday = false;//是否选择当前时间
    boolean hasTimeSelect = false;//是否选择自定义时间区域

    ProcessDialogUtils processDialogUtils = new ProcessDialogUtils();
    public void setRepairOrderDialogListener(RepairOrderDialogListener repairOrderDialogListener) {
        this.repairOrderDialogListener = repairOrderDialogListener;
    }

    public RepairOrderDialogFragment() {
    }

    /**
     * Creates the fragment without an arguments bundle; all selection state lives in fields.
     */
    public static RepairOrderDialogFragment newInstance() {
        RepairOrderDialogFragment repairOrderDialogFragment = new RepairOrderDialogFragment();
        return repairOrderDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A translucent, full-screen theme without a title bar, plus the repairdialogAnim window
        // animation.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.getWindow().getAttributes().windowAnimations = R.style.repairdialogAnim;
        return dialog;
    }


    private void initDialog() {
        // Registered through CustomTimePicker's static setters and cleared with null in
        // onDestroyView. Picked times therefore reach the two time callbacks only while this view
        // exists.
        CustomTimePicker.setPvCustomStartTimeListener(this);
        CustomTimePicker.setPvCustomEndTimeListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initdata needs the views bound in onCreateView, and it must create
        // tagAdapter2 and tagAdapter3 before the presenter calls, because the success callbacks
        // call notifyDataChanged on them.
        initdata();
        initDialog();
        //初始化故障数据
        repairOrdeFragmentPresenter.repairOrdeFragmentrGuZhang(getActivity());
        //初始化电桩型号
        repairOrdeFragmentPresenter.repairOrdeFragmentrDianZhuan(getActivity());
    }

    private void initdata() {
        // Both pickers are built against the same container, linearLayoutPicketimeAbove.
        CustomTimePicker.initCustomStartTimePicker(getActivity(), linearLayoutPicketimeAbove);
        CustomTimePicker.initCustomEndtTimePicker(getActivity(), linearLayoutPicketimeAbove);
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Each tag is a TextView inflated from R.layout.tv with attachToRoot false, so the flow
        // layout adds the view itself.
        tagAdapter1 = new TagAdapter<String>(mVals1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayoutTimeChioose, false);
                tv.setText(s);
                return tv;
            }
        };
        idFlowlayoutTimeChioose.setAdapter(tagAdapter1);
        // Preselects "不限" to match the default values of the fields.
        tagAdapter1.setSelectedList(0);//刚进入给一个默认值
        //故障类型
        tagAdapter2 = new TagAdapter<String>(gZLeixingList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayoutErrorType, false);
                tv.setText(s);
                return tv;
            }
        };
        idFlowlayoutErrorType.setAdapter(tagAdapter2);
        // Position 0 becomes the "不限" entry, which the success callback adds before the fetched
        // names.
        tagAdapter2.setSelectedList(0);
        //电桩型号
        tagAdapter3 = new TagAdapter<String>(dZXiLieList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayoutElectricType, false);
                tv.setText(s);
                return tv;
            }
        };
        idFlowlayoutElectricType.setAdapter(tagAdapter3);
        tagAdapter3.setSelectedList(0);
        //时间选择TagFlow点击事件
        idFlowlayoutTimeChioose.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //如果是自定义  时间空间显示
                //"不限"==0， "今日"==1，"自定义"==2
                stringTimeChioose = mVals1[position];
                // Position 2 (custom) shows the picker row and keeps any earlier start and end
                // strings. Position 1 sets both to TimeUtils.getCurrentTime(), and position 0
                // clears them. Example: picking 今日 and then 自定义 keeps today's times until new ones
                // are picked.
                if (position == 2) {
                    hasTimeSelect = true;
                    isTimeToday = false;
                    linerReportorderTimePicker.setVisibility(View.VISIBLE);
                } else {
                    linerReportorderTimePicker.setVisibility(View.GONE);
                }
                //当前时间
                if (position == 1) {
                    isTimeToday = true;
                    hasTimeSelect = true;
                    //设置当前时间
                    stringstartTime = TimeUtils.getCurrentTime();
                    stringendTime = TimeUtils.getCurrentTime();

                }
                if (position == 0) {
                    isTimeToday = false;
                    hasTimeSelect = false;
                    stringstartTime = "";
                    stringendTime = "";
                }
                return true;
            }
        });
        //故障类型TagFlow点击事件
        idFlowlayoutErrorType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //故障类型
                stringErrorType = gZLeixingList.get(position);
                // Cleared first, so a name with no match, such as "不限", yields an empty id. If
                // names repeat, the last match wins.
                stringErrorID = "";
                //得到ID
                for (int i = 0; i < guZhangBean.getData().size(); i++) {
                    if (stringErrorType.equals(guZhangBean.getData().get(i).getName())) {
                        stringErrorID = guZhangBean.getData().get(i).getId();
                    }
                }

                return true;
            }
        });
        //点桩型号的TagFlow点击事件
        idFlowlayoutElectricType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                stringElectricType = dZXiLieList.get(position);
                stringElectricID = "";
                //得到ID
                for (int i = 0; i < groupStakesBean.getData().size(); i++) {
                    if (stringElectricType.equals(groupStakesBean.getData().get(i).getName())) {
                        // Appending "" turns the id into a String whatever type getId returns.
                        stringElectricID = groupStakesBean.getData().get(i).getId() + "";
                    }
                }
                return true;
            }
        });
    }

    /**
     * 返回当前对话框
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. Binding must follow inflation so the fields exist before
        // onViewCreated uses them.
        View rootView = inflater.inflate(R.layout.layout_repairorder_temp, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter receives this fragment as its view for the loading and success callbacks.
        repairOrdeFragmentPresenter = new RepairOrdeDialogFragmentPresenter(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static picker listeners are cleared before unbinding, so a later pick cannot write
        // to this fragment's nulled buttons.
        CustomTimePicker.setPvCustomStartTimeListener(null);
        CustomTimePicker.setPvCustomEndTimeListener(null);
        ButterKnife.unbind(this);
    }

    /**
     * The generated ViewBinder also wires all five ids to this method, which then dispatches on
     * the view id.
     */
    @OnClick({R.id.reportorder_confirm, R.id.reportorder_submit, R.id.reportorder_diss, R.id.reportorder_starttime, R.id.reportorder_endtime})
    public void onClick(View view) {
        switch (view.getId()) {
            //重置
            case R.id.reportorder_confirm:
                ToastUtils.showShort(getActivity(), "进行重置");
                // Resets all three rows to position 0 and every filter field to its initial value.
                tagAdapter1.setSelectedList(0);
                tagAdapter2.setSelectedList(0);
                tagAdapter3.setSelectedList(0);
                //重置字段
                stringTimeChioose = "不限";
                stringErrorType = "不限";
                stringElectricType = "不限";
                stringErrorID = "";
                stringElectricID = "";
                stringstartTime = "";
                stringendTime = "";
                isTimeToday = false;
                hasTimeSelect = false;
                break;
            //确定，把当前界面选择的数据一起带回去
            case R.id.reportorder_submit:
                //如果是不限 时间就不管
                if (!hasTimeSelect || isTimeToday) {
                }
                //如果是自定义
                else {
                    //先看开始时间和结束时间是否选择了
                    if (stringstartTime.isEmpty() || stringendTime.isEmpty()) {
                        // In the custom case both times must be picked. break leaves the switch
                        // without submitting.
                        Toast.makeText(getActivity(), "请先选择的工单时间段", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Submission stops whenever TimeUtils.endTimeMoreStartTime returns true for
                    // this pair.
                    if (TimeUtils.endTimeMoreStartTime(stringstartTime, stringendTime)) {
                        Toast.makeText(getActivity(), "选择的时间应该结束时间大于等于开始时间", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // For "any" this sends empty times, and for "today" it sends the current time
                // twice. The dialog stays open after submitting.
                repairOrderDialogListener.onDialogSubmiteClick(new RepairOrderDialogListenBean(stringstartTime, stringendTime, stringErrorID, stringElectricID));
                break;
            //关闭
            case R.id.reportorder_diss:
                dismiss();//直接关闭
                break;
            //开始时间，进行弹框，选择时间
            case R.id.reportorder_starttime:
                // The picker may not have been built yet, in which case the tap does nothing.
                if (CustomTimePicker.pvCustomStartTime != null) {
                    CustomTimePicker.pvCustomStartTime.show();
                }
                break;
            case R.id.reportorder_endtime:
                if (CustomTimePicker.pvCustomEndTime != null) {
                    CustomTimePicker.pvCustomEndTime.show();
                }
                break;
        }
    }

    /**
     * 初始化结束时间
     *
     * @param endTime
     */
    @Override
    public void onpvCustomEndTimClick(String endTime) {
        // Called back by CustomTimePicker. It stores the value Submit checks and shows it on the
        // button.
        stringendTime = endTime;
        reportorderEndtime.setText(endTime);
    }

    /**
     * 初始化开始时间
     *
     * @param startTime
     */
    @Override
    public void onpvCustomStartTimeClick(String startTime) {
        // Same as the end-time callback, for the start time.
        stringstartTime = startTime;
        reportorderStarttime.setText(startTime);
    }

    @Override
    public void showLoading() {
        processDialogUtils.showProgressDialog(getActivity());
    }

    @Override
    public void repairOrdeFragmentGuZhangSuccess(GuZhangBean baseBean) {
        // Appends without clearing the list, so each call adds another "不限" followed by every
        // fetched name.
        guZhangBean = baseBean;
        gZLeixingList.add("不限");
        for (int i = 0; i < baseBean.getData().size(); i++) {
            gZLeixingList.add(baseBean.getData().get(i).getName());
            // The refresh runs inside the loop, once per added name.
            tagAdapter2.notifyDataChanged();
        }
    }

    @Override
    public void repairOrdeFragmentDianZhuanSuccess(GroupStakesBean baseBean) {
        groupStakesBean = baseBean;
        // Same filling pattern as the fault list, for charging-pile models.
        dZXiLieList.add("不限");
        for (int i = 0; i < baseBean.getData().size(); i++) {
            dZXiLieList.add(baseBean.getData().get(i).getName());
            tagAdapter3.notifyDataChanged();
        }
    }


    @Override
    public void dissLoading() {
        // Hides the progress dialog that showLoading opened through the same ProcessDialogUtils
        // instance.
        processDialogUtils.dissmissProgressDialog();
    }
}
