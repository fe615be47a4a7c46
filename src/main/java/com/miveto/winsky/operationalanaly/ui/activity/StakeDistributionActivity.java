/*
 * Shows the nationwide stake distribution screen: on creation it parses a fixed JSON sample of
 * provinces, each with a list of cities and counts, into a StakeDistributionBean, then sets the
 * toolbar title; its layout holds a list view bound through the view binder.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.StakeDistributionBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;

public class StakeDistributionActivity extends BaseActivity {
    private StakeDistributionBean stakeDistributionBean;
    @Bind(R.id.tree_lv_activity_stake_distribution)
    ListView treeLvActivityStakeDistribution;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        getToolbarTitle().setText("全国桩群分布");
    }
    private void initData() {
        // The sample uses unquoted keys and // remarks after values. Gson.fromJson on a string
        // reads leniently, which accepts both, so the text parses as written.
        String message = "{\n" +
                "  code:0,\n" +
                "  msg:\"\",\n" +
                "  data:[{\n" +
                "        \"provinceId\":\"101001340\",//省code\n" +
                "        \"provinceName\":\"安徽省\",//省命名\n" +
                "        \"distributions\":\n" +
                "        [{\n" +
                "            \"cityId\":\"101001340010\",\n" +
                "            \"cityName\":\"合肥市\",\n" +
                "            \"num\":11\n" +
                "        },{\n" +
                "            \"cityId\":\"101001340020\",\n" +
                "            \"cityName\":\"芜湖市\",\n" +
                "            \"num\":11\n" +
                "        }]\n" +
                "    }\n" +
                "  ]\n" +
                "}";

        Gson gson = new Gson();
        // The result is kept in a field; from the sample above it holds one province entry with
        // two city entries, each with num 11.
        stakeDistributionBean = gson.fromJson(message, StakeDistributionBean.class);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_stake_distrbution;
    }
}
