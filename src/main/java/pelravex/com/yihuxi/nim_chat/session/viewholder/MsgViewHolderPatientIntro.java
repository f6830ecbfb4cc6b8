/*
 * Renders a patient-introduction card from a PatientIntroAttachment, showing the attached avatar
 * URL, name and title, and opens that patient's profile on tap. bindContentView saves the
 * attachment's username in a field because onItemClick, called later, passes it to
 * UserOtherProfileActivity. A click therefore follows whichever message was bound last.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;

/**
 * 患者介绍消息
 */
public class MsgViewHolderPatientIntro extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView nickname;
    private TextView title;
    private LinearLayout lincontent;
    private String username;
    private String strtitle;


    private PatientIntroAttachment patientIntroAttachment;

    public MsgViewHolderPatientIntro(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_intropatient;
    }

    @Override
    protected void inflateContentView() {
        // The view is cast to CircleImageView even though the field is a plain ImageView, so the
        // layout's avatar view must be a CircleImageView.
        avatar = (CircleImageView) findViewById(R.id.avatar);
        nickname = (TextView) findViewById(R.id.nickname);
        title = (TextView) findViewById(R.id.title);
        lincontent = (LinearLayout) findViewById(R.id.lin_content);

    }

    @Override
    protected void bindContentView() {
        patientIntroAttachment = (PatientIntroAttachment) message.getAttachment();
        MyUserInfoCache.getInstance().setUserAvatarTemp(context, patientIntroAttachment.headUrl, avatar);

        nickname.setText(patientIntroAttachment.name);
        username = patientIntroAttachment.username;
        strtitle = patientIntroAttachment.title;
        title.setText(strtitle);
        // Messages whose sender equals DemoCache's account get white title and name text; all
        // others use tx_main.
        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            title.setTextColor(Color.parseColor("#ffffff"));
            nickname.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.tx_main));
            nickname.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The profile opened belongs to the username carried in the attachment, not to the message
        // sender.
        UserOtherProfileActivity.Launch(context, username, true, true);
    }


}
