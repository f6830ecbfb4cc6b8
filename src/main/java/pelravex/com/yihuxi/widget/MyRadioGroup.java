/*
 * Makes RadioButtons anywhere in its subtree act as one group. hook walks the tree, whether
 * inflated or added through addView, and puts a shared listener on each button. When a button
 * becomes checked, setChecked unchecks every other button in the tree, records the id and tells
 * the listener. A flag stops the unchecking pass from being treated as user changes.
 */
package pelravex.com.yihuxi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth (e.g. in several rows): one of them is
 * checked at a time, and the listener hears the checked id.
 */
public class MyRadioGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    /**
     * The id of the checked button; NO_ID when none is checked or after clearCheck.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set only while setChecked unchecks the other buttons, so the shared listener ignores changes
     * made by the group itself.
     */
    private boolean protect;
    private OnCheckedChangeListener listener;
    private final CompoundButton.OnCheckedChangeListener child = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecks are ignored; only a button turning on changes the group's choice.
            if (protect || !isChecked) return;
            setChecked(button.getId());
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hooks every button in the inflated tree. A button checked in XML becomes the initial
        // choice; if several are checked, the last one visited wins and the others are unchecked.
        hook(this);
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        super.addView(view, index, params);
        // Views added later are hooked too, including buttons nested in an added ViewGroup.
        hook(view);
    }

    private void hook(View v) {
        if (v instanceof RadioButton) {
            ((RadioButton) v).setOnCheckedChangeListener(child);
            // A button without an id gets the listener but can never be the recorded choice.
            if (((RadioButton) v).isChecked() && v.getId() != View.NO_ID) setChecked(v.getId());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) hook(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Checks the button with this id (NO_ID clears) and unchecks the others. */
    public void check(int id) {
        if (id == View.NO_ID) {
            clearCheck();
            return;
        }
        View v = findViewById(id);
        // Checking the button runs the shared listener, which calls setChecked. A button that is
        // already checked does not change state, so the listener is not told again.
        if (v instanceof RadioButton) ((RadioButton) v).setChecked(true);
    }

    public void clearCheck() {
        setChecked(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        listener = l;
    }

    private void setChecked(int id) {
        // Others are unchecked before checkedId changes, so the listener sees a tree where only
        // the chosen button is on.
        protect = true;
        uncheckOthers(this, id);
        protect = false;
        checkedId = id;
        if (listener != null) listener.onCheckedChanged(this, id);
    }

    private void uncheckOthers(View v, int id) {
        if (v instanceof RadioButton) {
            // The matching button is left as it is rather than set to checked, since it already
            // turned itself on.
            if (v.getId() != id) ((RadioButton) v).setChecked(false);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) uncheckOthers(((ViewGroup) v).getChildAt(i), id);
        }
    }
}
