/*
 * Searches groups as the user types and keeps a local search history. groupSearchTextViewInit
 * attaches a text watcher that sends a request on every nonempty text change. It also adds a key
 * listener that, on Enter, saves the trimmed query to the LitePal GroupSearchBeanString table
 * unless an equal trimmed entry already exists. groupSearchTextViewSave applies the same
 * deduplicated save to a given string. Each response reaches the view together with the text it
 * was requested for, because a request goes out per keystroke.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBean;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBeanString;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.GroupSearchForNewWorkContract;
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

public class GroupSearchForNewWorkPresenter extends BasePresenter implements GroupSearchForNewWorkContract.groupSearchPresenter {
    /**
     * Nulled on teardown; onMyResponse returns early once it is null.
     */
    private GroupSearchForNewWorkContract.groupSearchView groupSearchView;

    public GroupSearchForNewWorkPresenter(GroupSearchForNewWorkContract.groupSearchView groupSearchView) {
        this.groupSearchView = groupSearchView;
    }

    @Override
    public void onDestroyView() {
        if( groupSearchView!=null){
            groupSearchView=null;
        }
    }

    @Override
    public void groupSearchgetData(Context context, Map<String, Object> map, String tempName) {


        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//group/searchGroup.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    // Failures produce no view call and no message.
                    @Override
                    public void doErrorThings() {

                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (groupSearchView == null) {
                            return;
                        }

                        GroupSearchBean groupSearchBean = new Gson().fromJson(MyOkHttputls.getInfo(response), GroupSearchBean.class);
                        // Null or empty data goes to groupSearchgetDataNull plus a fixed toast
                        // instead of the success method.
                        if (groupSearchBean.getData() != null && groupSearchBean.getData().size() > 0) {

                            groupSearchView.groupSearchgetDataSuccess(groupSearchBean, tempName);
                        } else {
                            groupSearchView.groupSearchgetDataNull();

                            ToastUtils.showShort(context, "暂无所查桩群工单");
                        }

                    }
                });


    }


    @Override
    public void groupSearchTextViewInit(Context context, EditText_Clear et_search) {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's full untrimmed text is both checked and sent as the name.
                String tempName = et_search.getText().toString();


                if (!StringUtils.isEmpty(tempName)) {
                    Map<String, Object> map = new HashMap<>();
                    // cityId and companyId are read from the stored user data on every change;
                    // cityId is turned into a string by concatenation, companyId is passed as
                    // returned.
                    map.put("cityId", "" + UseBeanUtils.getData(context).getCityId());
                    map.put("name", "" + tempName);
                    map.put("companyId", UseBeanUtils.getData(context).getSubcompany());

                    groupSearchgetData(context, map, tempName);


                }
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Saving happens only on the key-down of Enter and only when the trimmed text is
                // not empty.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && !StringUtils.isEmpty(et_search.getText().toString().trim())) {


                    List<GroupSearchBeanString> list = new ArrayList<>();
                    List<String> listString = new ArrayList<>();
                    List<String> listhistoryString = new ArrayList<>();
                    // Loads every saved history row to build the list of trimmed values compared
                    // below.
                    List<GroupSearchBeanString> listhistory = DataSupport.findAll(GroupSearchBeanString.class);
                    if (listhistory.size() > 0) {
                        for (int i = 0; i < listhistory.size(); i++) {
                            String temp = listhistory.get(i).getSearchBeanString().trim();
                            listhistoryString.add(temp);
                        }
                        String tempet_search = et_search.getText().toString().trim();
                        // Comparison is on trimmed values: with " abc " saved, entering "abc" adds
                        // nothing.
                        if (!listhistoryString.contains(tempet_search)) {
                            list.add(new GroupSearchBeanString(et_search.getText().toString().trim()));
                            DataSupport.saveAll(list);
                        }

                    } else {
                        list.add(new GroupSearchBeanString(et_search.getText().toString().trim()));
                        // With no history yet, the trimmed text is saved without any comparison.
                        DataSupport.saveAll(list);
                    }
                }


                // Returning false leaves the key event unconsumed, so the field's normal Enter
                // handling still runs.
                return false;
            }
        });


    }

    @Override
    public void groupSearchTextViewSave(String textView) {
        List<GroupSearchBeanString> list = new ArrayList<>();
        List<String> listString = new ArrayList<>();
        List<String> listhistoryString = new ArrayList<>();
        List<GroupSearchBeanString> listhistory = DataSupport.findAll(GroupSearchBeanString.class);
        if (listhistory.size() > 0) {
            for (int i = 0; i < listhistory.size(); i++) {
                String temp = listhistory.get(i).getSearchBeanString().trim();
                listhistoryString.add(temp);
            }
            String tempet_search = textView.toString().trim();
            if (!listhistoryString.contains(tempet_search)) {
                list.add(new GroupSearchBeanString(tempet_search));
                DataSupport.saveAll(list);
            }

        } else {
            // With an empty table the string is stored exactly as given, untrimmed; the other
            // branch stores the trimmed form.
            list.add(new GroupSearchBeanString(textView));
            DataSupport.saveAll(list);
        }
    }
}
