/*
 * Wraps MyBaseAdapter for article records and records after each refresh whether the page received
 * was full, so callers can check isHasMore before requesting the next page. Rows are drawn from
 * mList, and Glide loads each thumbnail.
 */
package pelravex.com.yihuxi.moudleknowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;

/**
 * Article rows (thumbnail, title, summary, date), loaded page by page of pagesize: a full page
 * means more may follow.
 */
public class KnowledgeAdapter extends MyBaseAdapter<ArtListBean.Data.Record> {
    private final int pagesize;
    private boolean hasMore;

    public KnowledgeAdapter(Context context, List<ArtListBean.Data.Record> list, int pagesize) {
        // The base gets a new empty list and the given list is then passed through refresh, rather
        // than handed straight to the base, so hasMore is set for the first page too.
        super(context, new ArrayList<ArtListBean.Data.Record>());
        this.pagesize = pagesize;
        setPagesize(pagesize);
        refresh(list, false);
    }

    @Override
    public void refresh(List<ArtListBean.Data.Record> list, boolean loadmore) {
        // E.g. with pagesize 10, a page of 10 sets hasMore, while a page of 7 or a null page
        // clears it. Only the incoming page is checked, not the total already loaded.
        hasMore = list != null && list.size() >= pagesize;
        super.refresh(list, loadmore);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_knowledge, parent, false);
        }
        ArtListBean.Data.Record r = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tx_title)).setText(r.getTitle());
        ((TextView) convertView.findViewById(R.id.tx_des)).setText(r.getSummary());
        ((TextView) convertView.findViewById(R.id.tx_time)).setText(r.getCreateTime());
        ImageView img = (ImageView) convertView.findViewById(R.id.img_thumb);
        // A null thumbnail becomes empty text so that startsWith can run; empty text then yields
        // FileUrl alone.
        String url = r.getThumbnail() == null ? "" : r.getThumbnail();
        // Values starting with "http" load as given; anything else is taken as a path under
        // FileUrl, e.g. "a/b.jpg" becomes FileUrl + "a/b.jpg".
        Glide.with(mcontext).load(url.startsWith("http") ? url : SystemConfig.FileUrl + url).into(img);
        return convertView;
    }
}
