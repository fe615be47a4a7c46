/*
 * Shows a monthly report of processing or response durations, chosen by the DealOrdeType extra,
 * and lets the user narrow it to one subcompany. onCreate reads the extra, builds the views, the
 * request map and the presenter, then asks the presenter to load data; the presenter answers
 * through showLoading, chuliYiChanShowData and dissLoading. The map and subCompany fields hold the
 * current filter, and a CompaniesChooseEvent of type 2 updates both and reloads. Tapping a month
 * row opens a per-company breakdown or, once a subcompany is set, the detail list directly.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.ChuliYiChangBean;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseEvent;
import com.miveto.winsky.operationalanaly.presenter.presenter.ChuliYiChanPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.ChuliYiChanContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuliXiangyingActivity extends BaseActivity implements ChuliYiChanContract.chuliYiChanView {

    //安卓的toolbar控件
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    //安卓的toolbar控件
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.repord_order_gongsi_name)
    TextView repordOrderGongsiName;
    @Bind(R.id.chuli_yicjang_listview)
    ListView chuliYicjangListview;
    //没有数据没有网络填充控件
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;
    /**
     * Holds the month rows of the latest response; chuliYiChanShowData clears it before each
     * refill.
     */
    private QuickAdapter<ChuliYiChangBean.DataBean> adapter;
    /**
     * "1" selects the processing-duration report; any other value, including null when the extra
     * is missing, selects the response-duration one.
     */
    private String dealOrdeType;
    /**
     * Empty means no subcompany filter; it decides where a tapped month row leads.
     */
    private String subCompany = "";

    /**
     * Request parameters kept so a company change can replace only subCompany and resend.
     */
    Map<String, Object> map;
    private ChuliYiChanPresenter chuliYiChanPresenter;

    /**
     * intIntent must run first because intView puts dealOrdeType in the map and picks the title
     * from it. intView must run before intData, which needs the presenter and map that intView
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        intIntent();
        intView();
        intData();
    }

    private void intData() {
        //查询处理异常时长报表
        chuliYiChanPresenter.chuliYiChanGetData(this,map);
    }

    //加载界面的简单数据
    private void intIntent() {
        // A missing or empty extra leaves dealOrdeType null, which the later checks treat as not
        // "1".
        if (!StringUtils.isEmpty(getIntent().getStringExtra("DealOrdeType"))) {
            dealOrdeType = getIntent().getStringExtra("DealOrdeType");
        }
    }

    //加载界面的简单数据
    private void intView() {
        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.drawable.gongdna_shaxuan);
        // The stored user's subcompany is the starting filter; the name label is filled only when
        // it is non-empty.
        subCompany =UseBeanUtils.getData(this).getSubcompany();
        if (!StringUtils.isEmpty(UseBeanUtils.getData(this).getSubcompany())){
            repordOrderGongsiName.setText(UseBeanUtils.getData(this).getSubcompanyName());
        }
        map=new HashMap<>();
        map.put("type",dealOrdeType);
        map.put("subCompany",UseBeanUtils.getData(this).getSubcompany());
        if ("1".equals(dealOrdeType)){
            toolbarTitle.setText("处理时长报表");
        }else {
            toolbarTitle.setText("响应时长报表");
        }
        chuliYiChanPresenter=new ChuliYiChanPresenter(this);
        //列表适配器
        adapter = new QuickAdapter<ChuliYiChangBean.DataBean>(this,R.layout.layout_yichang_listview_item) {
            @Override
            protected void convert(final BaseAdapterHelper helper,final ChuliYiChangBean.DataBean item, int position) {
                helper.setText(R.id.repord_oder_three_item_tv,item.getMonthStr())
                        .setText(R.id.repord_oder_three_item_number_tv,item.getNum());
                helper.getView(R.id.repord_form_three_cardview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                   // With no subcompany filter the tap opens the per-company breakdown for that
                   // month. With a filter it goes straight to that company's list, but only for
                   // type "1", so a filtered response report ignores taps.
                   if (StringUtils.isEmpty(subCompany)){
                       Intent intent=new Intent(ChuliXiangyingActivity.this,ChuliYichangDetalActivity.class);
                       intent.putExtra("YichangTypeDetaltMonth",item.getMonth());
                       intent.putExtra("YichangTypeDetaltMonthStr",item.getMonthStr());
                       intent.putExtra("YichangType",dealOrdeType);
                       startActivity(intent);
                   }else {
                       if ("1".equals(dealOrdeType)){
                           Intent intent=new Intent(ChuliXiangyingActivity.this,ChuliYichangDetalListActivity.class);
                           intent.putExtra("SubCompany",subCompany);
                           intent.putExtra("YichangTypeDetaltMonth",item.getMonth());
                           intent.putExtra("YichangTypeDetaltMonthStr",item.getMonthStr());
                           intent.putExtra("YichangType",dealOrdeType);
                           startActivity(intent);
                       }
                   }
                    }
                });
            }
        };
        chuliYicjangListview.setAdapter(adapter);
        chuliYicjangListview.setDrawingCacheEnabled(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_chuli_xiangying;
    }

    @OnClick({R.id.toolbar_return_iv, R.id.toolbar_right_iv})
    public void onClick(View view) {
        // Both ids reach this method through the debounced listeners set in the view binder.
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
            case R.id.toolbar_right_iv:
                //检索
                Intent intent = new Intent(this, CompaniesChooseActivity.class);
                // Type "2" is the value MeEventCome checks, so the chooser's result is handled by
                // this screen.
                intent.putExtra("CompaniesChooseType", "2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void chuliYiChanShowData(ChuliYiChangBean chuliYiChangBean) {
        // Clearing first stops rows from a previous filter from piling up. An empty list swaps in
        // the placeholder with the no-data text instead.
        adapter.clear();
        if (chuliYiChangBean.getData().size() > 0) {
            ProgressInternetFragment.showContent();
            adapter.addAll(chuliYiChangBean.getData());
        } else {
            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong),
                    "暂无数据", "");
        }
    }

    @Override
    public void dissLoading() {
       dissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so no company events reach a
        // destroyed screen.
        super.onDestroy();
        chuliYiChanPresenter.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //EvevntBus接收区
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MeEventCome(CompaniesChooseEvent event) {
        // Events of other types are ignored. For a matching event, e.g. company id 12, the label
        // shows its name and subCompany becomes 12, so row taps open the detail list; the map is
        // then resent with subCompany=12.
        if (event.getType().equals("2")) {
            repordOrderGongsiName.setText(event.getCompaniesName());
            subCompany=event.getCompaniesId();
            map.put("subCompany",subCompany);
           chuliYiChanPresenter.chuliYiChanGetData(this,map);
        }
    }
}
