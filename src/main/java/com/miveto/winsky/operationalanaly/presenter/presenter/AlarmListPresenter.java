/*
 * Builds the alarm-list filter dialog and reports the chosen filter back to the list screen. The
 * dialog offers two mutually exclusive options, "all" and "today". Each click restyles both
 * options and records the choice, and the confirm button passes the last recorded choice to
 * alarmListView.alarmListGet. Cancel only closes the dialog. onDestroyView clears the view
 * reference.
 */
package com.miveto.winsky.operationalanaly.presenter.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.base.BasePresenter;
import com.miveto.winsky.operationalanaly.ui.contract.AlarmListContract;

public class AlarmListPresenter extends BasePresenter implements AlarmListContract.citySelectPresenter {

    /**
     * Cleared by onDestroyView; the confirm button's listener calls it directly.
     */
    private AlarmListContract.alarmListView alarmListView;

    public AlarmListPresenter(AlarmListContract.alarmListView alarmListView) {
        this.alarmListView = alarmListView;
    }

    @Override
    public void onDestroyView() {
        alarmListView = null;
    }

    /**
     * Each call inflates and shows a new dialog, so the filter choice starts again at "all" and
     * earlier selections are not carried over.
     */
    @Override
    public void alarmListShowDialog(Activity context) {
        // 当前选中的筛选类型，确定时回传给页面
        final String[] type = {"all"};

        //Dialog
        LayoutInflater inflater = LayoutInflater.from(context);
        View textEntryView = inflater.inflate(R.layout.layou_talarm_list_alertdialog, null);
        // Sets the minimum width to 80% of the display width, truncated to an int; a 1080 px wide
        // display gives 864 px.
        textEntryView.setMinimumWidth((int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.8));
        final Dialog builder = new Dialog(context, R.style.AlarmDialog);
        // Content is laid out to fill the dialog window, and the window's look comes from the
        // AlarmDialog style.
        builder.setContentView(textEntryView, new WindowManager.LayoutParams(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT));
        builder.show();

        // Declared final so the anonymous click listeners below can capture them; for the same
        // reason the choice lives in a one-element array, since a listener cannot reassign a
        // captured local.
        final TextView textchuli_all = (TextView) textEntryView.findViewById(R.id.alarm_list_dialog_chuli_all);
        final TextView textchuli_today = (TextView) textEntryView.findViewById(R.id.alarm_list_dialog_chuli_today);
        TextView textViewCancle = (TextView) textEntryView.findViewById(R.id.login_out_quxiap_tv);
        /***
         * <!--已处理资源--/drawable/bg_alarm_list_daichuli_chiose-->
         * <!--未处理资源--/drawable/bg_alarm_list_daichuli_no_chiose-->
         * <!--已处理字体的颜色--@color/color_task_process_doneprogess-->
         * <!--未处理字体的颜色--@color/colorFF333333-->
         */


        textchuli_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selecting "all" gives it the chosen background and text color and resets "today"
                // to the unchosen look, so only one option appears selected.
                textchuli_all.setBackgroundResource(R.drawable.bg_alarm_list_daichuli_chiose);
                textchuli_all.setTextColor(context.getResources().getColor(R.color.color_task_process_doneprogess));

                textchuli_today.setBackgroundResource(R.drawable.bg_alarm_list_daichuli_no_chiose);
                textchuli_today.setTextColor(context.getResources().getColor(R.color.colorFF333333));
                type[0] = "all";
            }
        });


        textchuli_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirror of the "all" handler: records "today" and swaps the two styles the other
                // way.
                type[0] = "today";
                textchuli_today.setBackgroundResource(R.drawable.bg_alarm_list_daichuli_chiose);
                textchuli_today.setTextColor(context.getResources().getColor(R.color.color_task_process_doneprogess));

                textchuli_all.setBackgroundResource(R.drawable.bg_alarm_list_daichuli_no_chiose);
                textchuli_all.setTextColor(context.getResources().getColor(R.color.colorFF333333));

            }
        });


        //确定和取消按钮的点击事件
        textViewCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without notifying the view, so the selection is dropped.
                builder.dismiss();
            }
        });

        TextView textViewCommit = (TextView) textEntryView.findViewById(R.id.login_out_queding_tv);
        textViewCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the view is notified; if no option was clicked,
                // the value passed is the initial "all".
                builder.dismiss();

                alarmListView.alarmListGet(type[0]);
            }
        });



    }
}
