/*
 * Searches work orders by group name as the user types and keeps a history of submitted search
 * terms in the LitePal database. orderSearchgTextViewInit wires an EditText_Clear so that each
 * text change with non-empty content calls orderSearchgetData. The Enter key stores the trimmed
 * text in history unless an equal trimmed entry already exists. orderSearchgTextViewSave applies
 * the same history rule to a string passed in by the caller. Results reach the view only when the
 * list is non-empty; a null or empty list calls orderSearchgetDataNull and shows a toast.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderSearchBean;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderSearchBeanString;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.OrderSearchContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class OrderSearchPresenter extends BasePresenter implements OrderSearchContract.orderSearchPresenter {
    private OrderSearchContract.orderSearchView orderSearchView;

    public OrderSearchPresenter(OrderSearchContract.orderSearchView orderSearchView) {
        this.orderSearchView = orderSearchView;
    }

    @Override
    public void onDestroyView() {
        orderSearchView = null;
    }

    @Override
    public void orderSearchgetData(final Context context, Map<String, Object> mapValue) {
        // No loading indicator is shown or hidden here, and doErrorThings is empty, so a failed
        // request leaves the view as it was.
        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(mapValue))
                .url("https://ops.example:9000/pamapi//order/searchOrders.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                             @Override
                             public void doErrorThings() {
                             }

                             @Override
                             public void onMyResponse(String response) {
                                 WorkOrderSearchBean workOrderSearchBean = new Gson().fromJson(MyOkHttputls.getInfo(response), WorkOrderSearchBean.class);
                                 // A null data list and an empty one are treated alike and both
                                 // take the "no results" branch.
                                 if (workOrderSearchBean.getData() != null && workOrderSearchBean.getData().size() > 0) {
                                     if (orderSearchView != null) orderSearchView.orderSearchgetDataSuccess(workOrderSearchBean);
                                 } else {
                                     if (orderSearchView != null) orderSearchView.orderSearchgetDataNull();
                                     // The toast uses the context directly, so it appears even
                                     // when the view has been detached.
                                     ToastUtils.showShort(context, "暂无所查桩群工单");
                                 }
                             }
                         }
                );
    }

    @Override
    public void orderSearchgTextViewInit(final Context context, final EditText_Clear et_search,final String orderType) {
        et_search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // An empty field makes no request, so clearing the text leaves the last results on
                // the view.
                String tempName = et_search.getText().toString();
                if (!StringUtils.isEmpty(tempName)) {
                    Map<String, Object> map = new HashMap<>();
                    // The request map combines the user id from UseBeanUtils, the typed group
                    // name, and the orderType captured when the listener was installed.
                    map.put("userId", UseBeanUtils.getData(context).getId());
                    map.put("groupName", tempName + "");
                    map.put("orderType", orderType);
                    orderSearchgetData(context, map);
                }
            }
        });

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a key-down Enter with non-blank trimmed text is handled; the key-up of the
                // same press, and other keys, skip the history logic.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN
                        && !StringUtils.isEmpty(et_search.getText().toString().trim())) {
                    //点击搜索
                    List<WorkOrderSearchBeanString> list = new ArrayList<>();
                    List<String> listhistoryString = new ArrayList<>();
                    // All stored rows are loaded and their trimmed strings compared with the
                    // trimmed input; for example, a stored " abc" matches a typed "abc ", so
                    // nothing new is saved.
                    List<WorkOrderSearchBeanString> listhistory = DataSupport.findAll(WorkOrderSearchBeanString.class);
                    if (listhistory.size() > 0) {
                        for (int i = 0; i < listhistory.size(); i++) {
                            String temp = listhistory.get(i).getSearchBeanString().trim();
                            listhistoryString.add(temp);
                        }
                        String tempet_search = et_search.getText().toString().trim();
                        if (!listhistoryString.contains(tempet_search)) {
                            list.add(new WorkOrderSearchBeanString(et_search.getText().toString().trim()));
                            DataSupport.saveAll(list);
                        }
                    } else {
                        list.add(new WorkOrderSearchBeanString(et_search.getText().toString().trim()));
                        DataSupport.saveAll(list);
                    }
                }
                // Returning false leaves the key event unconsumed, so the field's default Enter
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void orderSearchgTextViewSave(String TextView) {
        List<WorkOrderSearchBeanString> list = new ArrayList<>();
        List<String> listhistoryString = new ArrayList<>();
        // Same de-duplication as the Enter handler: each stored term is trimmed and compared with
        // the trimmed argument.
        List<WorkOrderSearchBeanString> listhistory = DataSupport.findAll(WorkOrderSearchBeanString.class);
        if (listhistory.size() > 0) {
            for (int i = 0; i < listhistory.size(); i++) {
                String temp = listhistory.get(i).getSearchBeanString().trim();
                listhistoryString.add(temp);
            }
            String tempet_search = TextView.toString().trim();
            if (!listhistoryString.contains(tempet_search)) {
                list.add(new WorkOrderSearchBeanString(tempet_search));
                DataSupport.saveAll(list);
            }
        } else {
            // With an empty history table the argument is stored as given, without trimming,
            // unlike the branch above, which stores the trimmed text.
            list.add(new WorkOrderSearchBeanString(TextView));
            DataSupport.saveAll(list);
        }
    }
}
