/*
 * Shows a list of FamilyMember records, one row per member, with avatar, name, sex icon, age,
 * follow marker, relation, ID card, package name and two prices. Taps on the ID card, the package
 * name or the info icon are not handled here. Each one posts an ItemChoseEvent to EventBus with
 * the row position, and whichever subscriber is registered acts on it. Rows are reused through a
 * Holder stored in the view tag, and every field is reset on each getView call.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;

public class FamilyDocAdapter extends MyBaseAdapter<FamilyMember> {
    public FamilyDocAdapter(Context context, List<FamilyMember> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup parent) {
        Holder holder;
        // A null convertview means no row is free for reuse, so a row is inflated and bound once.
        // Reused rows return their Holder from the tag without looking the views up again.
        if (convertview == null) {
            convertview = mInflater.inflate(R.layout.item_family_doc_packge, null);
            holder = new Holder(convertview);
            convertview.setTag(holder);
        } else {
            holder = (Holder) convertview.getTag();
        }
        //头像
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getAvatar(), holder.avatar);
        //名字
        holder.txusername.setText(mList.get(position).getName());
        // Sex "0" shows the men icon and "1" shows the women icon. Any other value, including
        // null, hides the icon. Each branch sets the visibility, because a reused row may still
        // have the icon hidden from an earlier member.
        if (TextUtils.equals(mList.get(position).getSex(), "0")) {
            //男
            holder.imgsex.setVisibility(View.VISIBLE);
            holder.imgsex.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_men));
        } else if (TextUtils.equals(mList.get(position).getSex(), "1")) {
            //女
            holder.imgsex.setVisibility(View.VISIBLE);
            holder.imgsex.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_women));
        } else {
            holder.imgsex.setVisibility(View.GONE);
        }
        //年龄
        holder.tvage.setText(DateCalculationUtils.age(mList.get(position).getBirthday()) + "岁");
        //follow标记
        SystemConfig.setfocusFollowInList(mList.get(position).focusFollow, holder.followlayout, mcontext, TextUtils.equals(mList.get(position).poor, "1"));
        //关系
        holder.txreleation.setText("(" + (TextUtils.isEmpty(mList.get(position).getFamilyName()) ? "户主" : mList.get(position).getFamilyName()) + ")");
        //身份证
        holder.txidcard.setText(TextUtils.isEmpty(mList.get(position).getIdcard()) ? "未设置" : mList.get(position).getIdcard());
        //套餐
        holder.txpackage.setText(mList.get(position).getSigningPackageName());
        //总价
        holder.txallpay.setText(mList.get(position).getSigningPackagePrice() + "元");
        //个人价格
        holder.txselfpay.setText(mList.get(position).getSigningPackageSelfPrice() + "元");

        // Listeners are set again on every call so that a reused row reports the position it now
        // shows, not the one it was first built for.
        holder.txidcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ItemChoseEvent(ItemChoseEvent.TYPE_IDCARD, position));
            }
        });
        holder.txpackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ItemChoseEvent(ItemChoseEvent.TYPE_PACKAGE, position));
            }
        });
        holder.imgwhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ItemChoseEvent(ItemChoseEvent.TYPE_PACKAGE_DETAIL, position));
            }
        });
        return convertview;
    }

    /**
     * The fields are filled by ButterKnife.bind through FamilyDocAdapter$Holder_ViewBinding, keyed
     * by the ids in the annotations.
     */
    class Holder {
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.tx_user_name)
        TextView txusername;
        @BindView(R.id.tx_user_releation)
        TextView txreleation;
        @BindView(R.id.img_sex)
        ImageView imgsex;
        @BindView(R.id.tv_age)
        TextView tvage;
        @BindView(R.id.lin_follow)
        LinearLayout followlayout;
        @BindView(R.id.tx_idcard)
        TextView txidcard;
        @BindView(R.id.tx_package)
        TextView txpackage;
        @BindView(R.id.tx_all_pay)
        TextView txallpay;
        @BindView(R.id.tx_self_pay)
        TextView txselfpay;
        @BindView(R.id.img_why)
        ImageView imgwhy;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
