package pelravex.com.yihuxi.moudleknowledge;

import android.os.Bundle;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.tabs.StationFragment;

/**
 * 医学精选: hosts StationFragment (the doctors' articles, with the way into the knowledge library).
 */
public class StationActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_host, new StationFragment()).commit();
        }
    }
}
