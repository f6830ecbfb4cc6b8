// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served): the same builder and
// listener, shown as a single-choice AlertDialog over the first option list (the app passes no
// second or third list); OK reports the chosen index. Only the members the app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String label = "";
        private int selected;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            label = label1 == null ? "" : label1;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            selected = option1;
            return this;
        }

        /**
         * The flag is ignored here: the picker always shows as an AlertDialog, while the library
         * shows a bottom panel unless this is set true.
         */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder b;
    private List<T> items;
    private int selected;
    private AlertDialog dialog;

    private OptionsPickerView(Builder b) {
        this.b = b;
        selected = b.selected;
    }

    public void setPicker(List<T> options1) {
        items = options1;
    }

    /**
     * Only the first list is kept; options2 and options3 are dropped, as are label2 and label3, so
     * the listener's second and third indexes are always 0.
     */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        items = options1;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[n];
        for (int i = 0; i < n; i++) texts[i] = items.get(i) + b.label;
        final int[] choice = {selected >= 0 && selected < n ? selected : 0};
        dialog = new AlertDialog.Builder(b.context)
                .setSingleChoiceItems(texts, n == 0 ? -1 : choice[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        choice[0] = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (n == 0) return;
                        selected = choice[0];
                        b.listener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
