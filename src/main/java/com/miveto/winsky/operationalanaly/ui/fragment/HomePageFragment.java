/*
 * Shows a two-page tab pager (GunFragment and StakeFragment) beside four tiles that open alarm,
 * task, repair and work-order screens. It also shows alarm and task counts as badges, which it
 * asks HomePagePresenter for. The city for those requests comes from a stored choice, the user's
 * own city or the stored 全国 setting, and changes through picker results. City changes and pull
 * refreshes are announced by posting GunFragmentEvent on EventBus. A pull refresh ends only when
 * the "refushsuccess" string comes back on the bus. cityName, cityId and aBooleanquanguo are the
 * shared state read by the refresh listener, result handling and the delayed refetch runnable.
 * Views, presenter and bus registration exist from onCreateView to onDestroyView, and
 * onViewCreated relies on all three.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.adapter.SimpleFragmentViewPaperAdapter;
import com.miveto.winsky.operationalanaly.model.bean.GunFragmentEvent;
import com.miveto.winsky.operationalanaly.model.bean.RedDotNumberBean;
import com.miveto.winsky.operationalanaly.model.bean.RedDotNumberMessage;
import com.miveto.winsky.operationalanaly.presenter.presenter.HomePagePresenter;
import com.miveto.winsky.operationalanaly.ui.activity.AlarmListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.CitySelectionActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GroupSeaechActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MyLaunchActivity;
import com.miveto.winsky.operationalanaly.ui.activity.NewWorkOrderActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SmallCitiesChooseActivity;
import com.miveto.winsky.operationalanaly.ui.activity.TaskProcessActivity;
import com.miveto.winsky.operationalanaly.ui.contract.HomePageFragmentContract;
import com.miveto.winsky.operationalanaly.utils.AlarmTimeGet;
import com.miveto.winsky.operationalanaly.utils.IndexViewPager;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.flyn.Eyes;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends Fragment implements HomePageFragmentContract.homePageFragmentView {


    /**
     * Current selection, read by every count request and refresh event and replaced by each picker
     * result. cityId is "" in the 全国 case.
     */
    String cityName;
    String cityId;
    /**
     * Read once in onViewCreated from UseBeanUtils. The pull refresh reads the id afresh instead
     * of using this field.
     */
    String userId;
    @Bind(R.id.fragment_home_tabLayout)
    TabLayout fragmentHomeTabLayout;
    @Bind(R.id.fragment_home_viewpager)
    IndexViewPager fragmentHomeViewpager;
    @Bind(R.id.iv_gaojing)
    ImageView ivGaojing;
    @Bind(R.id.rl_gaojin)
    RelativeLayout rlGaojin;
    @Bind(R.id.iv_task)
    ImageView ivTask;
    @Bind(R.id.rl_task)
    RelativeLayout rlTask;
    @Bind(R.id.iv_faqi)
    ImageView ivFaqi;
    @Bind(R.id.rl_faqi)
    RelativeLayout rlFaqi;
    @Bind(R.id.iv_gongdan)
    ImageView ivGongdan;
    @Bind(R.id.rl_gongdan)
    RelativeLayout rlGongdan;
    @Bind(R.id.tv_fragment_homepage_country)
    TextView tvFragmentHomepageCountry;

    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;

    /**
     * Static, so it outlives this instance: a recreated fragment restores the previous refresh
     * time into the header in initPullRefush. It is updated only when "refushsuccess" arrives.
     */
    public static long lastRefreshTime = 0;


    @Bind(R.id.iv1_red_dot_number)
    TextView iv1RedDotNumber;
    @Bind(R.id.iv2_red_dot_number)
    TextView iv2RedDotNumber;
    @Bind(R.id.nav_btn_tiaoye2x)
    ImageView navBtnTiaoye2x;
    @Bind(R.id.ll_fragment_homepage_country)
    LinearLayout llFragmentHomepageCountry;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.my_launch_repaird_order)
    TextView myLaunchRepairdOrder;

    @Bind(R.id.my_new_repaird_order)
    TextView myNewRepairdOrder;
    /**
     * Badges drawn over the two red-dot TextViews. They stay null until onViewCreated creates
     * them, so homePageFragmentShow, the click callbacks and the RedDotNumberMessage handler must
     * not run before that.
     */
    BadgeView JingbvRedDotNumber, TaskbvRedDotNumber;

    @Bind(R.id.fragment_home_tabLayout_line1)
    ImageView fragmentHomeTabLayoutLine1;
    @Bind(R.id.fragment_home_tabLayout_line2)
    ImageView fragmentHomeTabLayoutLine2;
    @Bind(R.id.xscrollview)
    XScrollView xscrollview;
    /**
     * Created in onCreateView with this fragment as its view, and released in onDestroyView.
     */
    private HomePagePresenter homePagePresenter;
    /**
     * Bound to the thread that builds the fragment, so posted work runs there. Both runnable and
     * the pull-refresh delay go through this handler, which lets onDestroyView cancel both with
     * one call.
     */
    Handler handler = new Handler();
    /**
     * Stays true until a city with both a name and an id comes back from the picker or a stored
     * city id is restored.
     */
    Boolean aBooleanquanguo = true;
    /**
     * Refetches the counts with userId and cityId as they are when it runs, not when it was
     * posted, so a city picked in between is used. onClick posts it after the alarm or task tile
     * is tapped.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Map<String, Object> data = new HashMap<>();
            data.put("userId", userId);
            data.put("cityId", cityId);
            homePagePresenter.homePageFragmentGetData(getActivity(), data);
        }
    };


    /**
     * Runs after onCreateView, so the bound views and the presenter already exist. There are three
     * cases. A stored locatin_city of 全国 gives cityId "" and that label. Otherwise an empty stored
     * locatin_cityID falls back to the user's own city. Otherwise the stored id and name are used
     * and aBooleanquanguo becomes false. cityName is always the user's own city name here,
     * whatever label is shown. The label set here overwrites the one from onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        JingbvRedDotNumber = new BadgeView(getActivity(), iv1RedDotNumber);
        TaskbvRedDotNumber = new BadgeView(getActivity(), iv2RedDotNumber);
        Map<String, Object> data = new HashMap<>();
        userId = UseBeanUtils.getData(getActivity()).getId();
        cityName = UseBeanUtils.getData(getActivity()).getCityName();
        // getParam returns Object. Calling equals on the literal avoids a cast and gives false for
        // an unset key, which yields the "" default.
        if ("全国".equals(SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_city, ""))) {
            cityId = "";
            tvFragmentHomepageCountry.setText("全国");
        } else {
            // The cast relies on the stored value being a String. The "" default makes an unset
            // key count as empty, which picks the user's own city.
            if (StringUtils.isEmpty(((String) SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_cityID, "")))) {
                cityId = UseBeanUtils.getData(getActivity()).getCityId();
                tvFragmentHomepageCountry.setText(UseBeanUtils.getData(getActivity()).getCityName());
            } else {
                cityId = (String) SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_cityID, "");
                aBooleanquanguo = false;
                tvFragmentHomepageCountry.setText((String) SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_city, ""));
            }
        }
        data.put("cityId", cityId);
        data.put("userId", userId);
        // First count request. homePageFragmentShow is the view callback that draws the resulting
        // counts.
        homePagePresenter.homePageFragmentGetData(getActivity(), data);
        // Called once per created view, so the refresh listener is attached once per layout.
        initPullRefush();

    }


    /**
     * Allows only pull-down refresh: pull-up loading is off, no refresh starts on its own, and the
     * header shows lastRefreshTime saved by an earlier instance.
     */
    private void initPullRefush() {
        xRefreshView.setPullRefreshEnable(true);//是否可以下拉刷新
        xRefreshView.setPullLoadEnable(false);//是否可以上拉刷新
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setAutoRefresh(false);//第一次是否自动刷新数据
        //监听
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // A pull does not call the presenter. After 2000 ms it posts a GunFragmentEvent and
            // leaves the spinner running until "refushsuccess" comes back.
            @Override
            public void onRefresh(final boolean isPullDown) {
                // This uses the handler field, so the removeCallbacksAndMessages call in
                // onDestroyView cancels this delayed post.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Object> data = new HashMap<>();
                        data.put("userId", "" + UseBeanUtils.getData(getActivity()).getId());
                        // Asks for the nationwide figures only while aBooleanquanguo is still true
                        // and the user also passes isQuanguo. Otherwise it sends the current cityId.
                        // The true flag marks the event as coming from a pull refresh.
                        if (aBooleanquanguo == true && UseBeanUtils.isQuanguo(getActivity())) {
                            // Sends the name 全国 with an empty id, matching the cityId "" that
                            // onViewCreated uses for that case.
                            EventBus.getDefault().post(new GunFragmentEvent("全国", "", true));
                        } else {
                            // Uses the fields as they stand after any picker result.
                            EventBus.getDefault().post(new GunFragmentEvent(cityName, cityId, true));
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 2000);
            }
        });
    }

    /**
     * The order matters. Inflate, then bind so the views exist, then create the presenter, and
     * only then register on EventBus, so no bus event reaches this fragment before its fields are
     * set. EventBus throws when a subscriber registers twice, so this must pair one to one with
     * the unregister in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        ButterKnife.bind(this, view);
        homePagePresenter = new HomePagePresenter(this);
        EventBus.getDefault().register(this);
        Eyes.VersionCodeKit(getActivity());
        // The titles array must line up with fragments: index 0 is the gun page and index 1 the
        // stake page. setupWithViewPager turns those titles into the tab texts.
        Fragment[] fragments = new Fragment[]{GunFragment.newInstance(), StakeFragment.newInstance()};
        SimpleFragmentViewPaperAdapter simpleFragmentViewPaperAdapter = new SimpleFragmentViewPaperAdapter(getActivity().getSupportFragmentManager(), getActivity(), new String[]{getString(R.string.gun), getString(R.string.stakes),}, fragments);
        fragmentHomeViewpager.setAdapter(simpleFragmentViewPaperAdapter);
        fragmentHomeTabLayout.setupWithViewPager(fragmentHomeViewpager);
        // MODE_FIXED spreads the two tabs across the full width instead of letting them scroll.
        fragmentHomeTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The arrow appears for the same two user kinds for which onViewClicked opens a city
        // picker. For any other user the country row opens nothing.
        if (UseBeanUtils.isQuanguo(getActivity()) || UseBeanUtils.isSmallCity(getActivity())) {
            navBtnTiaoye2x.setVisibility(View.VISIBLE);
        }
        // Provisional label; onViewCreated replaces it with the resolved city.
        tvFragmentHomepageCountry.setText(UseBeanUtils.getData(getActivity()).getCityName());

        // Shows the underline image of the selected tab and hides the other's by matching the tab
        // text against the literals 枪 and 桩. The R.string.gun and R.string.stakes texts must equal
        // those literals exactly, or no underline changes.
        fragmentHomeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().equals("枪")) {
                    fragmentHomeTabLayoutLine1.setVisibility(View.VISIBLE);
                } else if (tab.getText().equals("桩")) {
                    fragmentHomeTabLayoutLine2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getText().equals("枪")) {
                    fragmentHomeTabLayoutLine1.setVisibility(View.INVISIBLE);
                } else if (tab.getText().equals("桩")) {
                    fragmentHomeTabLayoutLine2.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        return view;
    }

    /**
     * Unregisters from the bus before unbinding, so no later event reaches the nulled view fields.
     * The handler call then drops every pending runnable, including the delayed refresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        homePagePresenter.onDestroyView();
        //移除这个runnable
        handler.removeCallbacksAndMessages(null);


    }

    /**
     * A user who is both a 全国 user and a small-city user gets CitySelectionActivity, because that
     * check comes first. The request code picks the branch in onActivityResult. Search opens
     * GroupSeaechActivity without waiting for a result.
     */
    @OnClick({R.id.ll_fragment_homepage_country, R.id.rl_fragment_homepage_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_fragment_homepage_country://全国和城市筛选

                if (UseBeanUtils.isQuanguo(getActivity())) {

                    Intent inten0 = new Intent(getActivity(), CitySelectionActivity.class);
                    inten0.putExtra("shouye_get_city", "shouye_get_city");
                    startActivityForResult(inten0, StaticInfomation.shouye_get_city);
                } else if (UseBeanUtils.isSmallCity(getActivity())) {
                    Intent inten0 = new Intent(getActivity(), SmallCitiesChooseActivity.class);
                    inten0.putExtra("shouye_get_small_city", "shouye_get_small_city");
                    startActivityForResult(inten0, StaticInfomation.shouye_get_small_city);
                }


                break;
            case R.id.rl_fragment_homepage_search://查询
                Intent intent = new Intent(getActivity(), GroupSeaechActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The alarm and task tiles schedule a count refetch after AlarmTimeGet.getIntTime
     * milliseconds, have the presenter clear the badge, then open their list. Repeated taps queue
     * repeated runs of the same runnable, and onDestroyView removes all of them. The other two
     * tiles only open their screens.
     */
    @OnClick({R.id.rl_gaojin, R.id.rl_task, R.id.rl_faqi, R.id.rl_gongdan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_gaojin://告警
                handler.postDelayed(runnable, AlarmTimeGet.getIntTime(getActivity()));
                homePagePresenter.homePageFragmentJingClick();
                Intent intent0 = new Intent(getActivity(), AlarmListActivity.class);
                startActivity(intent0);
                break;
            case R.id.rl_task://任务
                handler.postDelayed(runnable, AlarmTimeGet.getIntTime(getActivity()));
                homePagePresenter.homePageFragmentTaskClick();
                Intent intent1 = new Intent(getActivity(), TaskProcessActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_faqi://发起维修单
                Intent intent2 = new Intent(getActivity(), MyLaunchActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_gongdan://全网工单
                Intent intent3 = new Intent(getActivity(), NewWorkOrderActivity.class);
                startActivity(intent3);
                break;
        }
    }

    /**
     * A null Intent is ignored, as when the picker closes without setting data, and resultCode is
     * not checked. Both pickers are handled the same way: first the counts are refetched with the
     * new id, then the flag, label and GunFragmentEvent are set. Example: a cityName with an empty
     * cityId gives aBooleanquanguo true and an event with id "". Both values set give false and
     * the picker's id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == StaticInfomation.shouye_get_city) {
                cityName = data.getStringExtra("cityName");
                cityId = data.getStringExtra("cityId");
                Map<String, Object> data1 = new HashMap<>();
                data1.put("userId", userId);
                data1.put("cityId", cityId);
                homePagePresenter.homePageFragmentGetData(getActivity(), data1);
                if (StringUtils.isEmpty(cityName) || StringUtils.isEmpty(cityId)) {
                    aBooleanquanguo = true;
                    tvFragmentHomepageCountry.setText(data.getStringExtra("cityName"));
                    EventBus.getDefault().post(new GunFragmentEvent(data.getStringExtra("cityName"), "", false));
                } else {
                    aBooleanquanguo = false;
                    tvFragmentHomepageCountry.setText(data.getStringExtra("cityName"));
                    EventBus.getDefault().post(new GunFragmentEvent(data.getStringExtra("cityName"), data.getStringExtra("cityId"), false));
                }

            } else if (requestCode == StaticInfomation.shouye_get_small_city) {
                cityName = data.getStringExtra("cityName");
                cityId = data.getStringExtra("cityId");
                Map<String, Object> data1 = new HashMap<>();
                data1.put("userId", userId);
                data1.put("cityId", cityId);
                homePagePresenter.homePageFragmentGetData(getActivity(), data1);
                if (StringUtils.isEmpty(cityName) || StringUtils.isEmpty(cityId)) {
                    aBooleanquanguo = true;
                    tvFragmentHomepageCountry.setText(data.getStringExtra("cityName"));
                    EventBus.getDefault().post(new GunFragmentEvent(data.getStringExtra("cityName"), "", false));
                } else {
                    aBooleanquanguo = false;
                    tvFragmentHomepageCountry.setText(data.getStringExtra("cityName"));
                    EventBus.getDefault().post(new GunFragmentEvent(data.getStringExtra("cityName"), data.getStringExtra("cityId"), false));
                }

            }


        }

    }

    /**
     * Receives String events on the main thread. "refushsuccess" ends the pull refresh and saves
     * its time in the static field for later instances. "getdata" refetches with the stored
     * locatin_cityID rather than the cityId field. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeFragmentEvent(String number) {
        if (number.equals("refushsuccess")) {
            xRefreshView.stopRefresh();
            lastRefreshTime = xRefreshView.getLastRefreshTime();
            xRefreshView.stopLoadMore();

        } else if (number.equals("getdata")) {
            Map<String, Object> data = new HashMap<>();
            data.put("userId", userId);
            data.put("cityId", SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_cityID, ""));
            homePagePresenter.homePageFragmentGetData(getActivity(), data);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each count arrives as a string. Exactly "0" hides the badge; any other value, including an
     * empty string, is shown as the badge text in yellow at size 12.
     */
    @Override
    public void homePageFragmentShow(RedDotNumberBean cityListBean) {
        if (!"0".equals(cityListBean.getData().getAlarmNum())) {
            JingbvRedDotNumber.setTextColor(Color.YELLOW);
            JingbvRedDotNumber.setText(cityListBean.getData().getAlarmNum());
            JingbvRedDotNumber.setTextSize(12);
            JingbvRedDotNumber.setBadgePosition(2);
            JingbvRedDotNumber.show();
        } else {
            JingbvRedDotNumber.hide();
        }
        if (!"0".equals(cityListBean.getData().getOrderNum())) {
            TaskbvRedDotNumber.setTextColor(Color.YELLOW);
            TaskbvRedDotNumber.setText(cityListBean.getData().getOrderNum());
            TaskbvRedDotNumber.setTextSize(12);
            TaskbvRedDotNumber.setBadgePosition(2);
            TaskbvRedDotNumber.show();
        } else {
            TaskbvRedDotNumber.hide();
        }


    }

    /**
     * Hides the alarm badge without changing its text.
     */
    @Override
    public void homePageFragmentJingClick() {
        //点击告警，小红点消失
        JingbvRedDotNumber.hide();
    }

    /**
     * Hides the task badge without changing its text.
     */
    @Override
    public void homePageFragmentTaskClick() {
        //点击任务，小红点消失
        TaskbvRedDotNumber.hide();
    }

    /**
     * Lowers the badge named by type: MyJingNumberRush for alarms, MyTaskNumberRush for tasks. A
     * null or unknown type changes neither. Both badges are then checked whatever the type: empty
     * text or a value of 0 or less hides a badge, so "0" and "-2" hide while "3" stays. Text that
     * is not a whole number makes Integer.valueOf throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeFragmentEvent(RedDotNumberMessage number) {

        if (number.getType() != null && "MyJingNumberRush".equals(number.getType())) {

            JingbvRedDotNumber.decrement(number.getNumber());
        } else if (number.getType() != null && "MyTaskNumberRush".equals(number.getType())) {

            TaskbvRedDotNumber.decrement(number.getNumber());

        }
        if (StringUtils.isEmpty(TaskbvRedDotNumber.getText().toString()) || Integer.valueOf(TaskbvRedDotNumber.getText().toString()) <= 0) {
            TaskbvRedDotNumber.hide();
        }
        if (StringUtils.isEmpty(JingbvRedDotNumber.getText().toString()) || Integer.valueOf(JingbvRedDotNumber.getText().toString()) <= 0) {
            JingbvRedDotNumber.hide();
        }
    }
}
