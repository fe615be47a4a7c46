/*
 * Shows a report screen of counts plus a per-group list, filtered by subcompany, month and a type
 * of "1" or "2". onCreate builds the views and the presenter, then asks for the counts. The counts
 * reply selects the current-month tab, and that sends the list request. Month and type taps
 * overwrite single keys in the shared mapTimeLiYong and request the list again. The sort button
 * only reverses the data already held. A company chosen in CompaniesChooseActivity comes back as
 * an EventBus event. It updates both request maps and sends both requests again.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.GroupLiYongAdapter;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseEvent;
import com.miveto.winsky.operationalanaly.model.bean.GroupLiyongBean;
import com.miveto.winsky.operationalanaly.model.bean.GroupOpendBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.GroupLiYongPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.GroupLiYongContract;
import com.miveto.winsky.operationalanaly.utils.DataUtils;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 桩群利用率报表
 */

public class GroupLiyongRateActivity extends BaseActivity implements GroupLiYongContract.groupLiYongView {

    /**
     * Fields filled by the generated view binder are package-private because the binder assigns
     * them directly from the same package.
     */
    @Bind(R.id.gongsi_name)
    TextView gongsiName;
    @Bind(R.id.group_liyong_rate_all_zhungqun_number)
    TextView groupLiyongRateAllZhungqunNumber;
    @Bind(R.id.group_liyong_rate_opne_zhungqun_number)
    TextView groupLiyongRateOpneZhungqunNumber;
    @Bind(R.id.group_liyong_rate_noopen_zhungqun_number)
    TextView groupLiyongRateNoopenZhungqunNumber;
    @Bind(R.id.group_liyong_rate_benyue)
    TextView groupLiyongRateBenyue;
    @Bind(R.id.group_liyong_rate_next_month)
    TextView groupLiyongRateNextMonth;
    @Bind(R.id.group_liyong_rate_next_nest_month)
    TextView groupLiyongRateNextNestMonth;
    @Bind(R.id.group_liyong_rate_shichang_tv)
    TextView groupLiyongRateShichangTv;
    @Bind(R.id.group_liyong_rate_shichang_iv)
    ImageView groupLiyongRateShichangIv;
    @Bind(R.id.group_liyong_rate_gonglv_tv)
    TextView groupLiyongRateGonglvTv;
    @Bind(R.id.group_liyong_rate_gonglv_iv)
    ImageView groupLiyongRateGonglvIv;
    @Bind(R.id.group_liyong_rate_gonglv_shunxu_tv)
    TextView groupLiyongRateGonglvShunxuTv;
    @Bind(R.id.group_liyong_rate_gonglv_shunxu_iv)
    ImageView groupLiyongRateGonglvShunxuIv;
    @Bind(R.id.group_liyong_rate_gong_shunxu)
    LinearLayout groupLiyongRateGongShunxu;
    @Bind(R.id.repord_order_listview)
    ListView repordOrderListview;
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    /**
     * Created in intView, so any call made before intView runs would hit null.
     */
    private GroupLiYongPresenter groupLiYongPresenter;
    GroupLiYongAdapter groupLiYongAdapter;
    /**
     * Holds only subCompany. It is the parameter set for the counts request and is updated
     * together with mapTimeLiYong when the company changes.
     */
    Map<String, Object> mapGroupOpend = new HashMap<>();
    /**
     * Parameters for the list request. intData first fills all four keys: subCompany, type, year
     * and month. Later clicks overwrite single keys, so the other keys keep their last values.
     */
    Map<String, Object> mapTimeLiYong = new HashMap<>();
    /**
     * Created in intView and shared with the adapter at construction. Every non-empty list reply
     * is appended to it.
     */
    private List<GroupLiyongBean.DataBean> dataBeanList;
    /**
     * Holds "1" or "2", set by the two type tabs in clickZhuangBg. It is sent as the type key and
     * also passed to the adapter each time rows are pushed.
     */
    private String type = "1";
    private String subCompany = "";//子公司
    private GroupLiyongBean groupLiyongBean = new GroupLiyongBean();
    /**
     * Records whether the user has flipped the order an odd number of times. Later list replies
     * are reversed on arrival, so a new month or type keeps the order the user chose.
     */
    private boolean shunxuReversed = false;

