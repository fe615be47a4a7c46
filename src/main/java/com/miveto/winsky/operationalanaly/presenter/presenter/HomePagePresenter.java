/*
 * Backs the home page. homePageFragmentGetData fetches counts, parses them into RedDotNumberBean
 * and passes them to the view. The two click methods forward straight to the matching view
 * methods. No loading indicator is used, and the view is not called when the request fails.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.model.bean.RedDotNumberBean;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.HomePageFragmentContract;
import com.miveto.winsky.operationalanaly.utils.MyStringCallback;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class HomePagePresenter extends BasePresenter implements HomePageFragmentContract.homePageFragmentPresenter{
    /**
     * Cleared by onDestroyView; only the network callback checks it for null.
     */
    private HomePageFragmentContract.homePageFragmentView homePageFragmentView;
    public HomePagePresenter(HomePageFragmentContract.homePageFragmentView homePageFragmentView) {
        this.homePageFragmentView = homePageFragmentView;
    }

    @Override
    public void onDestroyView() {
        homePageFragmentView = null;
    }

    /**
     * The map is encoded into one "param" form field, and the request is tagged with the context.
     */
    @Override
    public void homePageFragmentGetData(Context context, Map<String, Object> map) {
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/taskNum.pam")
                .tag(context)
                .build()
                .execute(new MyStringCallback(context) {
                    @Override
                    public void onMyResponse(String response) {
                        if (homePageFragmentView == null) {
                            return;
                        }
                        // The parsed counts go straight to the view; this presenter does no null
                        // or empty check on them.
                        homePageFragmentView.homePageFragmentShow(new Gson().fromJson(MyOkHttputls.getInfo(response),RedDotNumberBean.class));

                    }

                    @Override
                    public void doErrorThings() {

                    }


                });
    }

    /**
     * Calls the view without a null check, so it may only be used while the view is attached.
     */
    @Override
    public void homePageFragmentJingClick() {
        homePageFragmentView.homePageFragmentJingClick();
    }

    /**
     * Same rule as the click above: the view must still be attached.
     */
    @Override
    public void homePageFragmentTaskClick() {
        homePageFragmentView.homePageFragmentTaskClick();
    }
}
