/*
 * Messages tab that lists the recent sessions from the NIM message service and opens a one-to-one
 * chat when a row is tapped. The sessions list is shared by the list adapter, the click listener
 * and refresh. refresh refills it whenever the fragment resumes or is shown again. Names and
 * avatars come from MyUserInfoCache, keyed by session id. The nested Menu and MenuAdapter stand
 * apart from the session list and render icon-and-name rows for any menu list.
 */
package pelravex.com.yihuxi.tabs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseFragment;

/**
 * The messages tab: the doctor's recent chat sessions, newest first; a tap opens the chat.
 * Menu and MenuAdapter are the rows of the app's pop-up menus.
 */
public class Nim_SessionListFragment extends MyBaseFragment {
    /**
     * Cleared and refilled in place, so the adapter and click listener keep reading this one list
     * object.
     */
    private final List<IMMessage> sessions = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView empty;

    /** One pop-up menu row. */
    public static class Menu {
        public String name;
        /**
         * A drawable resource id, passed to setImageResource when the row is drawn.
         */
        public int icon;
        /**
         * Returned as the row id by getItemId, so an item-click listener receives it as its id
         * argument rather than the position.
         */
        public int id;
    }

    public static class MenuAdapter extends BaseAdapter {
        private final Context context;
        private final List<Menu> menus;

        /**
         * Keeps the caller's list without copying, so changes to it appear after
         * notifyDataSetChanged.
         */
        public MenuAdapter(Context context, List<Menu> menus) {
            this.context = context;
            this.menus = menus;
        }

        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public Menu getItem(int position) {
            return menus.get(position);
        }

        @Override
        public long getItemId(int position) {
            return menus.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only its icon and name are reset.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.menu_icon)).setImageResource(menus.get(position).icon);
            ((TextView) convertView.findViewById(R.id.menu_name)).setText(menus.get(position).name);
            return convertView;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_session_list, container, false);
        ((EaseTitleBar) view.findViewById(R.id.title_bar)).setTitle("消息");
        // INVISIBLE hides the back area but keeps its space, so the title stays where the layout
        // puts it.
        view.findViewById(R.id.left_layout).setVisibility(View.INVISIBLE);
        empty = (TextView) view.findViewById(R.id.tx_empty);
        ListView list = (ListView) view.findViewById(R.id.session_list);
        // Reads sessions directly; positions double as row ids, so ids change whenever the list is
        // refilled.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return sessions.size();
            }

            @Override
            public IMMessage getItem(int position) {
                return sessions.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_session, parent, false);
                }
                // The session id serves as the account for the avatar, the name and, on tap, the
                // chat to open. Messages with an attachment show a fixed "[消息]" placeholder, and
                // the rest show their text content.
                IMMessage message = sessions.get(position);
                MyUserInfoCache.getInstance().setUserAvatar(getActivity(), message.getSessionId(),
                        (ImageView) convertView.findViewById(R.id.img_avatar));
                ((TextView) convertView.findViewById(R.id.tx_name)).setText(MyUserInfoCache.getInstance().getUserName(message.getSessionId()));
                ((TextView) convertView.findViewById(R.id.tx_content)).setText(message.getAttachment() != null ? "[消息]" : message.getContent());
                return convertView;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is read at tap time, so the position matches the rows as they were last
                // refreshed.
                NimUIKit.startP2PSession(getActivity(), sessions.get(position).getSessionId());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up sessions that changed while another screen, such as
        // an opened chat, was on top.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show and hide does not get onResume, so this catches the tab
        // becoming visible again.
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Needs onCreateView to have run, since it uses adapter and empty, which are set there.
     * onResume and onHiddenChanged come after view creation, so that order holds.
     */
    private void refresh() {
        sessions.clear();
        // Each refresh replaces the whole list with what the message service returns at that
        // moment.
        sessions.addAll(NIMClient.getService(MsgService.class).queryRecentContacts());
        adapter.notifyDataSetChanged();
        // The empty-state text shows only when the query found no sessions.
        empty.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
