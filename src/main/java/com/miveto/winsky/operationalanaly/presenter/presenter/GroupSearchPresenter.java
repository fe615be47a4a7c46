/*
 * Looks up groups by name as the user types and records submitted queries in a local LitePal
 * history. Each nonempty text change posts a search built from the stored user's city and company.
 * The parsed result goes to the view, or, when data is null or empty, the view's empty method plus
 * a toast. Pressing Enter, or calling groupSearchTextViewSave, adds the trimmed query to the
 * GroupSearchBeanString table unless an equal trimmed entry is already stored.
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
import com.miveto.winsky.operationalanaly.ui.contract.GroupSearchContract;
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

public class GroupSearchPresenter extends BasePresenter implements GroupSearchContract.groupSearchPresenter {
    /**
     * Nulled on teardown; the response callback returns early once it is null.
     */
    private GroupSearchContract.groupSearchView groupSearchView;

    public GroupSearchPresenter(GroupSearchContract.groupSearchView groupSearchView) {
        this.groupSearchView = groupSearchView;
    }

    @Override
    public void onDestroyView() {
        groupSearchView=null;
    }



    @Override
    public void groupSearchgetData(Context context,Map<String,Object> map){


        OkHttpUtils.post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//group/searchGroup.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    // Request failures are ignored: the view is not told and no message is shown.
                    @Override
                    public void doErrorThings() {

                    }

                    @Override
                    public void onMyResponse(String response) {
                        if (groupSearchView == null) {
                            return;
                        }

                        GroupSearchBean groupSearchBean = new Gson().fromJson(MyOkHttputls.getInfo(response), GroupSearchBean.class);
                        // A result counts as found only when data is not null and has at least one
                        // entry.
                        if (groupSearchBean.getData() != null && groupSearchBean.getData().size()>0) {

                            groupSearchView.groupSearchgetDataSuccess(groupSearchBean);
                        } else {
                            groupSearchView.groupSearchgetDataNull();

                            // The not-found toast is shown after the view has been told about the
                            // empty result.
                            ToastUtils.showShort(context,"未搜索到桩群");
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
                // Reads the current field text, untrimmed; the same value is used for the check
                // and the "name" parameter.
                String tempName=et_search.getText().toString();


                if ( !StringUtils.isEmpty(tempName)){
                    Map<String, Object> map = new HashMap<>();
                    // User data is fetched again on each change; the empty-string prefix turns
                    // cityId into text.
                    map.put("cityId", "" + UseBeanUtils.getData(context).getCityId());
                    map.put("name", "" + tempName);
                    map.put("companyId", UseBeanUtils.getData(context).getSubcompany());

                    groupSearchgetData(context,map);


                }
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts to the key-down of Enter only, and only when the trimmed field text is
                // not empty.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && !StringUtils.isEmpty(et_search.getText().toString().trim())) {



                    List<GroupSearchBeanString> list = new ArrayList<>();
                    List<String> listString = new ArrayList<>();
                    List<String> listhistoryString = new ArrayList<>();
                    // Every stored history row is loaded and trimmed so the new query can be
                    // compared against them.
                    List<GroupSearchBeanString> listhistory = DataSupport.findAll(GroupSearchBeanString.class);
                    if (listhistory.size()>0){
                        for (int i=0;i<listhistory.size();i++){
                            String temp=listhistory.get(i).getSearchBeanString().trim();
                            listhistoryString.add(temp);
                        }
                        String tempet_search=et_search.getText().toString().trim();
                        // Duplicates are judged after trimming both sides: with "abc" stored, "
                        // abc " is not saved again.
                        if (!listhistoryString.contains(tempet_search)){
                            list.add(new GroupSearchBeanString(et_search.getText().toString().trim()));
                            DataSupport.saveAll(list);
                        }

                    }else{
                        list.add(new GroupSearchBeanString(et_search.getText().toString().trim()));
                        // An empty table skips the comparison and stores the trimmed query
                        // directly.
                        DataSupport.saveAll(list);
                    }
                }


                // The listener never consumes the key, so default Enter handling still follows.
                return false;
            }
        });


    }

    @Override
    public void groupSearchTextViewSave( String TextView) {
        List<GroupSearchBeanString> list = new ArrayList<>();
        List<String> listString = new ArrayList<>();
        List<String> listhistoryString = new ArrayList<>();
        List<GroupSearchBeanString> listhistory = DataSupport.findAll(GroupSearchBeanString.class);
        if (listhistory.size()>0){
            for (int i=0;i<listhistory.size();i++){
                String temp=listhistory.get(i).getSearchBeanString().trim();
                listhistoryString.add(temp);
            }
            String tempet_search=TextView.toString().trim();
            if (!listhistoryString.contains(tempet_search)){
                list.add(new GroupSearchBeanString(tempet_search));
                DataSupport.saveAll(list);
            }

        }else{
            // This branch stores the parameter untrimmed, while the branch above stores the
            // trimmed form.
            list.add(new GroupSearchBeanString(TextView));
            DataSupport.saveAll(list);
        }
    }
}
