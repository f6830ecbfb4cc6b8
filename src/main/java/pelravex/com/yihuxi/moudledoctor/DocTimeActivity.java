/*
 * Read-only list of visiting hours. The "json" extra is decoded with Gson into a list of DocTime,
 * and each entry from index 1 on becomes one text row giving the weekday name from DocTime.weeks,
 * the morning place and the afternoon place.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;

/**
 * A doctor's visiting hours, read from the JSON list of DocTime (entry i is DocTime.weeks[i], as
 * on the profile): one row per weekday with its morning and afternoon places.
 */
public class DocTimeActivity extends MyBaseActivity {

    /** look: shown read-only (another doctor's hours). */
    public static void Launch(Activity from, String json, boolean look) {
        // The "look" extra is written here but onCreate never reads it.
        from.startActivity(new Intent(from, DocTimeActivity.class).putExtra("json", json).putExtra("look", look));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("出诊时间");
        titleBar.setLeftLayoutClickListener(v -> finish());
        // times stays null if decoding fails; Gson also returns null for a null string, so a
        // missing extra produces an empty list.
        List<DocTime> times = null;
        try {
            // Gson reports malformed JSON with a RuntimeException subclass, so catching it here
            // shows a tip instead of crashing.
            times = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<List<DocTime>>() {
            }.getType());
        } catch (RuntimeException e) {
            showTip("出诊时间格式有误");
        }
        List<String> rows = new ArrayList<>();
        // The loop starts at index 1, so entry 0 is never shown, and it stops at whichever of the
        // list and DocTime.weeks is shorter; for example, 8 entries and 8 week names give rows for
        // indexes 1 to 7.
        for (int i = 1; times != null && i < times.size() && i < DocTime.weeks.length; i++) {
            DocTime t = times.get(i);
            // A half-day counts as working only when its flag is exactly 1; any other value shows
            // "休息" and ignores the place.
            rows.add(DocTime.weeks[i] + "\t上午：" + (t.mor == 1 ? t.morplace : "休息") + "\t下午：" + (t.noon == 1 ? t.noonplace : "休息"));
        }
        ((ListView) findViewById(R.id.listview)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
