/*
 * Shows the signed-in user's nickname and phone from stored user data and handles taps that open
 * settings, open the about screen or place a phone call. A call starts only when the CALL_PHONE
 * permission is present; otherwise the fragment asks the activity to request it. A photo-picker
 * result passes the first chosen path to the presenter. The presenter later calls back
 * mineFragmentPictureisDone with prepared files, which are sent back to it for upload. showLoading
 * and dissLoading let the presenter drive a progress dialog.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.UseBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.MineFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.AboutAppActivity;
import com.miveto.winsky.operationalanaly.ui.activity.MySettingActivity;
import com.miveto.winsky.operationalanaly.ui.contract.MineFragmentContract;
import com.miveto.winsky.operationalanaly.utils.PermissionsChecker;
import com.miveto.winsky.operationalanaly.utils.ProcessDialogUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends Fragment implements MineFragmentContract.mineFragmentView {
    /**
     * Created in onViewCreated; onActivityResult and onDestroyView both depend on it being set by
     * then.
     */
    private MineFragmentPresenter mineFragmentPresenter;

    @Bind(R.id.tv_fragment_mine_name)
    TextView tvFragmentMineName;
    @Bind(R.id.tv_fragment_mine_tele)
    TextView tvFragmentMineTele;

    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    /**
     * Request code used when asking for CALL_PHONE.
     */
    private final int CALL_REQUEST_CODE = 1;
    /**
     * Refilled on each accepted picker result; only its first entry is used.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Owns the progress dialog shown between showLoading and dissLoading.
     */
    ProcessDialogUtils processDialogUtils = new ProcessDialogUtils();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before any callback that uses it, so it is created before
        // initData.
        mineFragmentPresenter = new MineFragmentPresenter(this);
        initData();
    }

    private void initData() {
        //展示个人信息
        if (UseBeanUtils.getData(getActivity())!=null){
            UseBean.DataBean dataBean=UseBeanUtils.getData(getActivity());
            if (dataBean.getNickName()!=null){
                tvFragmentMineName.setText(dataBean.getNickName());
            }
            if (dataBean.getPhone()!=null){
                tvFragmentMineTele.setText(dataBean.getPhone());
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mineFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);

    }


    @OnClick({R.id.ci_fragment_mine_icon, R.id.rl_fragment_mine_set, R.id.rl_fragment_mine_about, R.id.btn_fragment_mine_call})
    public void onViewClicked(View view) {
        // Cases are chosen by the clicked view's ID.
        switch (view.getId()) {
            case R.id.rl_fragment_mine_set:
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
            case R.id.rl_fragment_mine_about:
                startActivity(new Intent(getActivity(), AboutAppActivity.class));

                break;
            case R.id.btn_fragment_mine_call:
                String PermissionString = Manifest.permission.CALL_PHONE;
                PermissionsChecker mPermissionsChecker = new PermissionsChecker(getContext());
                // The call is placed only when the checker reports CALL_PHONE is not lacking.
                // Otherwise a toast shows and the permission is requested.
                if (!mPermissionsChecker.lacksPermissions(PermissionString)) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                    //直接拨打电话
                    startActivity(intent);

                } else {
                    Toast.makeText(getActivity(), "打电话权限已被禁止", Toast.LENGTH_SHORT).show();
                    // The request goes through the activity, so its result reaches the activity.
                    // After a grant, the user has to tap again to dial.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST_CODE);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 233 or 666 are handled. All other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233 ||
                    requestCode == 666) {
                List<String> list = null;
                if (data != null) {
                    list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // Cleared even when the intent carries no list, so photos from an earlier pick do
                // not remain.
                selectedPhotos.clear();
                if (list != null) {
                    selectedPhotos.addAll(list);
                    // Only the first selected path is handed to the presenter for processing.
                    mineFragmentPresenter.mineFragmentYouhuaPicture(getActivity(), selectedPhotos.get(0));

                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Shows the photo-permission toast whenever the first result is not granted or the result
        // array is empty, for any request code.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "没有读写照片数据的权限，请打开读写权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false for every permission, overriding the fragment's own answer.
     */
    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {

        return false;
    }

    @Override
    public void showLoading() {
        processDialogUtils.showProgressDialog(getActivity());
    }

    @Override
    public void dissLoading() {
        processDialogUtils.dissmissProgressDialog();
    }

    @Override
    public void mineFragmentPictureisDone(Map<String, File> files) {

        // Starts with an empty parameter map, so the upload carries only the prepared files.
        Map<String, Object> reqParaMaps = new HashMap<String, Object>();

        mineFragmentPresenter.mineFragmenUpPicture(getActivity(), reqParaMaps, files);

    }
}
