/*
 * Shows a drill-down list of durations for one subsidiary, month and exception type, all taken
 * from the Intent extras that start the screen. onCreate calls intIntent, intView and intData in
 * that order. The extras must be read first, because intView uses monthStr and yichangType for the
 * header, and intData puts month, type and subCompany into the request map.
 * chuli_yichangGeGongDandtData posts that map, parses the reply into dataBean and fills the shared
 * adapter. onClick later reverses dataBean's list in place to flip the display order, and each of
 * the four request callbacks dismisses the loading dialog shown before the request.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.ChuLiYiChangDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.MyGoodStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/*
*
* 处理异常时长下钻界面------------按照子公司、月份，异常类型筛选
* */
public class ChuliYichangDetalListActivity extends BaseActivity {


    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.yichang_detal_time)
    TextView yichangDetalTime;
    @Bind(R.id.repord_order_detal_shunxu_tv)
    TextView repordOrderDetalShunxuTv;
    @Bind(R.id.repord_order_detal_shunxu_iv)
    ImageView repordOrderDetalShunxuIv;
    @Bind(R.id.yichang_listview)
    ListView yichangListview;
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;

    /**
     * month is sent to the server, while monthStr is only shown in yichangDetalTime.
     */
    private String month;
    private String monthStr;
    /**
     * A value of "1" selects the processing-duration title, and any other value selects the
     * response-duration title.
     */
    private String yichangType;
    private String subCompany;


    private QuickAdapter<ChuLiYiChangDetalBean.DataBean> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        intIntent();
        intView();
        intData();

    }

    private void intIntent() {
        month = getIntent().getStringExtra("YichangTypeDetaltMonth");
        monthStr = getIntent().getStringExtra("YichangTypeDetaltMonthStr");
        yichangType = getIntent().getStringExtra("YichangType");
        subCompany = getIntent().getStringExtra("SubCompany");

    }

    /**
     * Filled once by intData and handed to the request as a whole.
     */
    Map<String, Object> map = new HashMap<>();

    private void intData() {

        map.put("subCompany", subCompany);
        map.put("month", month);
        map.put("type", yichangType);
        showLoadingDialog();
        chuli_yichangGeGongDandtData(this, map);

    }


    private void intView() {

        yichangDetalTime.setText(monthStr);
        // Calling equals on the literal keeps a missing extra (null) from throwing, and null falls
        // to the else title.
        if ("1".equals(yichangType)) {
            toolbarTitle.setText("处理时长报表详情");
        } else {
            toolbarTitle.setText("响应时长报表详情");
        }

        // Each row shows the item's name, its num as text and a fixed hour unit label.
        adapter = new QuickAdapter<ChuLiYiChangDetalBean.DataBean>(this, R.layout.layout_gongdan_detal_listview_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChuLiYiChangDetalBean.DataBean item, int position) {

                helper.setText(R.id.repord_oder_one_item_tv, item.getName());
                // Concatenating with an empty string turns num into its text form before it is
                // set.
                helper.setText(R.id.repord_oder_one_item_number_tv, item.getNum() + "");
                TextView view = (TextView) helper.getView(R.id.repord_oder_one_item_type_tv);
                view.setText("小时");
            }
        };
        yichangListview.setAdapter(adapter);
        yichangListview.setDrawingCacheEnabled(true);


    }

    /**
     * Starts as an empty bean and is replaced by the parsed response. onClick reverses this
     * object's list in place, so the stored order changes on every tap.
     */
    private ChuLiYiChangDetalBean dataBean = new ChuLiYiChangDetalBean();

    @Override
    public int bindLayout() {
        return R.layout.activity_chuli_yichang_detal;
    }

    /**
     * Each callback override decides how the loading dialog and the placeholder view end up after
     * the call.
     */
    public void chuli_yichangGeGongDandtData(Context context, Map<String, Object> map) {

        // The whole map is encoded by MyOkHttputls.getDecodeString into one form field named
        // "param", and the request is tagged with the given context.
        OkHttpUtils.post().addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//report/order/subOrderDurationDetail.pam")
                .tag(context).build().execute(new MyGoodStringCallback(context) {
            @Override
            public void doErrorThings() {
                dissLoadingDialog();
            }

            @Override
            public void doErrorCodeThings(String response) {
                dissLoadingDialog();
                // Shows the server's error text as a toast.
                ToastUtils.show(mContext, response);
            }

            @Override
            public void onMyResponse(String response) {

                Gson gson = new Gson();
                // getInfo extracts the payload part of the response, which Gson then maps onto the
                // bean.
                String info = MyOkHttputls.getInfo(response);
                ChuLiYiChangDetalBean companiesChooseBean = gson.fromJson(info, ChuLiYiChangDetalBean.class);
                // Kept so onClick can re-sort without a new request.
                dataBean = companiesChooseBean;
                // A non-empty list swaps the placeholder for the content and appends the rows. An
                // empty list shows the no-data image and message instead.
                if (companiesChooseBean.getData().size() > 0) {
                    ProgressInternetFragment.showContent();
                    adapter.addAll(companiesChooseBean.getData());
                } else {
                    ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
                }


                dissLoadingDialog();

            }

            // Only a toast is shown here; the placeholder view is left unchanged.
            @Override
            public void onMyNullResponse(String response) {
                dissLoadingDialog();
                ToastUtils.show(mContext, "暂无所查数据");
            }
        });
    }


    @OnClick({R.id.toolbar_return_iv, R.id.repord_order_detal_shunxu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
            case R.id.repord_order_detal_shunxu:
                // Clearing first keeps the re-added list from being appended after the old rows.
                adapter.clear();
                // The label text is the sort state. If it reads 倒序, it becomes 正序 with the up
                // icon; otherwise it becomes 倒序 with the down icon. Both branches reverse the
                // list, so [A,B,C] shows as [C,B,A] after one tap and as [A,B,C] again after a
                // second tap.
                if ("倒序".equals(repordOrderDetalShunxuTv.getText().toString())) {
                    repordOrderDetalShunxuTv.setText("正序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_up);
                    // Collections.reverse changes dataBean's list itself, and the adapter is then
                    // refilled from that list.
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                } else {
                    repordOrderDetalShunxuTv.setText("倒序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_down);
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                }
                break;
        }
    }
}
