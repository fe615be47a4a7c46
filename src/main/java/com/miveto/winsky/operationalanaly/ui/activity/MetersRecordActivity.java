/*
 * Shows a meter reading list for one work order and submits readings entered in it. onCreate reads
 * the type and work order number from the intent, builds the presenter and adapter, then asks the
 * presenter for the list using a map that holds both values. The presenter reports back through
 * the view callbacks: list data goes into the adapter, and a check message triggers a reload with
 * the same map. Row clicks arrive through metersRecordCheckClick, which sends one reading.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.MetersRecordAdapter;
import com.miveto.winsky.operationalanaly.model.bean.DianBiaoJiLuBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.MetersRecordPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.MetersRecordContract;
import com.miveto.winsky.operationalanaly.ui.myinterface.MetersRecordClickListener;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetersRecordActivity extends BaseActivity implements MetersRecordContract.metersRecordView, MetersRecordClickListener {
    /**
     * These values are sent as type and workOrderNo in the list query. workOrderNo keeps this
     * default unless the intent supplies a non-empty one.
     */
    public String xunjianType = "";
    public String workOrderNo = "XJH-E837BDD66DEDD496-73";
    /**
     * Kept as a field so a check callback can reload the list with the same query that was first
     * sent.
     */
    Map<String,Object>map;
    @Bind( R.id.toolbar_title_tv )
    TextView toolbarTitleTv;
    @Bind( R.id.meters_record_listview )
    ListView metersRecordListview;
    private MetersRecordAdapter metersRecordAdapter;
    private MetersRecordPresenter metersRecordPresenter;
    private List<DianBiaoJiLuBean.DataBean> stringList;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The order matters: intData uses the presenter and adapter that intView creates, and the
        // values that intIntent reads.
        intIntent();
        intView();
        intData();

    }


    private void intIntent() {
        // An empty XunjianType is accepted as is, but an empty workOrderNo is ignored and the
        // default is kept.
        if (getIntent().getStringExtra( "XunjianType" )!=null){
            xunjianType = getIntent().getStringExtra( "XunjianType" );
        }
        if (!StringUtils.isEmpty( getIntent().getStringExtra( "workOrderNo" ))){
            workOrderNo = getIntent().getStringExtra( "workOrderNo" );
        }

    }


    private void intData() {
        map = new HashMap<>();
        map.put( "type", xunjianType );
        map.put( "workOrderNo",workOrderNo );
        metersRecordPresenter.metersRecordGetListData( this, map );
        // The adapter starts with the empty list created in intView and is filled when
        // metersRecordShowData passes in the bean's data.
        metersRecordListview.setAdapter( metersRecordAdapter );


    }

    private void intView() {
        toolbarTitleTv.setText( "电表记录表" );
        metersRecordPresenter = new MetersRecordPresenter( this );
        stringList = new ArrayList<>();
        metersRecordAdapter = new MetersRecordAdapter( this, stringList );
        metersRecordAdapter.setMetersRecordClickListener( this );


    }

    @Override
    public int bindLayout() {

        return R.layout.activity_meters_record;
    }

    @OnClick( R.id.toolbar_right_iv_back )
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void metersRecordShowData( DianBiaoJiLuBean dianBiaoJiLuBean ) {
        metersRecordAdapter.IniData( dianBiaoJiLuBean.getData() );


    }
    @Override
    public void voidmetersRecordShowCheckData( String string ) {
        // After a reading is checked, the list is requested again with the stored map and the
        // message string is shown.
        metersRecordPresenter.metersRecordGetListData( this, map );
        ToastUtils.show( this, string );

    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    @Override
    public void metersRecordCheckClick( String configCode, String dushu ) {
        // This local map shadows the field, so the stored list query is unchanged. The remark is
        // sent empty, and userId comes from the user bean returned by UseBeanUtils.
        Map<String, Object> map = new HashMap<>();
        map.put( "configCode", configCode );
        map.put( "workOrderNo", workOrderNo );
        map.put( "result", dushu );
        map.put( "remark", "" );
        map.put( "userId", UseBeanUtils.getData( this ).getId() );
        metersRecordPresenter.metersRecordCheckData( this, map );

    }


}
