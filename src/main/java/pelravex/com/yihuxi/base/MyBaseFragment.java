/*
 * Toast and progress-dialog helpers for fragments; each one first checks getActivity(), so a call
 * while the fragment is detached does nothing.
 */
package pelravex.com.yihuxi.base;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the app's fragments: tips and a progress dialog.
 */
public class MyBaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    private ProgressDialog progressDialog;

    public void showTip(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        // The dialog is bound to the activity present at first use and then reused for every later
        // call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void disProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
