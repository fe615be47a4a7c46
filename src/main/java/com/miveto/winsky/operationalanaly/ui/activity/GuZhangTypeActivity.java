/*
 * Shows a row of selectable category chips above a list of detail rows for the current
 * sub-company. At start the presenter fetches the categories. guZhangTypeShowType then selects the
 * first one, builds the chips through addView and requests that category's details, which arrive
 * in guZhangTypeShowTypeDetal and are handed to the adapter. A chip click, or a company chosen in
 * CompaniesChooseActivity, updates the shared map, categoryId, guZhangType and subCompany fields
 * and requests details again. The EventBus registration made in intData is undone in onDestroy.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.GuzhangTypeAdapter;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseEvent;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangTypeBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.GuZhangTypePresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.GuZhangTypeContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuZhangTypeActivity extends BaseActivity implements GuZhangTypeContract.guZhangTypeView {

    @Bind(R.id.data_listview)
    ListView dataListview;
    @Bind(R.id.gu_zhang_type_ll)
    LinearLayout guZhangTypeLl;
    private GuZhangTypePresenter guZhangTypePresenter;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    /**
     * Request parameters reused for every detail request. Each caller overwrites subCompany and
     * categoryId before sending, and these two are the only keys ever put.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Name of the selected category, which guZhangTypeShowTypeDetal compares with a literal to
     * choose the row layout. It holds the literal default until a category is selected.
     */
    private String guZhangType = "断网";
    /**
     * Stays null until the first category list arrives, so a company event before that sends a
     * null categoryId.
     */
    private String categoryId;
    private String subCompany = "";
    @Bind(R.id.gongsi_name)
    TextView gongsiName;
    private String subCompanyName = "";
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;
    private GuzhangTypeAdapter guzhangTypeAdapter;
    private List<GuZhangTypeBean.DataBean> stringList;
    GuZhangTypeBean guZhangDetalBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // intView must run before intData, because it creates the presenter and the adapter that
        // intData uses. Both steps use the bound views once super.onCreate has returned.
        super.onCreate(savedInstanceState);
        intView();
        intData();
    }

    private void intData() {
        // Registered here and unregistered in onDestroy, so MeEventCome receives company-choice
        // events only while this activity is alive.
        EventBus.getDefault().register(this);
        guZhangTypePresenter.guZhangTypeGetType(this);
        // The adapter wraps stringList, which guZhangTypeShowTypeDetal clears and refills in
        // place.
        dataListview.setAdapter(guzhangTypeAdapter);
    }

    private void intView() {
        toolbarTitle.setText("故障类型报表");
        // The company name is shown only when the stored sub-company id is non-empty. subCompany
        // is copied either way, so it can be empty.
        if (!StringUtils.isEmpty(UseBeanUtils.getData(this).getSubcompany())) {
            gongsiName.setText(UseBeanUtils.getData(this).getSubcompanyName());
            subCompanyName = UseBeanUtils.getData(this).getSubcompanyName();
        }
        subCompany = UseBeanUtils.getData(this).getSubcompany();
        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.drawable.gongdna_shaxuan);
        guZhangTypePresenter = new GuZhangTypePresenter(this);
        stringList = new ArrayList<>();
        // The adapter starts with the literal default type and a fixed category id. IniData
        // replaces them once real details arrive.
        guzhangTypeAdapter = new GuzhangTypeAdapter(this, stringList, "断网", "103002005001", subCompany,subCompanyName);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gu_zhang_type;
    }

    @OnClick({R.id.toolbar_return_iv, R.id.toolbar_right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
            // Opens the company chooser with the type "3". MeEventCome reacts only to events that
            // carry that same type.
            case R.id.toolbar_right_iv:
                Intent intent = new Intent(this, CompaniesChooseActivity.class);
                intent.putExtra("CompaniesChooseType", "3");
                startActivity(intent);
                break;
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void guZhangTypeShowType(final GuZhangBean guZhangBean) {
        // Clears the selected flag on every category and then marks only the first, so addView
        // highlights chip 0. An empty category list makes get(0) throw IndexOutOfBoundsException.
        for (int i = 0; i < guZhangBean.getData().size(); i++) {
            guZhangBean.getData().get(i).setClick(false);
        }
        guZhangBean.getData().get(0).setClick(true);
        addView(guZhangBean);
        // The first request reads the sub-company from UseBeanUtils instead of the subCompany
        // field. Later requests use the field.
        stringObjectMap.put("subCompany", UseBeanUtils.getData(this).getSubcompany());
        stringObjectMap.put("categoryId", guZhangBean.getData().get(0).getId());
        categoryId = guZhangBean.getData().get(0).getId();
        guZhangType = guZhangBean.getData().get(0).getName();
        guZhangTypePresenter.guZhangTypeGetTypeDetal(this, stringObjectMap);
    }

    @Override
    public void guZhangTypeShowTypeDetal(GuZhangTypeBean guZhangTypeDetalBean) {
        guZhangDetalBean = guZhangTypeDetalBean;
        // stringList is rebuilt from scratch on each response. IniData is then handed the list
        // together with the current type, category and company.
        stringList.clear();
        // These empty beans serve as marker rows for the adapter: setFirst flags the header row
        // and setIsbottom flags the bottom row.
        GuZhangTypeBean.DataBean guZhangTypeDetahead = new GuZhangTypeBean.DataBean();
        GuZhangTypeBean.DataBean guZhangTypeDetabottom = new GuZhangTypeBean.DataBean();
        // For this one category name the list is the header plus the data rows, so 3 data rows
        // give 4 entries. Any other name also gets a bottom marker appended.
        if ("配电异常".equals(guZhangType)) {
            if (guZhangTypeDetalBean.getData().size() > 0) {
                ProgressInternetFragment.showContent();
                guZhangTypeDetahead.setFirst(true);
                stringList.add(guZhangTypeDetahead);
                stringList.addAll(guZhangTypeDetalBean.getData());
                guzhangTypeAdapter.IniData(stringList, guZhangType, categoryId, subCompany,subCompanyName);
            } else {
                // When the response has no rows, IniData is not called and the empty-state view is
                // shown instead.
                ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
            }
        } else {
            if (guZhangTypeDetalBean.getData().size() > 0) {
                ProgressInternetFragment.showContent();

                guZhangTypeDetahead.setFirst(true);
                stringList.add(guZhangTypeDetahead);

                stringList.addAll(guZhangTypeDetalBean.getData());

                guZhangTypeDetabottom.setIsbottom(true);
                stringList.add(guZhangTypeDetabottom);

                stringList.addAll(guZhangDetalBean.getData());

                guzhangTypeAdapter.IniData(stringList, guZhangType, categoryId, subCompany,subCompanyName);
            } else {
                ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
            }

        }


    }


    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    /**
     * Inflates one chip per category into guZhangTypeLl and highlights those whose click flag is
     * set. Each chip's listener resets every chip by index, highlights itself and requests details
     * for its own category. This relies on chip i being child i of guZhangTypeLl.
     */
    private void addView(final GuZhangBean guZhangBean) {
        for (int i = 0; i < guZhangBean.getData().size(); i++) {
            final View view = View.inflate(this, R.layout.layout_guzhang_type_item, null);
            final TextView tvTitle = (TextView) view.findViewById(R.id.tv_click_one);
            tvTitle.setText(guZhangBean.getData().get(i).getName());
            if (guZhangBean.getData().get(i).isClick()) {
                tvTitle.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvTitle.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTitle.setTextColor(getResources().getColor(R.color.black));
            }
            // Copy of the loop index for the listener to capture, since the anonymous class needs
            // a final value.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < guZhangBean.getData().size(); i++) {
                        // Each child is expected to hold a CardView with id tv_cardview_one that
                        // wraps the chip text. Any other item layout makes this cast or lookup
                        // fail.
                        TextView tvTitle1 = (TextView) ((CardView) guZhangTypeLl.getChildAt(i).findViewById(R.id.tv_cardview_one)).findViewById(R.id.tv_click_one);
                        tvTitle1.setBackgroundResource(R.drawable.repord_order_number_no_press);
                        tvTitle1.setTextColor(getResources().getColor(R.color.black));
                    }
                    tvTitle.setBackgroundResource(R.drawable.repord_order_number_press);
                    tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    stringObjectMap.put("subCompany", subCompany);
                    stringObjectMap.put("categoryId", guZhangBean.getData().get(finalI).getId());
                    categoryId = guZhangBean.getData().get(finalI).getId();
                    guZhangType = guZhangBean.getData().get(finalI).getName();
                    guZhangTypePresenter.guZhangTypeGetTypeDetal(GuZhangTypeActivity.this, stringObjectMap);
                }
            });
            guZhangTypeLl.addView(view);
        }
    }

    //接收事件总线处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MeEventCome(CompaniesChooseEvent event) {
        // Runs on the main thread. Events of any other type are ignored, and a null type throws
        // NullPointerException. For "3" the name, id and map are updated and details are requested
        // again for the current categoryId.
        if (event.getType().equals("3")) {
            gongsiName.setText(event.getCompaniesName());
            subCompany = event.getCompaniesId();
            stringObjectMap.put("subCompany", subCompany);
            subCompanyName = event.getCompaniesName();
            stringObjectMap.put("categoryId", categoryId);
            guZhangTypePresenter.guZhangTypeGetTypeDetal(this, stringObjectMap);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intData.
        EventBus.getDefault().unregister(this);
        guZhangTypePresenter.onDestroyView();
    }
}
