/*
 * Shows a work-order count report split into up to three monthly cards, filterable by order type
 * and by company. onCreate registers with EventBus, creates the presenter, seeds the shared map
 * stringObjectMap with subCompany and orderType, and requests data; the presenter answers through
 * companyChouseShowData, showLoading and dissLoading. Each later change, a type tab through
 * clickViewBg or a company choice arriving as CompaniesChooseEvent, rewrites the map and fetches
 * again. Tapping a card opens RepairOrdeDetalActivity with the current type, company and that
 * card's month, and onDestroy unregisters and releases the presenter.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseEvent;
import com.miveto.winsky.operationalanaly.model.bean.RepairOrderReportBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.RepairOrderReportPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.RepairOrderReportContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the report view contract, so the presenter drives the screen through the callbacks
 * below.
 */
public class RepairOrdeActivity extends BaseActivity implements RepairOrderReportContract.repairOrderReportView {
    /*--------------------------------------初始化控件--------------------------------------*/
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.repord_order_gongsi_name)
    TextView repordOrderGongsiName;
    @Bind(R.id.tv_type_click_one)
    TextView tvTypeClickOne;
    @Bind(R.id.tv_type_click_two)
    TextView tvTypeClickTwo;
    @Bind(R.id.tv_type_click_three)
    TextView tvTypeClickThree;
    @Bind(R.id.repair_order_click_ll)
    LinearLayout repairOrderClickLl;
    @Bind(R.id.repord_oder_one_item_iv)
    ImageView repordOderOneItemIv;
    @Bind(R.id.repord_oder_one_item_number_tv)
    TextView repordOderOneItemNumberTv;
    @Bind(R.id.repord_oder_one_item_type_tv)
    TextView repordOderOneItemTypeTv;
    @Bind(R.id.repord_oder_two_item_iv)
    ImageView repordOderTwoItemIv;
    @Bind(R.id.repord_oder_two_item_number_tv)
    TextView repordOderTwoItemNumberTv;
    @Bind(R.id.repord_oder_two_item_type_tv)
    TextView repordOderTwoItemTypeTv;
    @Bind(R.id.repord_oder_three_item_iv)
    ImageView repordOderThreeItemIv;
    @Bind(R.id.repord_oder_three_item_number_tv)
    TextView repordOderThreeItemNumberTv;
    @Bind(R.id.repord_oder_three_item_type_tv)
    TextView repordOderThreeItemTypeTv;
    @Bind(R.id.repord_oder_one_item_tv)
    TextView repordOderOneItemTv;
    @Bind(R.id.repord_oder_two_item_tv)
    TextView repordOderTwoItemTv;
    @Bind(R.id.repord_oder_three_item_tv)
    TextView repordOderThreeItemTv;
    @Bind(R.id.repord_form_one_cardview)
    CardView repordFormOneCardview;
    @Bind(R.id.repord_form_two_cardview)
    CardView repordFormTwoCardview;
    @Bind(R.id.repord_form_three_cardview)
    CardView repordFormThreeCardview;
    /*--------------------------------------初始化控件--------------------------------------*/
    private RepairOrderReportPresenter repairOrderReportPresenter;//p层
    /**
     * Request parameters for every fetch. Once intDataView has run, the map holds both subCompany
     * and orderType, and each fetch sends the whole map, so changing one filter keeps the other.
     */
    Map<String, Object> stringObjectMap = new HashMap<String, Object>();
    /**
     * Company id passed to the detail screen. It stays empty unless the profile has a subcompany
     * or a company is chosen through the event.
     */
    private String subCompany = "";//部门 默认是我的部门
    /**
     * Selected order type as a string, "0", "1" or "2", set by clickViewBg. It is mirrored under
     * orderType and passed to the detail screen.
     */
    String gongdanshuliangType = "0";//默认是all
    /**
     * Last non-empty report; card clicks read months from it by index.
     */
    RepairOrderReportBean repairOrderReportBean;
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;//网络加载控件
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*事件总线*/
        EventBus.getDefault().register(this);
        // intDataView must come before intData, because it creates the presenter and fills the map
        // that intData sends; swapping them would call a null presenter.
        intDataView();
        intData();
    }

    /*获取数据*/
    private void intData() {
        // Sends the current filter map, and the result comes back through companyChouseShowData.
        repairOrderReportPresenter.companyChouseGetData(RepairOrdeActivity.this, stringObjectMap);

    }

    /*数据初始化*/
    private void intDataView() {
       /*初始化p层*/
        repairOrderReportPresenter = new RepairOrderReportPresenter(this);
        /*设置Toolbar*/
        toolbarTitle.setText("工单数量报表");
        /*得到部门*/
        if (!StringUtils.isEmpty(UseBeanUtils.getData(this).getSubcompany())) {
            // The profile value replaces the empty default only when it is non-empty, and the
            // label then shows the matching name.
            subCompany = UseBeanUtils.getData(this).getSubcompany();
            repordOrderGongsiName.setText(UseBeanUtils.getData(this).getSubcompanyName());
        }
        /*设置筛选的内容*/
        stringObjectMap.put("subCompany", UseBeanUtils.getData(this).getSubcompany());
        /*设置筛选*/
        toolbarRightIv.setVisibility(View.VISIBLE);
        // The right toolbar icon is the one whose click opens the company chooser in onClick.
        toolbarRightIv.setImageResource(R.drawable.gongdna_shaxuan);
        // The first fetch uses orderType "0". Note that subCompany was put into the map with the
        // raw profile value even when empty, while the field keeps "".
        stringObjectMap.put("orderType", gongdanshuliangType);


    }

    @Override
    public int bindLayout() {
        // Layout that holds every view bound by the ViewBinder.
        return R.layout.activity_repair_orde_number;
    }


    @OnClick({R.id.repord_order_gongsi_name, R.id.tv_type_click_one, R.id.tv_type_click_two,
            R.id.tv_type_click_three, R.id.toolbar_right_iv, R.id.toolbar_return_iv, R.id.repord_form_one_cardview,
            R.id.repord_form_two_cardview, R.id.repord_form_three_cardview})
    public void onClick(View view) {
        Intent intent;
        // All bound clicks land here; an id with no case does nothing.
        switch (view.getId()) {
            /*全部*/
            case R.id.tv_type_click_one:
                // Each tab case hands its own id to clickViewBg, which does the highlighting and
                // the refetch.
                clickViewBg(R.id.tv_type_click_one);
                break;
            case R.id.tv_type_click_two:
                clickViewBg(R.id.tv_type_click_two);
                break;
            case R.id.tv_type_click_three:
                clickViewBg(R.id.tv_type_click_three);
                break;
            /*筛选*/
            case R.id.toolbar_right_iv:
                intent = new Intent(RepairOrdeActivity.this, CompaniesChooseActivity.class);
                // Tag "1" identifies this screen as the requester, and MeEventCome acts only on
                // events whose type is "1".
                intent.putExtra("CompaniesChooseType", "1");
                startActivity(intent);
                break;
            /*返回*/
            case R.id.toolbar_return_iv:
                finish();
                break;
            /*查看第一个柱状图是细节*/
            case R.id.repord_form_one_cardview:
                // Relies on repairOrderReportBean holding at least one entry.
                // companyChouseShowData stores the bean only for non-empty data, and it makes this
                // card visible only in that case. Entry 0's month and month label travel with the
                // current type and company.
                intent = new Intent(RepairOrdeActivity.this, RepairOrdeDetalActivity.class);
                intent.putExtra("gongdanshuliangType", gongdanshuliangType);
                intent.putExtra("RepairOrdeAllGognsi", subCompany);
                intent.putExtra("RepairOrdeTypeDetaltMonth", repairOrderReportBean.getData().get(0).getMonth());
                intent.putExtra("RepairOrdeTypeDetaltMonthStr", repairOrderReportBean.getData().get(0).getMonthStr());
                startActivity(intent);
                break;
            /*查看第二个柱状图是细节*/
            case R.id.repord_form_two_cardview:
                // Reads entry 1, which exists whenever companyChouseShowData has made this card
                // visible, since that needs a size of 2 or 3.
                intent = new Intent(RepairOrdeActivity.this, RepairOrdeDetalActivity.class);
                intent.putExtra("gongdanshuliangType", gongdanshuliangType);
                intent.putExtra("RepairOrdeAllGognsi", subCompany);
                intent.putExtra("RepairOrdeTypeDetaltMonth", repairOrderReportBean.getData().get(1).getMonth());
                intent.putExtra("RepairOrdeTypeDetaltMonthStr", repairOrderReportBean.getData().get(1).getMonthStr());
                startActivity(intent);
                break;
            /*查看第三个柱状图是细节*/
            case R.id.repord_form_three_cardview:
                // Reads entry 2; this card is made visible only for a size of 3.
                intent = new Intent(RepairOrdeActivity.this, RepairOrdeDetalActivity.class);
                intent.putExtra("gongdanshuliangType", gongdanshuliangType);
                intent.putExtra("RepairOrdeAllGognsi", subCompany);
                intent.putExtra("RepairOrdeTypeDetaltMonth", repairOrderReportBean.getData().get(2).getMonth());
                intent.putExtra("RepairOrdeTypeDetaltMonthStr", repairOrderReportBean.getData().get(2).getMonthStr());
                startActivity(intent);
                break;
        }

    }

    /*筛选背景的背景*/
    private void clickViewBg(int number) {
        // Each case marks one tab as pressed with the primary color, resets the other two to the
        // unpressed background with black text, then stores its order type and refetches. For
        // example, tapping the second tab sets gongdanshuliangType to "1" and puts "1" under
        // orderType, while subCompany already in the map is sent unchanged.
        switch (number) {
            case R.id.tv_type_click_one:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.black));
                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.black));
                gongdanshuliangType = "0";
                stringObjectMap.put("orderType", gongdanshuliangType);
                repairOrderReportPresenter.companyChouseGetData(this, stringObjectMap);
                break;
            case R.id.tv_type_click_two:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.black));
                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.black));
                gongdanshuliangType = "1";
                stringObjectMap.put("orderType", gongdanshuliangType);
                repairOrderReportPresenter.companyChouseGetData(this, stringObjectMap);
                break;
            case R.id.tv_type_click_three:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.black));
                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.black));
                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.colorPrimary));
                gongdanshuliangType = "2";
                stringObjectMap.put("orderType", gongdanshuliangType);
                repairOrderReportPresenter.companyChouseGetData(this, stringObjectMap);
                break;

        }


    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void companyChouseShowData(RepairOrderReportBean repairOrderReportBean) {
        // A null or empty list takes the else branch, which hides all cards and shows the empty
        // state, while repairOrderReportBean keeps the previous result.
        if (repairOrderReportBean.getData() != null && repairOrderReportBean.getData().size() > 0) {
            ProgressInternetFragment.showContent();//显示内容
            // Stored only for non-empty data, so card clicks never read an empty list through this
            // path.
            this.repairOrderReportBean = repairOrderReportBean;
            /*设置数量分为几段的显示*/
            if (repairOrderReportBean.getData().size() == 1) {
                repordFormOneCardview.setVisibility(View.VISIBLE);
                repordFormTwoCardview.setVisibility(View.GONE);
                repordFormThreeCardview.setVisibility(View.GONE);
                /*设置第一个的显示*/
                repordOderOneItemTv.setText(repairOrderReportBean.getData().get(0).getMonthStr());
                repordOderOneItemNumberTv.setText(repairOrderReportBean.getData().get(0).getNum());

            } else if (repairOrderReportBean.getData().size() == 2) {
                /*设置第一个的显示*/
                repordOderOneItemTv.setText(repairOrderReportBean.getData().get(0).getMonthStr());
                repordOderOneItemNumberTv.setText(repairOrderReportBean.getData().get(0).getNum());
                /*设置第二个的显示*/
                repordOderTwoItemTv.setText(repairOrderReportBean.getData().get(1).getMonthStr());
                repordOderTwoItemNumberTv.setText(repairOrderReportBean.getData().get(1).getNum());
                repordFormOneCardview.setVisibility(View.VISIBLE);
                repordFormTwoCardview.setVisibility(View.VISIBLE);
                repordFormThreeCardview.setVisibility(View.GONE);

            } else if (repairOrderReportBean.getData().size() == 3) {
                /*设置第一个的显示*/
                repordOderOneItemTv.setText(repairOrderReportBean.getData().get(0).getMonthStr());
                repordOderOneItemNumberTv.setText(repairOrderReportBean.getData().get(0).getNum());
                /*设置第二个的显示*/
                repordOderTwoItemTv.setText(repairOrderReportBean.getData().get(1).getMonthStr());
                repordOderTwoItemNumberTv.setText(repairOrderReportBean.getData().get(1).getNum());
                /*设置第三个的显示*/
                repordOderThreeItemTv.setText(repairOrderReportBean.getData().get(2).getMonthStr());
                repordOderThreeItemNumberTv.setText(repairOrderReportBean.getData().get(2).getNum());
                repordFormOneCardview.setVisibility(View.VISIBLE);
                repordFormTwoCardview.setVisibility(View.VISIBLE);
                repordFormThreeCardview.setVisibility(View.VISIBLE);
            }
        } else {
            // The empty state gets a placeholder image and message, with an empty third argument.
            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
            repordFormOneCardview.setVisibility(View.GONE);
            repordFormTwoCardview.setVisibility(View.GONE);
            repordFormThreeCardview.setVisibility(View.GONE);
        }

    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消事件总线
        EventBus.getDefault().unregister(this);
        // Unregistering pairs with the register call in onCreate, so events stop reaching this
        // activity once it is destroyed; the presenter is then told the view is gone.
        repairOrderReportPresenter.onDestroyView();
    }

    /*接收公司选择事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MeEventCome(CompaniesChooseEvent companiesChooseEvent) {
        // Delivered on the main thread, so the label can be updated directly. Only type "1" events
        // apply, matching the tag sent when this screen opened the chooser. The chosen id replaces
        // subCompany, and both keys are rewritten before refetching, so the current order type
        // survives a company change.
        if (companiesChooseEvent.getType().equals("1")) {
            repordOrderGongsiName.setText(companiesChooseEvent.getCompaniesName());
            subCompany = companiesChooseEvent.getCompaniesId();
            stringObjectMap.put("orderType", gongdanshuliangType);
            stringObjectMap.put("subCompany", subCompany);
            repairOrderReportPresenter.companyChouseGetData(this, stringObjectMap);
        }
    }
}
