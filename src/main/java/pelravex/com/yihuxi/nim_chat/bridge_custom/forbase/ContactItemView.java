/*
 * Builds both children in code: a label that takes all spare width through weight 1, and a count
 * after it that stays hidden until a positive value arrives.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A header row of the contact list: its label (android:contentDescription) and an unread count.
 */
public class ContactItemView extends LinearLayout {
    private final TextView unread;

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(24, 24, 24, 24);
        TextView name = new TextView(context);
        // The label is read once here from the contentDescription that the layout attributes set,
        // so changing the description later does not update it.
        name.setText(getContentDescription());
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        unread = new TextView(context);
        unread.setVisibility(GONE);
        addView(unread);
    }

    public void setUnreadCount(int count) {
        unread.setText(String.valueOf(count));
        // Zero or a negative count hides the badge, although its text is still updated.
        unread.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
