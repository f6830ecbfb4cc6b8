/*
 * Feeds a ListView with family doctor team members, one row per DataBean in the list held by
 * MyBaseAdapter. getView inflates or reuses a row and keeps its views in a ViewHolder bound
 * through Butter Knife. It then fills the leader badge, name, avatar, title, organisation and
 * department from the bean at that position. getItemViewType sorts rows by position and list size
 * into the four declared types.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.common.util.media.GlideApp;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamMember;

public class FamilyDocTeamMemberAdapter extends MyBaseAdapter<FamilyDocTeamMember.DataBean> {

    public FamilyDocTeamMemberAdapter(Context context, List<FamilyDocTeamMember.DataBean> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases: with two items, position 1 gives 0. With five items, position 1 gives 1,
        // the last position per getCount() gives 2, and positions 2 and 3 give 3. Position 0 keeps
        // -1 in every case, and so does every position when the list holds fewer than two items.
        int viewType = -1;
        Log.e("FamilyDocTeamMember", "getItemViewType: " + mList.size());
        if (mList.size() == 2) {
            if (position == 1) {
                viewType = 0;
            }
        } else if (mList.size() > 2) {
            if (position == 1) {
                viewType = 1;
            } else if (position == getCount() - 1) {
                viewType = 2;
            } else if (position > 1) {
                viewType = 3;
            }
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // Counts the values 0 to 3 that getItemViewType can return.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated with a null parent and tagged with its holder. A recycled row
        // gets its holder back from that tag, so the tag must be set whenever a row is created.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_familydoc_team_member, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // teamLeader must equal "1" exactly; null or any other value hides the badge. Visibility
        // is set in both branches because recycled rows keep their last state.
        if (TextUtils.equals(mList.get(position).teamLeader, "1")) {
            holder.tx_isleader.setVisibility(View.VISIBLE);
        } else {
            holder.tx_isleader.setVisibility(View.GONE);

        }

        holder.tx_name.setText(mList.get(position).name);

        if (!TextUtils.isEmpty(mList.get(position).avatar)) {
            // A value containing "http" is loaded as it stands. Any other value is prefixed with
            // ApiService.fileurl. Exceptions from building the Glide request are printed and
            // swallowed.
            if (mList.get(position).avatar.contains("http")) {
                try {
                    GlideApp.with(mcontext)
                            .load(mList.get(position).avatar)
                            .placeholder(R.drawable.nim_avatar_default)
                            .dontAnimate()
                            .into(holder.avatar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {

                    GlideApp.with(mcontext).load(ApiService.fileurl + mList.get(position).avatar).placeholder(R.drawable.nim_avatar_default).dontAnimate().into(holder.avatar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else {
            try {
                // Clearing the pending Glide request first stops an earlier load meant for a
                // recycled row from replacing the default image set below.
                GlideApp.with(mcontext).clear(holder.avatar);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.avatar.setImageResource(R.drawable.nim_avatar_default);
        }
        holder.tx_title.setText(mList.get(position).title);
        // Example: orgName "A" with country "B" shows A【B】. An empty or null country shows orgName
        // alone.
        if (TextUtils.isEmpty(mList.get(position).country)) {
            holder.tx_doc_org.setText(mList.get(position).orgName);
        } else {
            holder.tx_doc_org.setText(mList.get(position).orgName + "【" + mList.get(position).country + "】");
        }
        holder.tx_department.setText(mList.get(position).department);


        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.name)
        TextView tx_name;
        @BindView(R.id.tx_isleader)
        TextView tx_isleader;
        @BindView(R.id.tx_doc_org)
        TextView tx_doc_org;
        @BindView(R.id.title)
        TextView tx_title;
        @BindView(R.id.tx_department)
        TextView tx_department;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
