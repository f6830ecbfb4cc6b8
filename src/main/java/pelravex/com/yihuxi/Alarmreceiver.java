/*
 * Handles a scheduled follow-up task alarm. It looks up the matching reminder row in the local
 * database and sends the task to the target user as a chat text message with attributes. It then
 * clears the row's remind flag. onReceive drives the flow. sentMessage builds the message and
 * inserts it into the local conversation, then sendMessage hands it to the chat SDK and posts a
 * NewTaskEvent on EventBus.
 */
package pelravex.com.yihuxi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;

import pelravex.com.yihuxi.event.NewTaskEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.moudledoctor.bean.DocTask;

public class Alarmreceiver extends BroadcastReceiver {

    /**
     * onReceive acts only on this action; any other action, ACTION_DED included, does nothing
     * here.
     */
    public final static String ACTION_TASK = "ACTION_TASK";
    public final static String ACTION_DED = "ACTION_DED";
    /**
     * Replaced on every sentMessage call with the conversation of that call's recipient.
     */
    protected EMConversation conversation;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ACTION_TASK)){
            Log.e("Receive", "receiver");
            // A missing "armid" extra becomes 0, which then takes part in the query like any other
            // id.
            int armid = intent.getIntExtra("armid", 0);
            String username = intent.getStringExtra("username");
            String touser = intent.getStringExtra("touser");
            DataBaseHelper helper = DataBaseHelper.getHelper(context);
            DocTask task = null;
            try {
                // A row must match all four columns, including isremind being true; queryForFirst
                // yields null when nothing matches, and a SQLException also leaves task null, so
                // no message is sent.
                task = helper.getDocTaskDao().queryBuilder().where().eq("docusername", username).and().eq("alarmid", armid)
                        .and().eq("isremind", true).and().eq("tousernmae", touser).queryForFirst();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if (task != null){
                Log.e("Receive", "task ! null");
                // touser is the chat recipient and username the sender, matching the column each
                // was queried against.
                sentMessage(touser, username, task.task, task.date, task.time);
                // Because the query requires isremind to be true, saving it as false means a
                // repeated broadcast with the same extras finds no row and sends nothing.
                task.isremind = false;
                try {
                    helper.getDocTaskDao().createOrUpdate(task);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            Log.e("Receive", "task = null");
        }
    }

    /**
     * The NewTaskEvent is posted right after the SDK call returns, whatever the send's outcome.
     */
    protected void sendMessage(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        EventBus.getDefault().post(new NewTaskEvent());
    }

    /**
     * The body text is fixed; the task details travel only as message attributes, so anything
     * reading the message must use these exact keys.
     */
    public void sentMessage(String toChatUsername, String fromuser, String task, String date, String time) {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        EMTextMessageBody txtbody = new EMTextMessageBody("新的随访计划");
        message.addBody(txtbody);
        message.setAttribute("is_task", true);
        message.setAttribute("tousername", toChatUsername);
        message.setAttribute("fromuser", fromuser);
        message.setAttribute("task", task);
        message.setAttribute("date", date);
        message.setAttribute("time", time);
        message.setReceipt(toChatUsername);

        // Inserting first puts the message into the local conversation history before the SDK
        // send.
        conversation.insertMessage(message);
        Log.e("receiver", "sentintro");
        sendMessage(message);
        Log.e("receicer", "message==null" + (message == null));
    }


}
