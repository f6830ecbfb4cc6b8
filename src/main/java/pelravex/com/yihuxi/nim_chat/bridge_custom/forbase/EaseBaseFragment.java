/*
 * Subclasses can rely on titleBar and inputMethodManager being set before their initView runs.
 * Both hooks run each time onActivityCreated does, so a recreated view gets fresh lookups.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseFragment;

/**
 * Base of the contact-list fragments: finds the title bar (id title_bar) once the view exists,
 * then runs initView and setUpView.
 */
public abstract class EaseBaseFragment extends MyBaseFragment {
    protected EaseTitleBar titleBar;
    protected InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        titleBar = (EaseTitleBar) getView().findViewById(R.id.title_bar);
        initView();
        setUpView();
    }

    protected void hideSoftKeyboard() {
        // Does nothing when the fragment is detached, nothing has focus or the input manager is
        // not set yet. HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected abstract void initView();

    protected abstract void setUpView();
}
