/*
 * Shows the current doctor's open tasks for one contact and opens the task editor from the title
 * bar. Launch passes the contact's id and nickname as extras, and onCreate reads them with the
 * current user and gets the database helper. Each onResume reruns the query and installs a fresh
 * adapter, so tasks saved in DocTaskSetActivity appear on return.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.easeui.widget.EaseTitleBar;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;
import pelravex.com.yihuxi.moudledoctor.adapter.DocTaskAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.DocTask;

public class DocTaskActivity extends MyBaseActivity {
    @Bind(R.id.listview_task)
    ListView listView;
    List<DocTask> tasks = new ArrayList<>();
    @Bind(R.id.title_bar)
    EaseTitleBar titleBar;
    DocTaskAdapter adapter = null;
    String username;
    String tousernmae;
    String nick;

    /**
     * The extra keys "touser" and "nick" must match the ones read in onCreate.
     */
    public static void Launch(Activity from, String tousebname, String nick) {
        Intent intent = new Intent(from, DocTaskActivity.class);
        intent.putExtra("touser", tousebname);
        intent.putExtra("nick", nick);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctask);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument order is nick, doctor, contact, matching DocTaskSetActivity.Launch;
                // the fields are read at click time, after onCreate has filled them.
                DocTaskSetActivity.Launch(DocTaskActivity.this, nick, username, tousernmae);
            }
        });
        tousernmae = getIntent().getStringExtra("touser");
        nick = getIntent().getStringExtra("nick");
        username = PreferenceManager.getInstance().getCurrentUsername();
        // This must be set before onResume, which runs after onCreate and queries through this
        // helper.
        dataBaseHelper=DataBaseHelper.getHelper(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        fillUI();
    }

    private void fillUI() {
        try {
            // Keeps only rows for this contact that were created by the current user and whose
            // isrecord flag is false.
            tasks = dataBaseHelper.getDocTaskDao().queryBuilder().where().eq("tousernmae", tousernmae).
                    and().eq("isrecord", false).and().eq("docusername", username).query();
        } catch (
                SQLException e
                )

        {
            // On failure, tasks keeps its previous value, which is at first an empty list, and the
            // adapter shows that.
            e.printStackTrace();
        }

        adapter = new

                DocTaskAdapter(

                DocTaskActivity.this,

                tasks

        );

        listView.setAdapter(adapter);
    }
}
