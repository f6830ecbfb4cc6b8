/*
 * Lists every reminder task of the current user and lets them start a new one. The right title
 * button opens the contact picker, and the chosen contact comes back as a ContactChoseEvent on
 * EventBus; onEvent then opens DocTaskSetActivity for it. Registration happens in onCreate and is
 * undone in onDestroy. Each onResume reloads the list from the database, so new tasks show on
 * return.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.easeui.widget.EaseTitleBar;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.moudledoctor.adapter.DocTaskAllAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.DocTask;

public class DocTaskAllActivity extends MyBaseActivity {
    @Bind(R.id.title_bar)
    EaseTitleBar titleBar;
    @Bind(R.id.listview)
    ListView listView;
    DocTaskAllAdapter adapter;
    List<DocTask> tasks = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctask_all);
        ButterKnife.bind(this);
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCntacts.Launch(DocTaskAllActivity.this);
            }
        });

    }


    /**
     * EventBus calls this by method name and event type; the current user is passed as the doctor
     * and the picked contact as the target.
     */
    public void onEvent(ContactChoseEvent event) {
        DocTaskSetActivity.Launch(this, event.nick, PreferenceManager.getInstance().getCurrentUsername(),
                event.user);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTaskHis();
    }

    private void getTaskHis() {
        DataBaseHelper dataBaseHelper = DataBaseHelper.getHelper(this);
        try {
            // Sorts ascending by the date string, then by time. Stored dates are zero-padded
            // year-month-day text, so text order is date order: for example, 月03日 sorts before
            // 月12日.
            tasks = dataBaseHelper.getDocTaskDao().queryBuilder().orderBy("date", true)
                    .orderBy("time",true).where().
                            eq("docusername", PreferenceManager.getInstance().getCurrentUsername()).
                            and().eq("isremind", true).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // An adapter is built on every query, so an empty result also clears the list.
        if (tasks != null) {
            adapter = new DocTaskAllAdapter(this, tasks);
            listView.setAdapter(adapter);
        }
        // Debug output of the count and of each loaded task.
        Log.e("task", "task size=" + tasks.size());
        for (int i = 0; i < tasks.size(); i++) {
            Log.e("task" + i, "date=" + tasks.get(i).date + " time=" + tasks.get(i).time + " task=" + tasks.get(i).task
                    + " touser=" + tasks.get(i).nickname);
        }
    }

    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm ");

}
