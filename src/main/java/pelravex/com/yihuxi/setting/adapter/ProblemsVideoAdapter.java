package pelravex.com.yihuxi.setting.adapter;

import android.content.Context;

import java.util.List;

import pelravex.com.yihuxi.setting.bean.Problems;

/**
 * Help videos: rows show the title (the answer is the video's path), filtered by title.
 */
public class ProblemsVideoAdapter extends ProblemsAdapter {
    public ProblemsVideoAdapter(Context context, List<Problems.InfoBean> list) {
        super(context, list);
    }

    @Override
    protected boolean showAnswer() {
        return false;
    }
}
