package pelravex.com.yihuxi.module_stroke;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;

import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * One step of a stroke screening record, shown by StrokeStepActivity.
 */
public abstract class InnerFragment extends Fragment {

    /** True when saving this step completes the record. */
    abstract boolean userFinish();

    public void Toast(Context context, String msg) {
        if (context != null) android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void showPogress(Context context, String msg) {
        if (context instanceof MyBaseActivity) ((MyBaseActivity) context).showProgressDialog(msg);
    }

    public void disPogress(Context context) {
        if (context instanceof MyBaseActivity) ((MyBaseActivity) context).disProgressDialog();
    }

    /** Saves this step's fields; once the server has them, goes on to the next step. */
    void saveStep(String path, Object fields) {
        showPogress(getActivity(), "请稍后...");
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + path)
                .content(new Gson().toJson(fields))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disPogress(getActivity());
                Toast(getActivity(), "请求失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disPogress(getActivity());
                try {
                    if ("0".equals(new JSONObject(response).getString("success"))) {
                        Toast(getActivity(), "保存成功！");
                        goNext(getActivity());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast(getActivity(), "保存失败！");
            }
        });
    }

    /** After a save: the next step, or the end of the record. */
    public void goNext(Context context) {
        if (context instanceof StrokeStepActivity) ((StrokeStepActivity) context).next(userFinish());
    }
}
