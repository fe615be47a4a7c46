/*
 * initCustomStartTimePicker builds a date dialog and stores it in pvCustomTime for the caller to
 * show. Picking a date opens a 24-hour time dialog, and the combined value is formatted as
 * yyyy-MM-dd HH:mm and passed to the listener. The listener is static, so the one most recently
 * set receives every result.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.miveto.winsky.operationalanaly.ui.myinterface.PvCustomStartTimeListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 新建工单的故障时间选择：先选日期再选时间，结果为 yyyy-MM-dd HH:mm
 */
public class NewworkTimePicker {
    public static DatePickerDialog pvCustomTime;
    private static PvCustomStartTimeListener pvCustomStartTimeListener;

    public static void setPvCustomStartTimeListener(PvCustomStartTimeListener listener) {
        pvCustomStartTimeListener = listener;
    }

    public static void initCustomStartTimePicker(final Activity activity) {
        // One Calendar is shared by both dialogs. It supplies the initial date and time shown, and
        // it carries the picked date forward until the time is added.
        final Calendar calendar = Calendar.getInstance();
        pvCustomTime = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker's month is zero-based, like Calendar.set, so no adjustment is needed.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Without a listener, the chosen time is discarded.
                        if (pvCustomStartTimeListener != null) {
                            pvCustomStartTimeListener.onpvCustomStartTimeClick(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()));
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
