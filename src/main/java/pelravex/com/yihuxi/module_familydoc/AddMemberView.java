/*
 * Draws one row of the doctor picker. It inflates its layout into itself and has setters for the
 * avatar and text fields. It implements Checkable so the ListView's multiple choice mode can mark
 * it. The checked state lives only in mChecked and shows by toggling the selection image.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.yihuxi.R;

public class AddMemberView extends LinearLayout implements Checkable {
    private RoundedImageView avatar;
    private TextView tv_name;
    private TextView tv_zhicheng;
    private TextView tv_adress;
    private TextView tv_keshi;
    private ImageView iv_xuanzhong;
    /**
     * The ListView sets this through setChecked whenever it lays out a row, so recycled rows show
     * the right state for their new position.
     */
    private boolean mChecked;

    public AddMemberView(Context context) {
        super(context);
        // Inflates with this view as the parent, so the layout's views become its children and the
        // lookups below find them.
        View.inflate(context, R.layout.add_member_view, this);
        avatar = (RoundedImageView) findViewById(R.id.avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_zhicheng = (TextView) findViewById(R.id.tv_zhicheng);
        tv_adress = (TextView) findViewById(R.id.tv_adress);
        tv_keshi = (TextView) findViewById(R.id.tv_keshi);
        iv_xuanzhong = (ImageView) findViewById(R.id.iv_xuanzhong);
    }

    public void setImage(Context context, String image) {
        // Avatar loading is handed to the shared user-info cache helper.
        MyUserInfoCache.getInstance().setUserAvatarTemp(context, image, avatar);
    }

    public void setName(String name) {
        tv_name.setText(name);
    }

    public void setZhicheng(String zhicheng) {
        tv_zhicheng.setText(zhicheng);
    }

    public void setAdress(String adress) {
        tv_adress.setText(adress);
    }

    public void setKeshi(String keshi) {
        tv_keshi.setText(keshi);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if(mChecked) {
            iv_xuanzhong.setVisibility(VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the mark takes no space when the row is unchecked.
            iv_xuanzhong.setVisibility(GONE);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
