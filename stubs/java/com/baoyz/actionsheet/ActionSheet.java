// Stand-in for the ActionSheet library (com.baoyz.actionsheet, not served): the same builder and
// listener, shown as a plain AlertDialog list with a cancel button. Only the members the app calls.
package com.baoyz.actionsheet;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;

public class ActionSheet {
    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private AlertDialog dialog;
    private boolean cancelled = true;

    /**
     * fragmentManager is ignored: the sheet is an AlertDialog on the given context, not a fragment
     * as in the library.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String cancelTitle = "取消";
        private String[] titles = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            this.titles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        /** Shows the sheet; a tapped title reports its index, then onDismiss reports whether it was cancelled. */
        public ActionSheet show() {
            final ActionSheet sheet = new ActionSheet();
            sheet.dialog = new AlertDialog.Builder(context)
                    .setItems(titles, (d, which) -> {
                        sheet.cancelled = false;
                        if (listener != null) listener.onOtherButtonClick(sheet, which);
                    })
                    .setNegativeButton(cancelTitle, null)
                    .create();
            sheet.dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            sheet.dialog.setOnDismissListener(d -> {
                if (listener != null) listener.onDismiss(sheet, sheet.cancelled);
            });
            sheet.dialog.show();
            return sheet;
        }
    }
}
