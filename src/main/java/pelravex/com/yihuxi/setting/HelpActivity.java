/*
 * Shows a help screen listing questions fetched from the server in one of two modes, chosen by a
 * segmented control: questionType "0" for the text list and "1" for the video list. Each load
 * posts to the problems endpoint, parses the reply with Gson and installs a new adapter for that
 * mode on the shared ListView. The Checked flag records the selected mode. It decides which
 * adapter the search box filters and whether a tapped row plays a video. Switching modes or
 * tapping the clear button empties the search box and hides the keyboard.
 */
package pelravex.com.yihuxi.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.smtt.sdk.TbsVideo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.setting.adapter.ProblemsAdapter;
import pelravex.com.yihuxi.setting.adapter.ProblemsVideoAdapter;
import pelravex.com.yihuxi.setting.bean.Problems;

/*
 *帮助
 * */

public class HelpActivity extends MyBaseActivity {

    @BindView(R.id.segmented2)
    SegmentedGroup group;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.search_clear)
    ImageButton clearSearch;

    /**
     * Looked up by hand after bind, so it is non-null only once onCreate has run; clean and
     * hideSoftKeyboard rely on it.
     */
    EditText query;
    /**
     * Both adapters stay null until their first successful load, and each new load of a mode
     * replaces that mode's adapter, so filtering targets the newest one.
     */
    ProblemsAdapter problemsAdapter;
    ProblemsVideoAdapter problemsVideoAdapter;


    /**
     * Lets the anonymous listeners and callbacks pass the activity as a Context.
     */
    private Context context = this;
    /**
     * True while the text segment is selected and false for video; it starts true to match the
     * first "0" load.
     */
    private Boolean Checked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        ButterKnife.bind(this);

        query = (EditText) findViewById(R.id.query);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mode is set before clean(), so the empty-text callback fired by clearing the
                // query resets the filter of the adapter for the newly chosen mode.
                if (checkedId == R.id.button21) {
                    loadFromNet("0");
                    Checked = true;
                    clean();
                } else {
                    loadFromNet("1");
                    Checked = false;
                    clean();
                }
            }
        });

        loadFromNet("0");

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the adapter for the current mode is filtered; before its first load that
                // adapter is null, and typing only toggles the clear button.
                if (Checked) {
                    if (problemsAdapter != null) {
                        problemsAdapter.getFilter().filter(s);
                    }
                } else {
                    if (problemsVideoAdapter != null) {
                        problemsVideoAdapter.getFilter().filter(s);
                    }
                }
                Log.e(TAG, "filter s = " + s);
                // The clear button shows only while the box holds text, so an emptied box,
                // including one emptied by clean(), hides it again.
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The video adapter must be the one on screen, so a tap made after switching to
                // video but before the video list arrives is ignored while the text adapter is
                // still attached.
                if (!Checked && problemsVideoAdapter != null && listView.getAdapter() == problemsVideoAdapter) {
                    Problems.InfoBean info = (Problems.InfoBean) problemsVideoAdapter.getItem(position);
                    // When the TBS player cannot be used, the tap does nothing.
                    if (TbsVideo.canUseTbsPlayer(context)) {
                        Bundle bundle = new Bundle();

                        // The video URL is BaseUrl with every "/yihuxi" removed, followed by the
                        // item's answer path, so a base ending in ".../yihuxi" becomes "..." plus
                        // the answer.
                        bundle.putString("title", info.getTitle());
                        /**
                         * 调用TBS播放器播放视频
                         */
                        TbsVideo.openVideo(context, SystemConfig.BaseUrl.replaceAll("/yihuxi", "") + info.getAnswer(), bundle);
                    }
                }
            }
        });
    }

    /**
     * The questionType passed in, not the current Checked value, decides which adapter the reply
     * builds; the progress dialog shown here is dismissed on both the error and the response path.
     */
    private void loadFromNet(final String questionType) {
        showProgressDialog("正在加载");
        OkHttpUtils.getInstance()
                .post()
                .url(SystemConfig.BaseUrl + "/v2.1/problems")
                .addParams("questionType", questionType)//0文字
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onResponse1: " + call);
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse2: " + response);
                        try {

                            // Both branches parse the same Problems shape and differ only in the
                            // adapter class; any other questionType leaves the list unchanged.
                            if (questionType.equals("0")) {

                                Problems problems = new Gson().fromJson(response, Problems.class);

                                List<Problems.InfoBean> list = new ArrayList<>();
                                list = problems.getInfo();

                                problemsAdapter = new ProblemsAdapter(context, list);
                                listView.setAdapter(problemsAdapter);

                            } else if (questionType.equals("1")) {
                                Problems problems = new Gson().fromJson(response, Problems.class);

                                List<Problems.InfoBean> list = new ArrayList<>();
                                list = problems.getInfo();

                                problemsVideoAdapter = new ProblemsVideoAdapter(context, list);
                                listView.setAdapter(problemsVideoAdapter);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            disProgressDialog();
                        }
                        disProgressDialog();
                    }
                });
    }

    @OnClick(R.id.back)
    void close() {
        finish();
    }

    @OnClick(R.id.search_clear)
    void clear() {
        clean();
    }

    /**
     * Clearing the text fires onTextChanged with an empty string, which resets the active filter
     * and hides the clear button before the keyboard is hidden.
     */
    private void clean() {
        query.getText().clear();
        hideSoftKeyboard();
    }

    /**
     * Hides the keyboard only when the window's soft input mode is not SOFT_INPUT_STATE_HIDDEN and
     * some view holds focus, using the query box's window token with HIDE_NOT_ALWAYS.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (this.getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(query.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
