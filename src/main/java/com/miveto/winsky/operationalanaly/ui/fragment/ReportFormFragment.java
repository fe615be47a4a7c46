/*
 * Shows a menu of report tiles under a toolbar titled with a fixed string and with its back icon
 * hidden. onCreateView inflates and binds the views, onViewCreated fills the toolbar using those
 * bound fields, and onDestroyView unbinds them. Each tile tap goes to onClick, which starts one of
 * five activities. Two of those activities are reached from two tiles each and are told apart only
 * by a string extra.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.activity.ChuliXiangyingActivity;
import com.miveto.winsky.operationalanaly.ui.activity.EquipmentFailureReportsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GroupLiyongRateActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GuZhangTypeActivity;
import com.miveto.winsky.operationalanaly.ui.activity.RepairOrdeActivity;

/**
 * 报表子页面
 */
public class ReportFormFragment extends Fragment {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_return_iv)
    ImageView toolbarReturnIv;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay.
     */
    public ReportFormFragment() {
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView runs before this and has bound the fields, so they are non-null here.
        toolbarTitle.setText("报表");
        toolbarReturnIv.setVisibility(View.GONE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params of the XML root are not applied against the
        // container.
        View view = inflater.inflate(R.layout.fragment_report_form, null);
        // Binding has to finish before the view is returned, because onViewCreated reads the bound
        // fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is torn down, while the fragment object itself
        // may live on.
        ButterKnife.unbind(this);
    }


    /**
     * The ids listed here must match the tiles wired in the binder. Each of them must exist in the
     * layout, or binding fails.
     */
    @OnClick({R.id.repord_form_shebei_guzhanglv, R.id.repord_form_zhuangqun_liyonglv, R.id.repord_form_diansui_baobiao,R.id.repord_form_guzhang_liexing,
            R.id.repord_form_xiangying_shichang, R.id.repord_form_chuli_shichang, R.id.repord_form_gogngdan_number})
    public void onClick(View view) {
        // An id that has no case does nothing.
        switch (view.getId()) {
            case R.id.repord_form_gogngdan_number://工单数量和状态

                Intent intent=new Intent(getActivity(), RepairOrdeActivity.class);
                startActivity(intent);
                break;
            case R.id.repord_form_chuli_shichang://处理时长
                Intent chuliIntent=new Intent(getActivity(), ChuliXiangyingActivity.class);
                // The same activity is started from the next tile with "2" instead of "1", so this
                // extra is the only thing that tells the two launches apart.
                chuliIntent.putExtra("DealOrdeType","1");
                startActivity(chuliIntent);
                break;
            case R.id.repord_form_xiangying_shichang://响应时长
                Intent xaingyingintent=new Intent(getActivity(), ChuliXiangyingActivity.class);
                xaingyingintent.putExtra("DealOrdeType","2");
                startActivity(xaingyingintent);
                break;
            case R.id.repord_form_guzhang_liexing://故障类型
                // Started without extras, as is GroupLiyongRateActivity below.
                startActivity(new Intent(getActivity(), GuZhangTypeActivity.class));
                break;

            case R.id.repord_form_diansui_baobiao:
                Intent diansuiIntent=new Intent(getActivity(), EquipmentFailureReportsActivity.class);
                // EquipmentFailureReportsActivity also serves the last tile, and there
                // EquipmentFailureType is "2".
                diansuiIntent.putExtra("EquipmentFailureType","1");
                startActivity(diansuiIntent);
                break;
            case R.id.repord_form_zhuangqun_liyonglv:
                startActivity(new Intent(getActivity(),GroupLiyongRateActivity.class));
                break;
            case R.id.repord_form_shebei_guzhanglv:
                Intent eleIntent = new Intent(getActivity(), EquipmentFailureReportsActivity.class);
                eleIntent.putExtra("EquipmentFailureType", "2");
                startActivity(eleIntent);
                break;
        }
    }
}
