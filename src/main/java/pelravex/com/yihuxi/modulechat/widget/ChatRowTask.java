/*
 * Shows a follow-up plan message marked with "is_task" as a row with the message's send time and a
 * sentence built from its "date", "time", "task" and "fromuser" attributes. The wording depends on
 * whether "fromuser" matches the current username held by PreferenceManager. When it does not
 * match, the sender's nickname comes from EaseUserUtils.
 */
package pelravex.com.yihuxi.modulechat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.text.SimpleDateFormat;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;

public class ChatRowTask extends EaseChatRow {

    private TextView time,task;
    /**
     * HH is the 24-hour clock, so 2:05 pm formats as "14:05". The pattern ends with a space, so
     * the shown text ends with one too.
     */
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm ");

    public ChatRowTask(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
          // Sent and received task messages both use the received layout.
          if(message.getBooleanAttribute("is_task",false))
          {
              inflater.inflate(R.layout.ease_row_received_task, this);
          }
    }

    @Override
    protected void onFindViewById() {
       time = (TextView) findViewById(R.id.tx_time);
       task = (TextView) findViewById(R.id.tx_task);
    }

    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onSetUpView() {
        try {
            // getMsgTime is in epoch milliseconds, and format accepts it as a Number.
            String today = formatter.format(message.getMsgTime());
            time.setText(today);
            // With date "D", time "T" and task "X", the text becomes "D", a tab, "T:" and then
            // "X", all on the line after the heading.
            String tasktime =message.getStringAttribute("date")+"\t"+
                    message.getStringAttribute("time")+":";
            // If the current user sent the plan, the text reads as "you set a plan". Otherwise it
            // names the sending doctor and says a plan was arranged for you.
            if(message.getStringAttribute("fromuser").equals(PreferenceManager.getInstance().getCurrentUsername()))
            {
                task.setText("您制定了随访计划：\n"+tasktime+message.getStringAttribute("task"));
            }
            else
            {
                task.setText( EaseUserUtils.getUserInfo(message.getStringAttribute("fromuser")).getNick()+ "医生为您安排了新的随访计划：\n"
                        +tasktime+message.getStringAttribute("task"));
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBubbleClick() {

    }
}
