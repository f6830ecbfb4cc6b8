/*
 * Shows a chat message marked with a true "is_intro" attribute as a row with the sender's nickname
 * and avatar. Both values are read from the message's own string attributes, not from a user
 * lookup. The message's direction picks a received or a sent layout, and the two views are then
 * found by id in whichever layout was inflated.
 */
package pelravex.com.yihuxi.modulechat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.R;

public class ChatRowIntro extends EaseChatRow {

    private CircleImageView avatar;
    private TextView nick ;

    public ChatRowIntro(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
           // A missing "is_intro" attribute reads as false, so a layout is inflated only when the
           // attribute is present and true.
           if(message.getBooleanAttribute("is_intro",false))
           {
               // Received messages get the received layout, and every other direction gets the
               // sent layout.
               inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                                R.layout.ease_row_received_intro : R.layout.ease_row_sent_intro, this);
           }
    }

    @Override
    protected void onFindViewById() {
        nick = (TextView) findViewById(R.id.tx_nick);
        avatar = (CircleImageView) findViewById(R.id.img_avatar);
    }

    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onSetUpView() {
        try {
            // Either attribute read can throw HyphenateException, which is caught below. A throw
            // while reading "nick" also skips the avatar.
            nick.setText(message.getStringAttribute("nick"));
            EaseUserUtils.setUserAvatarTemp(context,message.getStringAttribute("avatar"),avatar);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBubbleClick() {

    }
}
