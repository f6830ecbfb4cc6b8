/*
 * Adapter rows list UserInfo entries with an avatar and a name. Users who lack an idcard also get
 * a hint and a button that opens their profile screen. Rows are recycled through a Holder kept in
 * the view's tag.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;

public class NoIdCardUserAdapter extends MyBaseAdapter<UserInfo> {
    private  Activity context;
    public NoIdCardUserAdapter(Activity context, List<UserInfo> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView==null){
            // Inflated with no parent; a Holder then binds its views once and is stored as the tag
            // for reuse.
            convertView=mInflater.inflate(R.layout.item_noidcarduser,null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }
        // Both branches set visibility because a recycled row keeps the previous user's state. The
        // hint and button show only for a user with no idcard.
        if(TextUtils.isEmpty(mList.get(position).idcard)) {
            holder.txidcar.setVisibility(View.VISIBLE);
            holder.tocom.setVisibility(View.VISIBLE);
        }else {
            holder.txidcar.setVisibility(View.INVISIBLE);
            holder.tocom.setVisibility(View.INVISIBLE);
        }
        // The avatar is loaded through MyUserInfoCache into the recycled image view on each bind.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).avatar,holder.avatar);
        holder.nick.setText(mList.get(position).name);
        // A new listener is set on every bind, replacing the one left from the row's last user;
        // the captured position picks the user from mList at click time.
        holder.tocom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCurrentProfileActivity.Launch(context,mList.get(position).id,true,"YJJK_USER");
            }
        });
        return convertView;
    }

     class Holder {
        @BindView(R.id.img_avatar)
        ImageView avatar;
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.tx_idcard)
        TextView txidcar;
        @BindView(R.id.btn_qianyue)
        Button tocom;
        /**
         * ButterKnife fills the annotated fields from the given row view.
         */
        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
