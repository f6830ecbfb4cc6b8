package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;

import java.io.File;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;

/**
 * The photo grid of a follow-up form: one cell per photo (a local file, or a server path under the
 * file address) with a delete mark, then an "add" cell while fewer than limit photos are held.
 * Tapping a delete mark calls back with the view, whose tag is the photo's position.
 * mode: 1 the form holds server photos, 2 only local ones; each cell shows what its ImgBean holds.
 */
public class GridChosedAdapter extends BaseAdapter {
    public interface Callback {
        void click(View v);
    }

    private final int limit;
    private final Context context;
    private final List<ImgBean> imgs;
    private final Callback callback;

    public GridChosedAdapter(int limit, Context context, List<String> img, List<ImgBean> imgBeanList, Callback callback, int mode) {
        this.limit = limit;
        this.context = context;
        this.imgs = imgBeanList;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return imgs.size() < limit ? imgs.size() + 1 : imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return position < imgs.size() ? imgs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_grid_photo, parent, false);
        ImageView photo = (ImageView) v.findViewById(R.id.img_photo);
        View delete = v.findViewById(R.id.img_delete);
        if (position == imgs.size()) {
            photo.setImageResource(R.drawable.shape_photo_add);
            delete.setVisibility(View.GONE);
            return v;
        }
        ImgBean bean = imgs.get(position);
        if (!TextUtils.isEmpty(bean.getImgLocal())) {
            Glide.with(context).load(new File(bean.getImgLocal())).into(photo);
        } else if (!TextUtils.isEmpty(bean.getImginternet())) {
            String url = bean.getImginternet();
            Glide.with(context).load(url.startsWith("http") ? url : ApiService.fileurl + url).into(photo);
        }
        delete.setTag(position);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.click(view);
            }
        });
        return v;
    }
}
