// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served): the same builder and
// listener over Android's own DatePickerDialog (and TimePickerDialog for Type.ALL). The dialog
// opens at today; OK reports the picked moment. Only the members the app calls.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH}

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.ALL;
        private boolean cancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Ignored: the stub always opens Android's own picker dialogs rather than the library's
         * wheel panel.
         */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder b;
    /**
     * This holds the moment the view is built and then the last pick, so a later show opens at the
     * previous choice.
     */
    private final Calendar picked = Calendar.getInstance();
    private Dialog dialog;

    private TimePickerView(Builder b) {
        this.b = b;
    }

    public void show() {
        if (b.type == Type.HOURS_MINS) {
            showTime();
            return;
        }
        DatePickerDialog d = new DatePickerDialog(b.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                picked.set(year, month, day, 0, 0, 0);
                picked.set(Calendar.MILLISECOND, 0);
                // YEAR_MONTH still asks for a day here, which the library's year-and-month wheels
                // do not.
                if (b.type == Type.ALL || b.type == Type.MONTH_DAY_HOUR_MIN) showTime();
                else b.listener.onTimeSelect(picked.getTime(), null);
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        open(d);
    }

    private void showTime() {
        open(new TimePickerDialog(b.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                b.listener.onTimeSelect(picked.getTime(), null);
            }
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true));
    }

    private void open(Dialog d) {
        dialog = d;
        d.setCanceledOnTouchOutside(b.cancelable);
        d.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
