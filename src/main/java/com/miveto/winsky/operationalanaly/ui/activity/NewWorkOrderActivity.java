/*
 * Builds and submits a new work order. The user picks a group, then a stake within that group, a
 * fault type shown as tags, a fault time, a description of up to 200 characters, optional photos
 * and a handler. Pickers return through `onActivityResult`, except the handler, which arrives as
 * an EventBus event in `WorkOrderUpPeopleMessage`. The choices sit in plain string fields until
 * confirm, when they are validated and packed into `dataMap`. With photos, the presenter first
 * prepares the image files and calls back `NewWorkOrderImageCutShow`, which submits; without
 * photos it submits directly. The outcome returns in `newWorkOrderSubmit`.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.adapter.PhotoForNewWorkAdapter;
import com.miveto.winsky.operationalanaly.model.bean.DealPeopleMessageBean;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangBean;
import com.miveto.winsky.operationalanaly.model.bean.NewOrderBean;
import com.miveto.winsky.operationalanaly.model.bean.UseBean;
import com.miveto.winsky.operationalanaly.model.bean.ZiBianhaoBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.NewWorkOrderPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.NewWorkOrderContract;
import com.miveto.winsky.operationalanaly.ui.myinterface.PvCustomStartTimeListener;
import com.miveto.winsky.operationalanaly.utils.NewworkTimePicker;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcherUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view (loading, fault list, submit result, prepared files) and as the
 * listener for the shared start-time picker.
 */
