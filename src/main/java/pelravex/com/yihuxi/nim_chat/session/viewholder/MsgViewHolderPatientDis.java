/*
 * Renders a patient-discussion card from a PatientDisAttachment, showing the attached avatar URL
 * and patient name, and opens that discussion on tap. bindContentView stores the attachment's
 * discussion id in disid. onItemClick later passes disid to AddPatientDisc, so a click targets the
 * message last bound to this holder.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modelpatient.AddPatientDisc;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;

/**
 * 患者讨论
 */
public class MsgViewHolderPatientDis extends MsgViewHolderBase {

    private RoundedImageView avatar;
    private TextView txdes;
    private String disid;
    private TextView title;


    private PatientDisAttachment patientDisAttachment;

    public MsgViewHolderPatientDis(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_patientdis;
    }

    @Override
    protected void inflateContentView() {
        avatar = (RoundedImageView) findViewById(R.id.img_avatar);
        txdes = (TextView) findViewById(R.id.tx_content);
        title = (TextView) findViewById(R.id.title);

    }

    @Override
    protected void bindContentView() {
        patientDisAttachment = (PatientDisAttachment) message.getAttachment();
        // The avatar is loaded from the attachment's headUrl through MyUserInfoCache, not from the
        // sender's profile.
        MyUserInfoCache.getInstance().setUserAvatarTemp(context, patientDisAttachment.headUrl, avatar);

        txdes.setText(patientDisAttachment.name);
        disid = patientDisAttachment.discussID;
        // Messages whose sender equals DemoCache's account get white title and name text; all
        // others use tx_main.
        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            title.setTextColor(Color.parseColor("#ffffff"));
            txdes.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.tx_main));
            txdes.setTextColor(context.getResources().getColor(R.color.tx_main));
        }

    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // disid holds whatever the last bind stored and is null if the attachment carried no
        // discussID.
        AddPatientDisc.Launch(context, disid, true);
    }


}
