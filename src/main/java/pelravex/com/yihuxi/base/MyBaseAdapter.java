package pelravex.com.yihuxi.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mList; subclasses write getView. refresh pages: a full page means there may be
 * more, and getPage tells the next page to ask for.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected List<T> mList;
    protected Context mcontext;
    protected LayoutInflater mInflater;
    private int pagesize = 10;
    private int page = 1;

    public MyBaseAdapter(Context context, List<T> list) {
        mcontext = context;
        mList = list == null ? new ArrayList<T>() : list;
        mInflater = LayoutInflater.from(context);
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /** Replaces the list, or with loadmore appends a page to it. */
    public void refresh(List<T> list, boolean loadmore) {
        if (!loadmore) {
            mList.clear();
            page = 1;
        }
        if (list != null) {
            mList.addAll(list);
            if (list.size() >= pagesize) {
                page++;
            }
        }
        notifyDataSetChanged();
    }

    public int getPage() {
        return page;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
