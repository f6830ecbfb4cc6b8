package pelravex.com.yihuxi.module_stroke;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;

import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * One step of a stroke screening record, shown by StrokeStepActivity.
 */
public abstract class InnerFragment extends Fragment {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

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

    /** A date-and-time picker that writes its choice into tv. */
    void pickTime(final TextView tv) {
        new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(format.format(date));
            }
        }).setType(TimePickerView.Type.ALL).build().show();
    }

    /** Loads this step's saved fields into loaded; a failed request, or a reply loaded can't take, shows 请求失败！. */
    void loadStep(String path, String strokeBaseInfoId, String patientId) {
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + path)
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("patientId", patientId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disPogress(getActivity());
                Toast(getActivity(), "请求失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disPogress(getActivity());
                if (!loaded(response)) Toast(getActivity(), "请求失败！");
            }
        });
    }

    /** Fills the form from a loadStep reply; false when the reply holds no step to show. */
    boolean loaded(String response) {
        return false;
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
