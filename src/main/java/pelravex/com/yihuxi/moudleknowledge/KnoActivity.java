/*
 * Shell screen that places a KnowledgesFragment in fragment_host; all the content and behavior
 * live in that fragment.
 */
package pelravex.com.yihuxi.moudleknowledge;

import android.os.Bundle;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.tabs.KnowledgesFragment;

/**
 * 知识库: hosts KnowledgesFragment (articles and videos).
 */
public class KnoActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_host, new KnowledgesFragment()).commit();
        }
    }
}
