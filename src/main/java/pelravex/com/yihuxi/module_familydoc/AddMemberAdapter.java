/*
 * Adapts the activity's doctor result list to the ListView, one AddMemberView per row, reusing
 * recycled rows. The list is held by reference, so the activity's changes appear after it calls
 * notifyDataSetChanged.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import pelravex.com.yihuxi.module_familydoc.bean.FamousBean;

public class AddMemberAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<FamousBean.Data> mList;
    public AddMemberAdapter(Context mContext, ArrayList<FamousBean.Data> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AddMemberView addMemberView;
        if (view == null) {
            addMemberView=new AddMemberView(mContext);
        }else{
            // This adapter creates no other row type, so recycled rows are AddMemberView; every
            // field is set again below, so no old data remains.
            addMemberView=(AddMemberView) view;
        }
        addMemberView.setImage(mContext,mList.get(i).avatar);
        addMemberView.setName(mList.get(i).name);
        // The address line is the org name, with the country in brackets when present, e.g. org A
        // and country B show as A【B】.
        if(TextUtils.isEmpty(mList.get(i).country)){
            addMemberView.setAdress(mList.get(i).orgName);
        }else{
            addMemberView.setAdress(mList.get(i).orgName + "【"+mList.get(i).country+"】");
        }
        addMemberView.setKeshi(mList.get(i).department);
        addMemberView.setZhicheng(mList.get(i).title);
        return addMemberView;
    }
}
