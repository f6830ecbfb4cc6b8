// Stand-in for the NIM UI kit's BaseMultiItemFetchLoadAdapter: here the plain chat screen's list adapter.
// Text messages show as text; a custom attachment shows through the view holder registered for its class
// (NimUIKit.registerMsgItemViewHolder), else as its toJson text.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends BaseAdapter {
    private final Context context;
    private final List<IMMessage> items = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(Context context) { this.context = context; }

    public void setMessages(List<IMMessage> messages) {
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public IMMessage getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is built anew and convertView is ignored, unlike the kit's RecyclerView
        // adapter, which recycles item views.
        IMMessage m = items.get(position);
        boolean mine = m.getFromAccount() != null && m.getFromAccount().equals(NimUIKit.getAccount());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(16, 8, 16, 8);
        row.setBackgroundColor(mine ? Color.parseColor("#4A90E2") : Color.parseColor("#F0F0F0"));
        row.addView(text(mine ? "我" : m.getFromAccount(), mine));
        View body = null;
        MsgViewHolderBase holder = null;
        if (m.getAttachment() == null) {
            body = text(m.getContent(), mine);
        } else {
            Class<? extends MsgViewHolderBase> hc = NimUIKit.getMsgItemViewHolder(m.getAttachment().getClass());
            if (hc != null) {
                try {
                    // The holder needs a public constructor taking this adapter; if building or
                    // binding throws, the row shows the attachment's toJson text instead.
                    holder = hc.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
                    body = holder.bindView(context, row, m);
                } catch (Exception e) {
                    Log.e("NimUIKit", "view holder " + hc.getName() + " failed", e);
                    holder = null;
                    body = null;
                }
            }
            if (body == null) body = text(m.getAttachment().toJson(false), mine);
        }
        row.addView(body);
        final MsgViewHolderBase h = holder;
        if (h != null) row.setOnClickListener(v -> h.click());
        return row;
    }

    private TextView text(String s, boolean mine) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(mine ? Color.WHITE : Color.DKGRAY);
        return t;
    }
}