public class NewWorkOrderActivity extends BaseActivity implements NewWorkOrderContract.NewWorkOrderView, PvCustomStartTimeListener {
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.new_work_order_one_one_zhuanquan_name)
    TextView newWorkOrderOneOneZhuanquanName;
    @Bind(R.id.new_work_order_one_two_zibianhao)
    TextView newWorkOrderOneTwoZibianhao;
    @Bind(R.id.tv_new_work_order_one_number_1)
    TextView tvNewWorkOrderOneNumber1;
    @Bind(R.id.tv_new_work_order_one_number_2)
    TextView tvNewWorkOrderOneNumber2;
    @Bind(R.id.tv_new_work_order_one_number_3)
    TextView tvNewWorkOrderOneNumber3;
    @Bind(R.id.tv_new_work_order_one_number_4)
    TextView tvNewWorkOrderOneNumber4;
    @Bind(R.id.tv_new_work_order_one_number_5)
    TextView tvNewWorkOrderOneNumber5;
    @Bind(R.id.new_work_order_two_one_flowlayout_guzhangleixing)
    TagFlowLayout newWorkOrderTwoOneFlowlayoutGuzhangleixing;
    @Bind(R.id.new_work_order_three_one_shangbaorenyuan)
    TextView newWorkOrderThreeOneShangbaorenyuan;
    @Bind(R.id.new_work_order_three_two_guzhahng_shijian)
    TextView newWorkOrderThreeTwoGuzhahngShijian;
    @Bind(R.id.new_work_order_three_three_suggest)
    EditText newWorkOrderThreeThreeSuggest;
    @Bind(R.id.tv_new_work_order_three_three_textcount)
    TextView tvNewWorkOrderThreeThreeTextcount;
    @Bind(R.id.new_work_order_four_recycler_view)
    RecyclerView newWorkOrderFourRecyclerView;
    @Bind(R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan)
    LinearLayout relativeLayoutNewWorkOrderBottomGotoChulirenyuan;
    @Bind(R.id.new_work_order_bottom_item_head)
    ImageView newWorkOrderBottomItemHead;
    @Bind(R.id.new_work_order_bottom_gongdan_name)
    TextView newWorkOrderBottomGongdanName;
    @Bind(R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan)
    LinearLayout relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan;
    @Bind(R.id.zi_biao_hao_cuoxian)
    View ziBiaoHaoCuoxian;
    @Bind(R.id.zi_biao_hao_xixian)
    View ziBiaoHaoXixian;
    @Bind(R.id.zi_biao_hao_suoyou_xinxi)
    LinearLayout ziBiaoHaoSuoyouXinxi;
    @Bind(R.id.zi_biao_hao_suoyou_xinxi_view)
    View ziBiaoHaoSuoyouXinxiView;

    /**
     * Built over `selectedPhotos`, so changes to that list followed by a notify refresh the photo
     * grid.
     */
    private PhotoForNewWorkAdapter photoAdapter;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private NewWorkOrderPresenter newWorkOrderPresenter;
    /**
     * Group id returned by the group chooser. It stays empty until one is chosen and is sent as
     * `groupId`.
     */
    String ZhuanquanNameId = "";
    /**
     * Holds the selected fault-type id and is sent as `alarmCategoryId`. It defaults to the first
     * fault's id when the list arrives and is updated by tag clicks.
     */
    String stringTimeChioose = "";
    /**
     * Stake id from the numbering chooser, sent as `stakeId`. It is reset to empty when a new
     * group is picked.
     */
    String ZhangBianMa = "";
    /**
     * The chosen stake's `codeself` value, sent as `stakeCode`.
     */
    String ZhangZiBianMa = "";
    /**
     * Handler id delivered by the EventBus event and sent as `nextHandleId`. It stays empty until
     * a handler is chosen.
     */
    String chuliNameId = "";
    /**
     * Taken from the launching intent when present, otherwise empty. It is passed through
     * unchanged as `troubleId`.
     */
    String troubleId = "";

    /**
     * Fault names in the same order as `guZhangBean.getData()`, so a tag's position doubles as the
     * index of its fault record.
     */
    private List<String> commonList = new ArrayList<>();
    /**
     * An empty bean until the presenter delivers the fault list. Tag clicks index into its data.
     */
    GuZhangBean guZhangBean = new GuZhangBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets `WorkOrderUpPeopleMessage` receive the chosen handler. It is undone in
        // `onDestroy`.
        EventBus.getDefault().register(this);
        intIntent();
        initData();
    }

    private void intIntent() {
        // A missing extra keeps `troubleId` as the empty string instead of null, so submission
        // always puts a string value into the map.
        if (getIntent().getStringExtra("troubleId") != null) {
            troubleId = getIntent().getStringExtra("troubleId");
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_work_order;
    }

    /**
     * Fills the static parts of the form and wires each widget to its state field. The fault list
     * is requested here, but its tags only appear once `newWorkOrderGetGuZhang` runs.
     */
    private void initData() {
        toolbarTitleTv.setText("新建工单");
        if (!StringUtils.isEmpty(UseBeanUtils.getData(this).getNickName())) {
            // The reporter row is filled only when the stored user has a non-empty nick name, with
            // two spaces appended.
            newWorkOrderThreeOneShangbaorenyuan.setText(UseBeanUtils.getData(this).getNickName() + "  ");
        }
        newWorkOrderPresenter = new NewWorkOrderPresenter(this);
        // The listener is set before the picker is initialised, so a time chosen in it comes back
        // to `onpvCustomStartTimeClick`.
        NewworkTimePicker.setPvCustomStartTimeListener(this);
        NewworkTimePicker.initCustomStartTimePicker(this);

        // The fault types come back through `newWorkOrderGetGuZhang`, which fills `commonList` and
        // the default fault id.
        newWorkOrderPresenter.NewWorkOrderGetGuZhang(this);

        // Caps the description at 200 characters and shows the count in the text-count view.
        TextWatcherUtils.confimOrderMessage(this, newWorkOrderThreeThreeSuggest, tvNewWorkOrderThreeThreeTextcount, 200);

        photoAdapter = new PhotoForNewWorkAdapter(this, selectedPhotos);
        // Photos are laid out four per row in a vertical staggered grid.
        newWorkOrderFourRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        newWorkOrderFourRecyclerView.setAdapter(photoAdapter);

        tagAdapter1 = new TagAdapter<String>(commonList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(NewWorkOrderActivity.this).inflate(R.layout.tv, newWorkOrderTwoOneFlowlayoutGuzhangleixing, false);
                tv.setText(s);
                return tv;
            }
        };
        newWorkOrderTwoOneFlowlayoutGuzhangleixing.setAdapter(tagAdapter1);
        // Marks the first tag as selected, which matches the default id that
        // `newWorkOrderGetGuZhang` puts in `stringTimeChioose`.
        tagAdapter1.setSelectedList(0);

        //点选故障类型时记录其Id
        newWorkOrderTwoOneFlowlayoutGuzhangleixing.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Looks up the fault id at the tapped position, which works because `commonList`
                // and `guZhangBean.getData()` are filled in the same order. Returning true marks
                // the tap as consumed.
                stringTimeChioose = guZhangBean.getData().get(position).getId();
                return true;
            }
        });
    }

    TagAdapter<String> tagAdapter1;

    @OnClick({R.id.new_work_order_bottom_uploadimage_queding, R.id.toolbar_right_iv_back,
            R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan, R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan,
            R.id.relativeLayout_new_work_order_one_one_zhuanquan, R.id.relativeLayout_new_work_order_one_two_zipianhao,
            R.id.relativeLayout_new_work_order_three_two_guzhahng_shijian
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeLayout_new_work_order_one_one_zhuanquan:
                Intent intent0 = new Intent(this, GroupSeaechForNewWorkActivity.class);
                startActivityForResult(intent0, StaticInfomation.gongdan_get_zhuangqun);
                break;
            case R.id.relativeLayout_new_work_order_one_two_zipianhao:
                // Tests whether the group has been chosen by checking if the displayed group name
                // still shows the placeholder, rather than by checking the id field.
                if ("请选择".equals(newWorkOrderOneOneZhuanquanName.getText().toString())) {
                    ToastUtils.showShort(this, "请先选择桩群");
                } else {
                    Intent intent = new Intent(this, SinceTheNumberActivity.class);
                    // The group id goes to the stake chooser under the `citySelect` key, so only
                    // stakes from that group are offered.
                    intent.putExtra(StaticInfomation.citySelect, ZhuanquanNameId);
                    startActivityForResult(intent, StaticInfomation.gongdan_get_bianhao);
                }
                break;

            case R.id.relativeLayout_new_work_order_three_two_guzhahng_shijian:
                // The picker is static and may not have been built, so the null check stops a tap
                // from crashing.
                if (NewworkTimePicker.pvCustomTime != null) {
                    NewworkTimePicker.pvCustomTime.show();
                }
                break;

            case R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan:
                // Both handler rows open the same chooser. `onActivityResult` has no branch for
                // this request code; the chosen person arrives through `WorkOrderUpPeopleMessage`.
                Intent intent3 = new Intent(this, SelectDealPersonnelActivity.class);
                startActivityForResult(intent3, StaticInfomation.choce_dealpeople_chuli_code);
                break;
            case R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan:
                Intent intent4 = new Intent(this, SelectDealPersonnelActivity.class);
                startActivityForResult(intent4, StaticInfomation.choce_dealpeople_chuli_code);
                break;
            case R.id.toolbar_right_iv_back:
                this.finish();
                break;
            case R.id.new_work_order_bottom_uploadimage_queding:
                // A fresh map on each confirm keeps values from an earlier attempt out. It is kept
                // in a field because the image callback reads it later.
                dataMap = new HashMap<>();
                // Nothing below runs unless the utility accepts the current group, stake, fault
                // type, time, description and handler.
                if (TextNotEmptyUtils.NewWorkOrder(this, ZhuanquanNameId, ZhangBianMa, ZhuanquanNameId, stringTimeChioose, newWorkOrderThreeTwoGuzhahngShijian.getText().toString(), newWorkOrderThreeThreeSuggest.getText().toString(), chuliNameId)) {
                    // Reads the stored login JSON from preferences, passes it through
                    // `MyOkHttputls.getInfo`, then parses the result into a `UseBean`. The user's
                    // id is sent as both creator and user.
                    UseBean useBean = new Gson().fromJson(MyOkHttputls.getInfo((String) SharedPreferencesUtils.getParam(this, StaticInfomation.login_use_bean, "")), UseBean.class);
                    dataMap.put("createrId", useBean.getData().getId()); //创建人Id
                    dataMap.put("userId", useBean.getData().getId());//用户id
                    dataMap.put("groupId", ZhuanquanNameId);//桩群Id
                    dataMap.put("stakeId", ZhangBianMa);//桩编号
                    dataMap.put("stakeCode", ZhangZiBianMa);//桩自编号
                    dataMap.put("alarmCategoryId", stringTimeChioose);//故障类型
                    dataMap.put("alarmTime", newWorkOrderThreeTwoGuzhahngShijian.getText());//故障时间
                    dataMap.put("alarmContent", newWorkOrderThreeThreeSuggest.getText());//故障描述
                    dataMap.put("nextHandleId", chuliNameId);//处理人Id


                    dataMap.put("troubleId", troubleId);//故障Id

                    // Recomputed from the live list, so an empty selection always takes the direct
                    // path. With photos, the presenter prepares the adapter's images and then
                    // calls `NewWorkOrderImageCutShow`.
                    filetrue = !selectedPhotos.isEmpty();
                    if (filetrue) {
                        newWorkOrderPresenter.NewWorkOrderImageCut(this, photoAdapter.getImageView());
                    } else {
                        newWorkOrderPresenter.NewWorkOrderSubmit(this, dataMap);
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void newWorkOrderGetGuZhang(GuZhangBean baseBean) {
        // The whole bean is kept, not just the names, so tag clicks can later map a position to
        // its id.
        guZhangBean = baseBean;
        for (int i = 0; i < baseBean.getData().size(); i++) {
            commonList.add(baseBean.getData().get(i).getName());
            // Inside the loop, this resets the default to the first fault's id on each pass. An
            // empty list leaves the previous value untouched.
            stringTimeChioose = guZhangBean.getData().get(0).getId();
            tagAdapter1.notifyDataChanged();
        }
    }

    @Override
    public void newWorkOrderSubmit(NewOrderBean baseBean) {
        // Code 0 means success. Then `"WorkOrderReBackEvent"` is posted as a plain string for
        // other EventBus subscribers and the screen closes. Any other code shows the server's
        // message and keeps the form open.
        if (baseBean.getCode() == 0) {
            ToastUtils.showShort(this, "新建工单成功");
            EventBus.getDefault().post("WorkOrderReBackEvent");
            this.finish();
        } else {
            ToastUtils.showShort(this, baseBean.getMsg());
        }

    }

    /**
     * Written by the confirm branch of `onClick` and read by `NewWorkOrderImageCutShow`, so that
     * callback relies on a confirm having happened first.
     */
    Map<String, Object> dataMap;

    @Override
    public void NewWorkOrderImageCutShow(Map<String, File> files) {
        // If no files come back, the order is still submitted, only without attachments.
        if (files.size() > 0) {
            newWorkOrderPresenter.NewWorkOrderSubmit(this, dataMap, files);
        } else {
            newWorkOrderPresenter.NewWorkOrderSubmit(this, dataMap);
        }
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    /**
     * Set to true when a photo list is returned and recomputed from `selectedPhotos` at confirm.
     */
    Boolean filetrue = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo list returned replaces the current selection rather than adding to it.
        // filetrue turns true once a list is returned; submit sets it again from the list.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // When `data` is null, `photos` stays null, so the selection is cleared and the grid
            // shows no photos.
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                filetrue = true;
            }
            photoAdapter.notifyDataSetChanged();
        } else if (resultCode == StaticInfomation.gongdan_get_zhuangqun) {
            if (!StringUtils.isEmpty(data.getStringExtra("groupName"))) {
                newWorkOrderOneOneZhuanquanName.setText(data.getStringExtra("groupName"));
            } else {
                newWorkOrderOneOneZhuanquanName.setText("请选择");
            }
            // A literal `"null"` string keeps the previous group id. Any other value, including an
            // empty one, replaces it.
            if (!"null".equals(data.getStringExtra("groupID"))) {
                ZhuanquanNameId = data.getStringExtra("groupID");
            }
            // A new group invalidates the chosen stake. The stake row goes back to the
            // placeholder, its detail rows are hidden and `ZhangBianMa` is cleared.
            ziBiaoHaoCuoxian.setVisibility(View.VISIBLE);
            ziBiaoHaoXixian.setVisibility(View.INVISIBLE);
            ziBiaoHaoSuoyouXinxi.setVisibility(View.GONE);
            ziBiaoHaoSuoyouXinxiView.setVisibility(View.GONE);
            newWorkOrderOneTwoZibianhao.setText("请选择");
            ZhangBianMa = "";
        } else if (resultCode == StaticInfomation.gongdan_get_bianhao) {
            // The chosen stake arrives as a Serializable extra under `"bianhao"`. A null bean or
            // an empty `codeself` takes the reset branch below.
            ZiBianhaoBean.DataBean ziBianhaoBean = (ZiBianhaoBean.DataBean) data.getSerializableExtra("bianhao");
            if (ziBianhaoBean != null && !StringUtils.isEmpty(ziBianhaoBean.getCodeself())) {
                newWorkOrderOneTwoZibianhao.setText(ziBianhaoBean.getCodeself() + "号桩");
                ziBiaoHaoCuoxian.setVisibility(View.INVISIBLE);
                ziBiaoHaoXixian.setVisibility(View.VISIBLE);
                ziBiaoHaoSuoyouXinxi.setVisibility(View.VISIBLE);
                ziBiaoHaoSuoyouXinxiView.setVisibility(View.VISIBLE);
                // An `attr` of `"0"` shows `"交流"`; every other value, including null, shows
                // `"直流"`.
                if ("0".equals(ziBianhaoBean.getAttr())) {
                    tvNewWorkOrderOneNumber1.setText("交流");
                } else {
                    tvNewWorkOrderOneNumber1.setText("直流");
                }
                // Power is shown with a `"KW"` suffix, for example 7 becomes `"7KW"`.
                tvNewWorkOrderOneNumber2.setText(ziBianhaoBean.getPower() + "KW");
                // An empty version leaves whatever text the field already shows.
                if (!StringUtils.isEmpty(ziBianhaoBean.getVersion())) {
                    tvNewWorkOrderOneNumber3.setText("" + ziBianhaoBean.getVersion());
                }
                tvNewWorkOrderOneNumber4.setText(ziBianhaoBean.getStakeId());
                tvNewWorkOrderOneNumber5.setText(ziBianhaoBean.getSupplier());
                // The stake id shown above is also the value submitted as `stakeId`.
                ZhangBianMa = ziBianhaoBean.getStakeId();
                ZhangZiBianMa = ziBianhaoBean.getCodeself();
            } else {
                newWorkOrderOneTwoZibianhao.setText("请选择");
                ZhangBianMa = "";
                ZhangZiBianMa = "";
                ziBiaoHaoCuoxian.setVisibility(View.VISIBLE);
                ziBiaoHaoXixian.setVisibility(View.INVISIBLE);
                ziBiaoHaoSuoyouXinxi.setVisibility(View.GONE);
                ziBiaoHaoSuoyouXinxiView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onpvCustomStartTimeClick(String startTime) {
        newWorkOrderThreeTwoGuzhahngShijian.setText(startTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Tells the presenter its view is going away, after the EventBus registration has been
        // removed.
        newWorkOrderPresenter.onDestroyView();
    }

    /**
     * Runs on the main thread because it changes view visibility and text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WorkOrderUpPeopleMessage(DealPeopleMessageBean upPeopleMessageBean) {
        // A non-null event swaps the empty handler row for the filled one, shows the person's name
        // and stores their id for submission.
        if (upPeopleMessageBean != null) {
            relativeLayoutNewWorkOrderBottomGotoChulirenyuan.setVisibility(View.GONE);
            relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan.setVisibility(View.VISIBLE);
            newWorkOrderBottomGongdanName.setText(upPeopleMessageBean.getName());
            chuliNameId = upPeopleMessageBean.getId();
        }
    }
}