    /**
     * intView must run before intData. intData calls the presenter, which intView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intIntent();
        intView();
        intData();
    }

    private void intIntent() {

    }

    /**
     * Fills both request maps before any request goes out. The year and month use offset 0, which
     * is the current month.
     */
    private void intData() {
        subCompany = UseBeanUtils.getData(this).getSubcompany();
        mapGroupOpend.put("subCompany", subCompany);
        mapTimeLiYong.put("subCompany", subCompany);
        mapTimeLiYong.put("type", type);
        mapTimeLiYong.put("year", DataUtils.getDurationYear(0));
        mapTimeLiYong.put("month", DataUtils.getDurationMonth(0));
        // The company name is shown only when the stored subcompany id is not empty. Otherwise the
        // name view keeps its layout text.
        if (!StringUtils.isEmpty(UseBeanUtils.getData(this).getSubcompany())) {
            gongsiName.setText(UseBeanUtils.getData(this).getSubcompanyName());
        }
        // Only the counts request is sent here. Its reply, groupLiYongShowGroupOpend, sends the
        // first list request.
        groupLiYongPresenter.groupLiYongGetGroupOpend(this, mapGroupOpend);
    }

    /**
     * Registers for EventBus here, which onDestroy undoes. It labels the two older month tabs with
     * month offsets -1 and -2 followed by 月. It also builds the adapter over the empty shared list
     * with the starting type "1".
     */
    private void intView() {
        //注册EventBus
        EventBus.getDefault().register(this);
        toolbarTitle.setText("桩群利用率报表");
        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.drawable.gongdna_shaxuan);
        groupLiyongRateNextMonth.setText(DataUtils.getDurationMonth(-1) + "月");
        groupLiyongRateNextNestMonth.setText(DataUtils.getDurationMonth(-2) + "月");
        groupLiYongPresenter = new GroupLiYongPresenter(this);
        dataBeanList = new ArrayList<>();
        groupLiYongAdapter = new GroupLiYongAdapter(this, dataBeanList, type);
        repordOrderListview.setAdapter(groupLiYongAdapter);



    }

    @Override
    public int bindLayout() {
        return R.layout.activity_group_liyong_rate;
    }

    /**
     * One handler covers all eight click targets the binder wires up. The switch on the view id
     * chooses the action.
     */
    @OnClick({R.id.toolbar_return_iv, R.id.toolbar_right_iv,
            R.id.group_liyong_rate_shichang_ll, R.id.group_liyong_rate_gonglv_ll,
            R.id.group_liyong_rate_gong_shunxu, R.id.group_liyong_rate_benyue,
            R.id.group_liyong_rate_next_month, R.id.group_liyong_rate_next_nest_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
            case R.id.toolbar_right_iv:
                Intent intent = new Intent(this, CompaniesChooseActivity.class);
                // The "4" extra matches the type that MeEventCome checks, so only a company chosen
                // for this screen updates it.
                intent.putExtra("CompaniesChooseType", "4");
                startActivity(intent);
                break;
            case R.id.group_liyong_rate_shichang_ll:
                clickZhuangBg(R.id.group_liyong_rate_shichang_ll);
                break;
            case R.id.group_liyong_rate_gonglv_ll:
                clickZhuangBg(R.id.group_liyong_rate_gonglv_ll);
                break;
            case R.id.group_liyong_rate_gong_shunxu:
                clickZhuangBg(R.id.group_liyong_rate_gong_shunxu);
                break;
            case R.id.group_liyong_rate_benyue:
                clickMonthBg(R.id.group_liyong_rate_benyue);
                break;
            case R.id.group_liyong_rate_next_month:
                clickMonthBg(R.id.group_liyong_rate_next_month);
                break;
            case R.id.group_liyong_rate_next_nest_month:
                clickMonthBg(R.id.group_liyong_rate_next_nest_month);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the tapped month tab, dims the other two, and reloads the list for month offset
     * 0, -1 or -2, with the year of that month.
     */
    private void clickMonthBg(int id) {
        switch (id) {
            case R.id.group_liyong_rate_benyue:
                groupLiyongRateBenyue.setBackgroundResource(R.drawable.repord_order_number_press);
                groupLiyongRateBenyue.setTextColor(getResources().getColor(R.color.colorPrimary));
                groupLiyongRateNextMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                groupLiyongRateNextMonth.setTextColor(getResources().getColor(R.color.black));
                groupLiyongRateNextNestMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                groupLiyongRateNextNestMonth.setTextColor(getResources().getColor(R.color.black));
                //时间0月
                mapTimeLiYong.put("year", DataUtils.getDurationYear(0));
                mapTimeLiYong.put("month", DataUtils.getDurationMonth(0));
                groupLiYongPresenter.groupLiYongGetTimeLiYong(this, mapTimeLiYong);
                break;

            case R.id.group_liyong_rate_next_month:
                groupLiyongRateBenyue.setBackgroundResource(R.drawable.repord_order_number_no_press);
                groupLiyongRateBenyue.setTextColor(getResources().getColor(R.color.black));
                groupLiyongRateNextMonth.setBackgroundResource(R.drawable.repord_order_number_press);
                groupLiyongRateNextMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                groupLiyongRateNextNestMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                groupLiyongRateNextNestMonth.setTextColor(getResources().getColor(R.color.black));
                // The year is the first four characters of getDurationYearMonth(-1), not
                // getDurationYear. That ties it to the same offset as the month beside it. The
                // month key then changes while subCompany and type keep their last values.
                mapTimeLiYong.put("year", DataUtils.getDurationYearMonth(-1).substring(0, 4));
                mapTimeLiYong.put("month", DataUtils.getDurationMonth(-1));
                groupLiYongPresenter.groupLiYongGetTimeLiYong(this, mapTimeLiYong);
                break;
            case R.id.group_liyong_rate_next_nest_month:
                groupLiyongRateBenyue.setBackgroundResource(R.drawable.repord_order_number_no_press);
                groupLiyongRateBenyue.setTextColor(getResources().getColor(R.color.black));

                groupLiyongRateNextMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                groupLiyongRateNextMonth.setTextColor(getResources().getColor(R.color.black));
                groupLiyongRateNextNestMonth.setBackgroundResource(R.drawable.repord_order_number_press);
                groupLiyongRateNextNestMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                mapTimeLiYong.put("year", DataUtils.getDurationYearMonth(-2).substring(0, 4));
                mapTimeLiYong.put("month", DataUtils.getDurationMonth(-2));
                groupLiYongPresenter.groupLiYongGetTimeLiYong(this, mapTimeLiYong);
                break;
        }
    }

    /**
     * The two type tabs restyle their text and underline, store type "1" or "2", and request the
     * list again with the month that is already selected. The sort case only reorders the data
     * already held and sends no request.
     */
    private void clickZhuangBg(int id) {

        switch (id) {

            case R.id.group_liyong_rate_shichang_ll:
                groupLiyongRateShichangTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                groupLiyongRateShichangIv.setBackgroundResource(R.drawable.gongdan_chouse_line);
                groupLiyongRateGonglvTv.setTextColor(getResources().getColor(R.color.black));
                groupLiyongRateGonglvIv.setBackgroundColor(getResources().getColor(R.color.white));
                // The type field is kept apart from the map because the adapter receives it again
                // on every redraw.
                type = "1";
                mapTimeLiYong.put("type", type);
                groupLiYongPresenter.groupLiYongGetTimeLiYong(this, mapTimeLiYong);
                break;

            case R.id.group_liyong_rate_gonglv_ll:
                groupLiyongRateShichangTv.setTextColor(getResources().getColor(R.color.black));
                groupLiyongRateShichangIv.setBackgroundColor(getResources().getColor(R.color.white));
                groupLiyongRateGonglvTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                groupLiyongRateGonglvIv.setBackgroundResource(R.drawable.gongdan_chouse_line);
                type = "2";
                mapTimeLiYong.put("type", type);
                groupLiYongPresenter.groupLiYongGetTimeLiYong(this, mapTimeLiYong);
                break;
            case R.id.group_liyong_rate_gong_shunxu:
                // The flag flips on every tap. The button label decides which text and icon to
                // show next.
                shunxuReversed = !shunxuReversed;
                // The compared literal is the label's current text. Changing that text in the
                // layout or below would swap which branch runs.
                if ("倒序".equals(groupLiyongRateGonglvShunxuTv.getText().toString())) {
                    groupLiyongRateGonglvShunxuTv.setText("正序");
                    groupLiyongRateGonglvShunxuIv.setImageResource(R.drawable.daoxu_up);
                    // Both branches reverse the list inside the held bean in place. For example,
                    // rows [A, B, C] become [C, B, A], and a second tap restores [A, B, C].
                    Collections.reverse(groupLiyongBean.getData());
                    groupLiYongAdapter.IniData(groupLiyongBean.getData(), type);
                } else {
                    groupLiyongRateGonglvShunxuTv.setText("倒序");
                    groupLiyongRateGonglvShunxuIv.setImageResource(R.drawable.daoxu_down);
                    Collections.reverse(groupLiyongBean.getData());
                    groupLiYongAdapter.IniData(groupLiyongBean.getData(), type);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The three counts are written to the views as the reply provides them. The reply then selects
     * the current-month tab.
     */
    @Override
    public void groupLiYongShowGroupOpend(GroupOpendBean groupOpendBean) {
        groupLiyongRateAllZhungqunNumber.setText(groupOpendBean.getData().getAllCount());
        groupLiyongRateOpneZhungqunNumber.setText(groupOpendBean.getData().getOpenCount());
        groupLiyongRateNoopenZhungqunNumber.setText(groupOpendBean.getData().getCloseCount());
        // The counts response selects the current month tab, which starts the list request with
        // the current subcompany and type.
        mapTimeLiYong.put("subCompany", subCompany);
        mapTimeLiYong.put("type", type);
        // This runs after every counts reply, including the one that follows a company change.
        // Each time it resets the tabs to the current month and sends a list request.
        clickMonthBg(R.id.group_liyong_rate_benyue);
    }

    /**
     * Receives every list reply, whether it came from a month, type or company change.
     */
    @Override
    public void groupLiYongShowTimeLiYong(GroupLiyongBean groupLiyongBean) {
        // The bean is kept so that the sort button can reverse this same data later without a new
        // request.
        this.groupLiyongBean = groupLiyongBean;
        // The data is reversed before it is shown when the user's flips are odd. For example, with
        // the flag set, a reply of [D, E] is displayed as [E, D].
        if (shunxuReversed) {
            Collections.reverse(groupLiyongBean.getData());
        }
        // A reply with at least one row shows the content and pushes the rows to the adapter with
        // the current type. An empty reply switches to the empty-state view instead, and the
        // adapter is not refreshed.
        if (groupLiyongBean.getData().size() > 0) {
            ProgressInternetFragment.showContent();
            dataBeanList.addAll(groupLiyongBean.getData());
            groupLiYongAdapter.IniData(groupLiyongBean.getData(), type);
        } else {
            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
        }
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    /**
     * Unregisters from EventBus so no further company events reach this finished activity. It then
     * lets the presenter release the view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        groupLiYongPresenter.onDestroyView();
    }

    //EventBus接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MeEventCome(CompaniesChooseEvent event) {
        if (event.getType().equals("4")) {
            subCompany = event.getCompaniesId();
            mapTimeLiYong.put("subCompany", subCompany);
            mapGroupOpend.put("subCompany", subCompany);
            gongsiName.setText(event.getCompaniesName());
            // Two requests go out. The list request uses whichever month tab was selected. The
            // counts reply then selects the current-month tab and sends the list request again.
            groupLiYongPresenter.groupLiYongGetTimeLiYong(this, mapTimeLiYong);
            groupLiYongPresenter.groupLiYongGetGroupOpend(this, mapGroupOpend);
        }
    }

}
