/*
 * Dialog whose layout is set in the constructor, so the message and both buttons can be filled
 * before show. Each setter sets a button's label and wraps the caller's listener in a click
 * listener. A click only calls that listener, so the listener decides whether the dialog closes.
 */
package pelravex.com.yihuxi.module_followup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pelravex.com.yihuxi.R;

/**
 * Confirmation dialog: a message with a yes and a no button, each calling its listener.
 */
public class BottomDialog extends Dialog {
    private final TextView message;
    private final Button yes;
    private final Button no;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * themeResId picks the dialog style; the three views are looked up once here and kept in final
     * fields.
     */
    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_bottom_confirm);
        message = (TextView) findViewById(R.id.tv_bottom_message);
        yes = (Button) findViewById(R.id.btn_bottom_yes);
        no = (Button) findViewById(R.id.btn_bottom_no);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    /**
     * Calling this again replaces both the label and the earlier listener.
     */
    public void setYesOnclickListener(String text, final onYesOnclickListener listener) {
        yes.setText(text);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open unless the listener dismisses it; the same applies to the
                // no button.
                listener.onYesClick();
            }
        });
    }

    public void setNoOnclickListener(String text, final onNoOnclickListener listener) {
        no.setText(text);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNoClick();
            }
        });
    }
}
