/*
 * Fetches one work order's details over HTTP and hands the parsed bean to the attached view, then
 * fills a container with tappable thumbnails of the order's alarm pictures. The view reference is
 * set in the constructor and cleared by onDestroyView, while network callbacks may still arrive
 * after that. A request shows the loading indicator first; the error path hides it here, the
 * success path does not, and workOrderdissLoading lets the view hide it itself. Each thumbnail
 * opens ImageGalleryActivity at its own index with the full URL list.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderDetalBean;
import com.miveto.winsky.operationalanaly.ui.activity.ImageGalleryActivity;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.WorkOrderDetailsContract;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

public class WorkOrderDetailsPresenter extends BasePresenter implements WorkOrderDetailsContract.WorkOrderDetailslPresenter {
    private WorkOrderDetailsContract.workOrderDetailsView workOrderDetailsView;

    public WorkOrderDetailsPresenter(WorkOrderDetailsContract.workOrderDetailsView workOrderDetailsView) {
        this.workOrderDetailsView=workOrderDetailsView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference stops the presenter from holding a finished screen while
        // in-flight callbacks still hold the presenter.
        workOrderDetailsView=null;
    }

    @Override
    public void workOrderDetailsGetSuccess(final Context context, Map<String, Object> map) {
        // Loading is shown before the request is queued, so progress covers the whole round trip.
        workOrderDetailsView.showLoading();
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//order/orderDetail.pam")
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shared error handling needs only the context, so it runs even after the
                        // view is detached; the null check guards only the loading dismissal.
                        MyOkhttpReponserUtils.onError(context,e);
                        if (workOrderDetailsView!=null){
                            workOrderDetailsView.dissLoading();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String Log=MyOkHttputls.getInfo(response);
                        LogUtil.d("xg", Log);
                        // The unwrapped body is parsed into WorkOrderDetalBean; success needs both
                        // code 0 and a data object, so code 0 with null data goes to the toast
                        // branch.
                        WorkOrderDetalBean wrkOrderDetalBean=new Gson().fromJson(MyOkHttputls.getInfo(response), WorkOrderDetalBean.class);
                        if (wrkOrderDetalBean.getCode()==0&&wrkOrderDetalBean.getData()!=null){
                            try{
                                // Any exception thrown while the view renders the bean is caught
                                // and printed, so it does not escape into the HTTP callback.
                                workOrderDetailsView.WorkOrderDetailsGetSuccess(wrkOrderDetalBean);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            // A non-zero code, or a missing data object, shows the server's msg
                            // text as a short toast.
                            ToastUtils.showShort(context,wrkOrderDetalBean.getMsg());
                        }
                    }
                });

    }

    @Override
    public void workOrderDetailsGetShowImage(final Context context, WorkOrderDetalBean wrkOrderDetalBean, LinearLayout idWorkOrderDetailsThreeGalleryIv) {
        // A null picture list hides the container; an empty list leaves it visible and, after the
        // clear below, empty.
        if (wrkOrderDetalBean.getData().getAlarmPicsList()==null){
            idWorkOrderDetailsThreeGalleryIv.setVisibility(View.GONE);
        }else {
            // The URLs go into an ArrayList because putStringArrayListExtra takes that type, and
            // this one list is shared by every click listener.
            final ArrayList<String>  stringListPic=new ArrayList();
            for (int i = 0; i <wrkOrderDetalBean.getData().getAlarmPicsList().size();i++){
                stringListPic.add(wrkOrderDetalBean.getData().getAlarmPicsList().get(i));
            }
            // Clearing first keeps repeated calls from stacking duplicate thumbnails.
            idWorkOrderDetailsThreeGalleryIv.removeAllViews();
            for (int i=0;i<stringListPic.size();i++){
                // A final copy of the index is captured so each listener opens its own picture,
                // e.g. the third thumbnail sends position 2.
                final int finalI = i;
                // Passing the container as parent with attachToRoot false gives the item the
                // container's layout params, while addView below does the attaching.
                View image = LayoutInflater.from(context).inflate(R.layout.layout_wrk_order_detals_iv,idWorkOrderDetailsThreeGalleryIv,false);
                ImageView iv = (ImageView) image.findViewById(R.id.img);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImageGalleryActivity.class);
                        intent.putExtra("position", finalI);
                        intent.putStringArrayListExtra("images", stringListPic);
                        context.startActivity(intent);
                    }
                });
                // Glide shows the placeholder drawable until the URL has loaded, tied to the
                // context's lifecycle.
                Glide.with(context)
                        .load(stringListPic.get(i))
                        .placeholder(R.drawable.list_btn_tianjiaxiangpian)
                        .into(iv);
                idWorkOrderDetailsThreeGalleryIv.addView(image);
            }
        }
    }

    @Override
    public void workOrderdissLoading() {
        // Lets the view hide the loading indicator itself, for example once it has rendered the
        // details.
        workOrderDetailsView.dissLoading();
    }
}
