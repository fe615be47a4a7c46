/*
 * Lets the user file a work order for an alarm whose group, stake and time arrive as Intent
 * extras. onCreate registers with EventBus, copies the extras into fields and labels, and sets up
 * the presenter, the time picker, the fault-type tags and the photo grid. When a stake code is
 * present, it also fetches the group's stakes to fill in the stake details. Choices then land in
 * shared fields: the tapped tag in stringTimeChioose, the handler from an EventBus message in
 * chuliNameId, and photos from onActivityResult in selectedPhotos. Submit validates and builds
 * dataMap, then either sends it at once or first has the presenter process the photos and sends it
 * from that callback; a success code posts an event and closes the screen.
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
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.NewworkTimePicker;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.TextWatcherUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;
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
 * Serves as the presenter's view, receiving the fault types, the processed photo files and the
 * submit result. It also listens to the time picker, whose pick is written into the
 * newWorkOrderThreeTwoGuzhahngShijian label.
 */
public class NewWorkOrderForAlarmActivity extends BaseActivity implements
		NewWorkOrderContract.NewWorkOrderView, PvCustomStartTimeListener {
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
	// 处理人员已选
	@Bind(R.id.new_work_order_bottom_item_head)
	ImageView newWorkOrderBottomItemHead;
	@Bind(R.id.new_work_order_bottom_gongdan_name)
	TextView newWorkOrderBottomGongdanName;
	@Bind(R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan)
	LinearLayout relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan;
	// 菱形图标

	@Bind(R.id.new_work_order_one_one_zhuanquan_name_iv)
	ImageView newWorkOrderOneOneZhuanquanNameIv;
	@Bind(R.id.new_work_order_one_two_zibianhao_iv)
	ImageView newWorkOrderOneTwoZibianhaoIv;
	@Bind(R.id.new_work_order_three_two_guzhahng_shijian_iv)
	ImageView newWorkOrderThreeTwoGuzhahngShijianIv;
	// 遮挡虚线及自编号信息
	@Bind(R.id.zi_biao_hao_cuoxian)
	View ziBiaoHaoCuoxian;
	@Bind(R.id.zi_biao_hao_xixian)
	View ziBiaoHaoXixian;
	@Bind(R.id.zi_biao_hao_suoyou_xinxi)
	LinearLayout ziBiaoHaoSuoyouXinxi;
	@Bind(R.id.zi_biao_hao_suoyou_xinxi_view)
	View ziBiaoHaoSuoyouXinxiView;


	private NewWorkOrderPresenter newWorkOrderPresenter;
	private PhotoForNewWorkAdapter photoAdapter;
	/**
	 * Photo paths handed to photoAdapter; onActivityResult changes this list's contents in place
	 * and then notifies the adapter, and submit checks it for emptiness.
	 */
	private ArrayList<String> selectedPhotos = new ArrayList<>();
	/**
	 * These values start as empty strings, so an extra that was not supplied reaches validation
	 * and dataMap as an empty string rather than null.
	 */
	String ZhuanquanName = "";
	String ZhuanquanNameId = "";
	/**
	 * Holds the id of the selected fault type: the first type's id once the types load, then the
	 * id of whichever tag is tapped.
	 */
	String stringTimeChioose = "";
	String ZhangBianMa = "";
	String ZhangZiBianMa = "";
	String chuliNameId = "";
	String troubleId = "";
	String ZhangTime = "";
	/**
	 * Tag labels for the flow layout, filled in the same order as guZhangBean's data, so one tag
	 * position indexes both.
	 */
	private List<String> commonList = new ArrayList<String>();
	TagAdapter<String> tagAdapter1;
	/**
	 * Starts as an empty bean and is replaced by the presenter's result; a tag tap reads ids from
	 * it by position.
	 */
	GuZhangBean guZhangBean = new GuZhangBean();
	/**
	 * Whether photos are selected; set from each photo result and again on submit, since the
	 * grid's delete buttons empty the list without a result.
	 */
	Boolean filetrue = false;
	/**
	 * Kept as a field because, when there are photos, the submit finishes in
	 * NewWorkOrderImageCutShow, which sends this same map; it is rebuilt on each submit tap.
	 */
	Map<String, Object> dataMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here lets WorkOrderUpPeopleMessage receive handler selections while the
		// screen exists; onDestroy unregisters.
		EventBus.getDefault().register(this);
		// intIntent writes to bound views, so they must already be bound at this point, and
		// initData must follow it because it reads the ZhangZiBianMa value set there.
		intIntent();
		initData();

	}

	private void intIntent() {
		// Each extra replaces its empty default only when present, and the labels it fills get two
		// trailing spaces appended.
		if (getIntent().getStringExtra("ZhuanquanName") != null) {
			ZhuanquanName = getIntent().getStringExtra("ZhuanquanName");
			newWorkOrderOneOneZhuanquanName.setText(ZhuanquanName + "  ");
		}
		if (getIntent().getStringExtra("ZhuanquanNameId") != null) {
			ZhuanquanNameId = getIntent().getStringExtra("ZhuanquanNameId");
		}
		if (getIntent().getStringExtra("ZhangBianMa") != null) {
			ZhangBianMa = getIntent().getStringExtra("ZhangBianMa");
		}
		// Without a stake code the label shows a fixed placeholder and ZhangZiBianMa stays empty,
		// which makes initData skip the stake lookup.
		if (getIntent().getStringExtra("ZhangZiBianMa") != null) {
			ZhangZiBianMa = getIntent().getStringExtra("ZhangZiBianMa");
			newWorkOrderOneTwoZibianhao.setText(ZhangZiBianMa + "号桩  ");
		}else{
			newWorkOrderOneTwoZibianhao.setText("无  ");
		}
		if (getIntent().getStringExtra("troubleId") != null) {
			troubleId = getIntent().getStringExtra("troubleId");
		}
		if (getIntent().getStringExtra("ZhangTime") != null) {
			ZhangTime = getIntent().getStringExtra("ZhangTime");
			newWorkOrderThreeTwoGuzhahngShijian.setText(ZhangTime + "  ");
		}

		// The three row icons are hidden whether or not their extras arrived.
		newWorkOrderOneOneZhuanquanNameIv.setVisibility(View.GONE);
		newWorkOrderOneTwoZibianhaoIv.setVisibility(View.GONE);
		newWorkOrderThreeTwoGuzhahngShijianIv.setVisibility(View.GONE);

	}

	private void initData() {
		toolbarTitleTv.setText("新建工单");
		// The label keeps whatever text it had when the stored nickname is empty.
		if (!StringUtils.isEmpty(UseBeanUtils.getData(this).getNickName())) {
			newWorkOrderThreeOneShangbaorenyuan.setText(UseBeanUtils
					.getData(this).getNickName() + "  ");
		}
		// The presenter must exist before the fault-type request below; that request's result
		// arrives in newWorkOrderGetGuZhang.
		newWorkOrderPresenter = new NewWorkOrderPresenter(this);
		// Registers this activity so a time picked in the custom start-time picker reaches
		// onpvCustomStartTimeClick.
		NewworkTimePicker.setPvCustomStartTimeListener(this);
		NewworkTimePicker.initCustomStartTimePicker(this);
		newWorkOrderPresenter.NewWorkOrderGetGuZhang(this);

		// 故障现象输入框限制
		TextWatcherUtils.confimOrderMessage(this,
				newWorkOrderThreeThreeSuggest,
				tvNewWorkOrderThreeThreeTextcount, 200);
		// 适配器
		photoAdapter = new PhotoForNewWorkAdapter(this, selectedPhotos);
		// 创建recyclerview的Manager
		newWorkOrderFourRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(
				4, StaggeredGridLayoutManager.VERTICAL));
		// 设置适配器
		newWorkOrderFourRecyclerView.setAdapter(photoAdapter);

		// 故障类型
		tagAdapter1 = new TagAdapter<String>(commonList) {
			// attachToRoot is false, so the inflated TextView is not yet added to the flow layout;
			// the parent is passed only for its layout params.
			@Override
			public View getView(FlowLayout parent, int position, String s) {
				TextView tv = (TextView) LayoutInflater.from(
						NewWorkOrderForAlarmActivity.this).inflate(R.layout.tv,
						newWorkOrderTwoOneFlowlayoutGuzhangleixing, false);
				tv.setText(s);
				return tv;
			}

		};
		newWorkOrderTwoOneFlowlayoutGuzhangleixing.setAdapter(tagAdapter1);
		// Marks position 0 as selected, matching the first type's id that newWorkOrderGetGuZhang
		// stores in stringTimeChioose.
		tagAdapter1.setSelectedList(0);

		newWorkOrderTwoOneFlowlayoutGuzhangleixing
				.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
					@Override
					public boolean onTagClick(View view, int position,
							FlowLayout parent) {
						// position indexes guZhangBean's data because commonList was filled from
						// that data in the same order.
						stringTimeChioose = guZhangBean.getData().get(position)
								.getId();
						return true;
					}
				});

		// Stake details are looked up only when a stake code came with the Intent.
		if (!StringUtils.isEmpty(ZhangZiBianMa)) {
			initNetZibiao();
		}

	}

	@Override
	public int bindLayout() {
		return R.layout.activity_new_work_order_foralarm;
	}

	/**
	 * Both handler rows open the same selection screen with the same request code, but the chosen
	 * handler is applied only when WorkOrderUpPeopleMessage receives it.
	 */
	@OnClick({ R.id.toolbar_right_iv_back,
			R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan,
			R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan,
			R.id.new_work_order_bottom_uploadimage_queding })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.toolbar_right_iv_back:
			finish();
			break;
		case R.id.relativeLayout_new_work_order_bottom_goto_chulirenyuan:
			Intent intent3 = new Intent(
					NewWorkOrderForAlarmActivity.this,
					SelectDealPersonnelActivity.class);
			startActivityForResult(intent3, StaticInfomation.choce_dealpeople_chuli_code);
			break;
		case R.id.relativeLayout_new_work_order_bottom_isdone_chulirenyuan:
			Intent intent4 = new Intent(
					NewWorkOrderForAlarmActivity.this,
					SelectDealPersonnelActivity.class);
			startActivityForResult(intent4, StaticInfomation.choce_dealpeople_chuli_code);
			break;
		case R.id.new_work_order_bottom_uploadimage_queding:
			dataMap = new HashMap<String, Object>();
			// Nothing is built or sent unless TextNotEmptyUtils.NewWorkOrder returns true for the
			// ids, the time label text, the entered text and the handler id.
			if (TextNotEmptyUtils.NewWorkOrder(NewWorkOrderForAlarmActivity.this, ZhuanquanNameId,
					ZhangBianMa, ZhuanquanNameId, stringTimeChioose,
					newWorkOrderThreeTwoGuzhahngShijian.getText().toString(),
					newWorkOrderThreeThreeSuggest.getText().toString(),
					chuliNameId)) {
				Gson gsonUtil = new Gson();
				// The saved login is read from SharedPreferences with an empty default, unwrapped
				// by MyOkHttputls.getInfo and parsed by Gson; its user id fills both createrId and
				// userId.
				String loginInString = MyOkHttputls.getInfo((String) SharedPreferencesUtils.getParam(
						this, StaticInfomation.login_use_bean, ""));
				UseBean useBean = gsonUtil
						.fromJson(
								loginInString,
								UseBean.class);
				// 创建新工单
				dataMap.put("createrId", useBean.getData().getId());
				dataMap.put("userId", useBean.getData().getId());
				dataMap.put("groupId", ZhuanquanNameId);
				// stakeId and stakeCode may hold the matched stake's stakeId and codeself, which
				// the stake lookup writes over the extras.
				dataMap.put("stakeId", ZhangBianMa);
				dataMap.put("stakeCode", ZhangZiBianMa);
				dataMap.put("alarmCategoryId", stringTimeChioose);
				dataMap.put("alarmTime", ZhangTime);
				dataMap.put("alarmContent", newWorkOrderThreeThreeSuggest
						.getText());
				// 处理人ID
				dataMap.put("nextHandleId", chuliNameId);
				// 故障ID
				dataMap.put("troubleId",troubleId);
				// 有图片时先处理图片再提交
				filetrue = !selectedPhotos.isEmpty();
				// With photos, the presenter processes photoAdapter's images first and the map is
				// sent from NewWorkOrderImageCutShow; without photos, the map is sent now.
				if (filetrue) {
					newWorkOrderPresenter.NewWorkOrderImageCut(this,
							photoAdapter.getImageView());
				} else {
					newWorkOrderPresenter.NewWorkOrderSubmit(this, dataMap);
				}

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

	@Override
	public void newWorkOrderGetGuZhang(GuZhangBean baseBean) {
		guZhangBean = baseBean;
		for (int i = 0; i < baseBean.getData().size(); i++) {
			commonList.add(baseBean.getData().get(i).getName());
			stringTimeChioose = guZhangBean.getData().get(0).getId();
			tagAdapter1.notifyDataChanged();
		}
	}

	@Override
	public void newWorkOrderSubmit(NewOrderBean baseBean) {
		// Code 0 is success: a toast, the string event "WorkOrderAlarmStaus" posted to EventBus
		// subscribers, then finish. Any other code shows the server message and keeps the form
		// open.
		if (baseBean.getCode() == 0) {
			ToastUtils.showShort(this, "新建工单成功");
			// 发送事件，通知报警工单已完成
			EventBus.getDefault().post("WorkOrderAlarmStaus");
			finish();
		} else {
			ToastUtils.showShort(this, baseBean.getMsg());
		}

	}

	@Override
	public void NewWorkOrderImageCutShow(Map<String, File> files) {
		// An empty file map falls back to the submit without files, so processing that yields no
		// files still sends the order.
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request codes 233 and 666 are treated as photo results, and only when the result is
		// RESULT_OK.
		if (resultCode == RESULT_OK
				&& (requestCode == 233 || requestCode == 666)) {
			List<String> photos = null;
			if (data != null) {
				photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
			}
			// The list is cleared before reading, so an OK result without SELECTED_PHOTOS, or with
			// null data, empties the grid and leaves filetrue unchanged.
			selectedPhotos.clear();

			if (photos != null) {
				selectedPhotos.addAll(photos);
				filetrue = true;
			}
			photoAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onpvCustomStartTimeClick(String startTime) {
		// The picked time replaces the label text without the two trailing spaces that intIntent
		// adds.
		newWorkOrderThreeTwoGuzhahngShijian.setText(startTime);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(NewWorkOrderForAlarmActivity.this);
		// Unregisters from EventBus to match onCreate and tells the presenter its view is gone.
		newWorkOrderPresenter.onDestroyView();
	}

	/**
	 * Delivered on the main thread, so it can touch views directly. A non-null selection swaps the
	 * empty handler row for the filled one showing the name, and stores the id that submit sends
	 * as nextHandleId; the filled row stays clickable for another choice.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void WorkOrderUpPeopleMessage(DealPeopleMessageBean upPeopleMessageBean) {
		if (upPeopleMessageBean != null) {
			relativeLayoutNewWorkOrderBottomGotoChulirenyuan.setVisibility(View.GONE);
			relativeLayoutNewWorkOrderBottomIsdoneChulirenyuan.setVisibility(View.VISIBLE);
			newWorkOrderBottomGongdanName.setText(upPeopleMessageBean.getName());
			chuliNameId = upPeopleMessageBean.getId();
		}
	}



	// 查询站点下的桩，显示与自编号匹配的桩信息
	private void initNetZibiao() {
		// The dialog opened here is closed in doErrorThings or at the end of onMyResponse.
		showLoadingDialog();
		final Map<String, Object> map = new HashMap<>();
		map.put("groupId", ZhuanquanNameId);
		// Posts the group id, encoded by MyOkHttputls.getDecodeString, as the single "param"
		// field, and tag(this) labels the request with this activity.
		OkHttpUtils.post()
				.addParams("param", MyOkHttputls.getDecodeString(map))
				.url("https://api.example:9000/pamapi//group/groupStakes.pam")
				.tag(this)
				.build()
				.execute(new MyStringCallback(this) {

					@Override
					public void doErrorThings() {
						dissLoadingDialog();
					}

					@Override
					public void onMyResponse(String response) {
						// The response is unwrapped by MyOkHttputls.getInfo before Gson parses it.
						ZiBianhaoBean baseBean = new Gson().fromJson(
								MyOkHttputls.getInfo(response),
								ZiBianhaoBean.class);
						// Nothing changes unless the code is 0 and the data list is non-null and
						// non-empty.
						if (baseBean.getCode() == 0) {
							if (!(baseBean.getData() == null)) {
								if (baseBean.getData().size() > 0) {
									for (int i = 0; i < baseBean.getData()
											.size(); i++) {
										// Every stake is checked and the loop does not stop at a
										// match, so if several stakes share the code, the last
										// one's values remain.
										if (ZhangZiBianMa.equals(baseBean.getData().get(i).getCodeself())) {
											// INVISIBLE keeps the space of the first line while
											// the second line and the detail block appear.
											ziBiaoHaoCuoxian.setVisibility(View.INVISIBLE);
											ziBiaoHaoXixian.setVisibility(View.VISIBLE);
											ziBiaoHaoSuoyouXinxi.setVisibility(View.VISIBLE);
											ziBiaoHaoSuoyouXinxiView.setVisibility(View.VISIBLE);
											// An attr of "0" selects the first label; any other
											// value, null included, selects the second.
											if ("0".equals(baseBean.getData().get(i).getAttr())) {
												tvNewWorkOrderOneNumber1.setText("交流");
											}else{
												tvNewWorkOrderOneNumber1.setText("直流");
											}
											// Power gets a KW suffix, so a power of 60 becomes
											// "60KW".
											tvNewWorkOrderOneNumber2.setText(baseBean.getData().get(i).getPower()+"KW");
											// Version is written only when non-empty; otherwise
											// the label keeps its earlier text.
											if (!StringUtils.isEmpty(baseBean.getData().get(i).getVersion())) {
                                                tvNewWorkOrderOneNumber3.setText(""+baseBean.getData().get(i).getVersion());
                                            }

											tvNewWorkOrderOneNumber4.setText(baseBean.getData().get(i).getStakeId());
											tvNewWorkOrderOneNumber5.setText(baseBean.getData().get(i).getSupplier());
											// The matched stake's id and code replace the values
											// from the extras, so submit sends these instead.
											ZhangBianMa=baseBean.getData().get(i).getStakeId();
											ZhangZiBianMa=baseBean.getData().get(i).getCodeself();
										}
									}
								}
							}
						}


						// Runs after every parsed response, whether or not a stake matched.
						dissLoadingDialog();
					}
				});
	}
}
