/*
 * Provides two shared date-picker dialogs, one for a start date and one for an end date, each
 * opening on the current date. A picked date is formatted as yyyy-MM-dd and passed to the matching
 * registered listener. The dialogs and listeners are static, so they are shared by every caller in
 * the process. An init method must run before its dialog field is shown.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.miveto.winsky.operationalanaly.ui.myinterface.PvCustomEndTimeListener;
import com.miveto.winsky.operationalanaly.ui.myinterface.PvCustomStartTimeListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 报表筛选的开始/结束日期选择，结果为 yyyy-MM-dd
 */
public class CustomTimePicker {
    /**
     * Null until initCustomStartTimePicker runs; each init replaces it with a new dialog.
     */
    public static DatePickerDialog pvCustomStartTime;
    public static DatePickerDialog pvCustomEndTime;
    /**
     * Read only when a date is picked, so it may be set before or after init.
     */
    private static PvCustomStartTimeListener pvCustomStartTimeListener;
    private static PvCustomEndTimeListener pvCustomEndTimeListener;

    public static void setPvCustomStartTimeListener(PvCustomStartTimeListener listener) {
        pvCustomStartTimeListener = listener;
    }

    public static void setPvCustomEndTimeListener(PvCustomEndTimeListener listener) {
        pvCustomEndTimeListener = listener;
    }

    public static void initCustomStartTimePicker(Context context, LinearLayout decorView) {
        pvCustomStartTime = datePicker(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // With no listener registered, the picked date is dropped.
                if (pvCustomStartTimeListener != null) {
                    pvCustomStartTimeListener.onpvCustomStartTimeClick(format(year, month, dayOfMonth));
                }
            }
        });
    }

    public static void initCustomEndtTimePicker(Context context, LinearLayout decorView) {
        pvCustomEndTime = datePicker(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (pvCustomEndTimeListener != null) {
                    pvCustomEndTimeListener.onpvCustomEndTimClick(format(year, month, dayOfMonth));
                }
            }
        });
    }

    private static DatePickerDialog datePicker(Context context, DatePickerDialog.OnDateSetListener listener) {
        // The dialog opens on the date at the moment of init, not at the moment it is shown.
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static String format(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based, as are Calendar's, so the value passes through
        // unchanged: month 0, day 7 formats as the year, then "-01-07".
        calendar.set(year, month, dayOfMonth);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
