/*
 * List adapter for help questions that keeps two lists: the full list given at construction and
 * the subset currently shown. getView draws rows from the shown list. The Filter builds a new
 * subset from the full list and swaps it in on publishResults. Subclasses override showAnswer to
 * hide the answer line and leave answers out of matching.
 */
package pelravex.com.yihuxi.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.setting.bean.Problems;

/**
 * Help questions with their answers; the filter keeps those whose title or answer contains the
 * typed text.
 */
public class ProblemsAdapter extends BaseAdapter implements Filterable {
    protected final Context context;
    /**
     * Held as given, not copied; a null list becomes an empty one, so counting and filtering work.
     */
    private final List<Problems.InfoBean> all;
    /**
     * Starts as the same object as all and is replaced by each filter result.
     */
    protected List<Problems.InfoBean> shown;

    public ProblemsAdapter(Context context, List<Problems.InfoBean> list) {
        this.context = context;
        all = list == null ? new ArrayList<Problems.InfoBean>() : list;
        shown = all;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Whether the answer is shown under the title (the text questions). */
    protected boolean showAnswer() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a given convertView is reused and only its two texts are reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_problem, parent, false);
        }
        Problems.InfoBean p = shown.get(position);
        ((TextView) convertView.findViewById(R.id.tx_title)).setText(p.getTitle());
        TextView answer = (TextView) convertView.findViewById(R.id.tx_answer);
        // With answers hidden, the second line shows a fixed play prompt in place of the answer.
        answer.setText(showAnswer() ? p.getAnswer() : "点击播放视频");
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence s) {
                List<Problems.InfoBean> out = new ArrayList<>();
                // Trimmed, so whitespace-only input counts as empty and keeps every item.
                String q = s == null ? "" : s.toString().trim();
                for (Problems.InfoBean p : all) {
                    // A case-sensitive substring match. The answer is searched only when
                    // showAnswer is true: a query "pass" keeps an item whose answer alone contains
                    // it in this adapter, but drops that item in the video one.
                    if (q.isEmpty() || contains(p.getTitle(), q) || (showAnswer() && contains(p.getAnswer(), q))) out.add(p);
                }
                FilterResults r = new FilterResults();
                r.values = out;
                r.count = out.size();
                return r;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence s, FilterResults results) {
                // The shown list is replaced with the result list, while all stays untouched, so
                // every later filter starts again from the full list.
                shown = (List<Problems.InfoBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Null titles or answers never match.
     */
    private static boolean contains(String text, String q) {
        return text != null && text.contains(q);
    }
}
