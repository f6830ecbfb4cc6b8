/*
 * Lists one family's members and lets the doctor pick a member, mark the householder as poor, and
 * change members' relations. Members come from /phms/acc/family/list keyed by the householder id.
 * The poverty state of the householder is loaded separately through MyUserInfoCache. Three pick
 * lists for reason, attribute and relation are filled lazily from /phms/sys/dict/info by loadDict,
 * and each has its own adapter and selected position. A position is reset to -1 before its panel
 * opens and set by a tap, and the confirm handlers read it and send fields through save(), which
 * posts to the patient update.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.GsonUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.adapter.FamilyRelationAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;

/**
 * The accounts of one family ("user" = the householder's id), started for result from a
 * resident's profile: tapping a member returns it (result 1, "userId"). The householder's poverty
 * state (switch, reason, attribute) is edited here, and a long press changes a member's relation.
 */
public class FamilyAccountActivity extends MyBaseActivity {
    ListView family_signed_listivew, listchose, famile_Relation_listviewX, listChosePoor;
    SwitchCompat switchCompat;
    LinearLayout linchose, family_Felation_checkX, linChosePoor;
    TextView txpoolreason, choseCancelPoor, choseOkPoor, txPoorAttribute;
    RelativeLayout right_layout;
    ImageView touchDisPoor;

    /**
     * user is the householder id and also the fid of the family list, while choseuser is the
     * member marked "当前" in the rows.
     */
    private String user, choseuser;
    /**
     * members is replaced whole by each loadFamily, and row i of rows always describes
     * members.get(i), so list positions index members directly.
     */
    private List<FamilyMember> members = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /** The three pick lists: poverty reasons, poverty attributes, family relations. */
    private final List<AddRelation> reasons = new ArrayList<>(), attributes = new ArrayList<>(), relations = new ArrayList<>();
    /**
     * Each adapter wraps the matching list above, so filling the list and then notifying the
     * adapter refreshes its panel.
     */
    private FamilyRelationAdapter reasonAdapter, attributeAdapter, relationAdapter;
    /**
     * -1 means nothing has been picked yet, and every confirm handler saves nothing while its
     * position is -1.
     */
    private int reasonPos = -1, attributePos = -1, relationPos = -1;
    /**
     * Set by a long press and read later by sure(), so a relation save always targets the member
     * that was long-pressed.
     */
    private FamilyMember relationMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_account);
        ButterKnife.bind(this);
        // A null "user" extra would be sent as fid and used as the householder id everywhere
        // below.
        user = getIntent().getStringExtra("user");
        choseuser = getIntent().getStringExtra("choseuser");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        family_signed_listivew.setAdapter(adapter);
        family_signed_listivew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result code is the literal 1 rather than RESULT_OK (-1), so the caller must
                // test for 1.
                setResult(1, new Intent().putExtra("userId", members.get(position).getId()));
                finish();
            }
        });
        family_signed_listivew.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                relationMember = members.get(position);
                // The householder is the member whose id equals user, and its relation cannot be
                // edited.
                if (TextUtils.equals(relationMember.getId(), user)) {
                    showTip("户主的家庭关系不能修改");
                } else {
                    // Clearing the position first means that confirming without a tap saves
                    // nothing.
                    relationPos = -1;
                    showPicker("family_name", relations, relationAdapter, family_Felation_checkX);
                }
                return true;
            }
        });
        // The last argument ties each list view to its own position field: 0 for reasons, 1 for
        // attributes, 2 for relations.
        reasonAdapter = picker(listchose, reasons, 0);
        attributeAdapter = picker(listChosePoor, attributes, 1);
        relationAdapter = picker(famile_Relation_listviewX, relations, 2);
        // The two loads are independent requests, and their replies may arrive in either order.
        loadFamily();
        loadHouseholder();
    }

    private FamilyRelationAdapter picker(ListView list, List<AddRelation> data, final int which) {
        final FamilyRelationAdapter a = new FamilyRelationAdapter(this, data);
        list.setAdapter(a);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap only records the position; nothing is saved until the panel's confirm
                // handler runs.
                a.select(position);
                if (which == 0) reasonPos = position;
                else if (which == 1) attributePos = position;
                else relationPos = position;
            }
        });
        return a;
    }

    private void loadFamily() {
        send(MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/family/list").addParams("fid", user).build(),
                "获取家庭成员失败！服务器异常！", null, json -> {
            // members is replaced before the rows are rebuilt, which keeps their indexes aligned
            // for the click handlers.
            members = GsonUtils.GsonToList(json.getString("data"), FamilyMember.class);
            rows.clear();
            for (FamilyMember m : members) {
                // An empty relation marks the householder, so a row reads like "A（户主）  当前"
                // followed by the id-card line, or "未设置" when there is no id card.
                String relation = TextUtils.isEmpty(m.getFamilyName()) ? "户主" : m.getFamilyName();
                rows.add(m.getName() + "（" + relation + "）" + (TextUtils.equals(m.getId(), choseuser) ? "  当前" : "")
                        + "\n身份证：" + (TextUtils.isEmpty(m.getIdcard()) ? "未设置" : m.getIdcard()));
            }
            adapter.notifyDataSetChanged();
        });
    }

    /** Shows the householder's poverty state. */
    private void loadHouseholder() {
        MyUserInfoCache.getInstance().getUserInfoFromRemote(user, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo u) {
                // A null profile leaves the switch and both texts in their layout state.
                if (u == null) return;
                switchCompat.setChecked("1".equals(u.poor));
                // poorType holds the dictionary value, which is shown raw here until loadDict
                // finds the matching entry.
                txpoolreason.setText(TextUtils.isEmpty(u.poorType) ? "请选择致贫原因" : u.poorType);
                txPoorAttribute.setText(TextUtils.isEmpty(u.poorStatusText) ? "请选择贫困属性" : u.poorStatusText);
                // The reason and attribute texts are shown only while the switch is on.
                showPoor();
                // The reason is stored as its dictionary value; show its label once known.
                loadDict("poor_reason", reasons, reasonAdapter, null);
            }

            @Override
            public void onFailed(int code) {
                showTip("服务器异常！");
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is reported with the same tip as a failed request.
                onFailed(0);
            }
        });
    }

    private void showPoor() {
        int v = switchCompat.isChecked() ? View.VISIBLE : View.GONE;
        txpoolreason.setVisibility(v);
        txPoorAttribute.setVisibility(v);
    }

    /** Loads a dictionary into a pick list (once), then shows the panel if one is given. */
    private void loadDict(String type, final List<AddRelation> into, final FamilyRelationAdapter a, final View panel) {
        // A list that is already filled is reused without a request: the panel opens and the
        // highlight is cleared. Because of this, the householder's reason label is only swapped in
        // on the first load.
        if (!into.isEmpty()) {
            if (panel != null) panel.setVisibility(View.VISIBLE);
            a.select(-1);
            return;
        }
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info").addParams("type", type).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("数据字典请求失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply counts as successful only when its success field is the string
                        // "0".
                        ReasonBean bean = new Gson().fromJson(response, ReasonBean.class);
                        if (!"0".equals(bean.getSuccess())) {
                            showTip("数据字典请求失败，服务器异常");
                            return;
                        }
                        for (int i = 0; i < bean.getData().size(); i++) {
                            into.add(new AddRelation(bean.getData().get(i).getValue(), bean.getData().get(i).getLabel()));
                            // Only for the reasons list, identified by reference: when an entry's
                            // value equals the text currently shown, that text is replaced by the
                            // entry's label.
                            if (into == reasons && bean.getData().get(i).getValue().equals(txpoolreason.getText().toString())) {
                                txpoolreason.setText(bean.getData().get(i).getLabel());
                            }
                        }
                        a.notifyDataSetChanged();
                        // The panel opens only after its list has been filled.
                        if (panel != null) panel.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showPicker(String type, List<AddRelation> data, FamilyRelationAdapter a, View panel) {
        loadDict(type, data, a, panel);
    }

    /** Saves fields of a resident (name, value pairs) through the patient update. */
    private void save(String id, final boolean reload, String... fields) {
        PostFormBuilder b = MyOkHttpUtils.post().url(SystemConfig.BaseUrl + ApiService.updatepatientInfo).addParams("id", id);
        // Fields are read as name/value pairs and a trailing unpaired name is ignored, so
        // ("poorStatus", v, "poorStatusText", t) adds two parameters.
        for (int i = 0; i + 1 < fields.length; i += 2) b.addParams(fields[i], fields[i + 1]);
        b.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("保存失败，服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    // The tip reads "保存成功" on success and the server's message otherwise; any
                    // parse error is only logged.
                    showTip("0".equals(json.getString("success")) ? "保存成功" : json.getString("message"));
                    // Only a relation change asks for a reload, so the rows show the new relation.
                    if (reload) loadFamily();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void chosePos() {
        // Reset before the reason panel opens, so confirming without a tap leaves the stored
        // reason untouched.
        reasonPos = -1;
        showPicker("poor_reason", reasons, reasonAdapter, linchose);
    }

    void addAccount() {
        showTip("请在居民列表中新建居民，并选择其户主");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.touch_dis_poor:
            case R.id.chose_cancel_poor:
                linChosePoor.setVisibility(View.GONE);
                break;
            case R.id.chose_ok_poor:
                linChosePoor.setVisibility(View.GONE);
                // The attribute text changes right away, before the server replies, and both the
                // id and its text are saved.
                if (attributePos >= 0) {
                    AddRelation a = attributes.get(attributePos);
                    txPoorAttribute.setText(a.getData());
                    save(user, false, "poorStatus", a.getId(), "poorStatusText", a.getData());
                }
                break;
            case R.id.tx_PoorAttribute:
                // Clears the attribute selection; the second onViewClicked opens the list itself.
                attributePos = -1;
                break;
            default:
                break;
        }
    }

    /** Second handler of tx_PoorAttribute: opens the attribute list. */
    public void onViewClicked() {
        showPicker("poor_status", attributes, attributeAdapter, linChosePoor);
    }

    void switchbtn() {
        // The switch is flipped by code, then visibility follows it, and the new state is sent as
        // "1" or "0".
        switchCompat.setChecked(!switchCompat.isChecked());
        showPoor();
        save(user, false, "poor", switchCompat.isChecked() ? "1" : "0");
    }

    void dis() {
        linchose.setVisibility(View.GONE);
    }

    void cancle() {
        linchose.setVisibility(View.GONE);
    }

    void ok() {
        linchose.setVisibility(View.GONE);
        if (reasonPos >= 0) {
            txpoolreason.setText(reasons.get(reasonPos).getData());
            // The text shows the reason's getData() while poorType stores its getId(), matching
            // the value that loadHouseholder later swaps for a label.
            save(user, false, "poorType", reasons.get(reasonPos).getId());
        }
    }

    void hide() {
        family_Felation_checkX.setVisibility(View.GONE);
    }

    void fcancle() {
        family_Felation_checkX.setVisibility(View.GONE);
    }

    void sure() {
        family_Felation_checkX.setVisibility(View.GONE);
        if (relationPos >= 0 && relationMember != null) {
            // The relation's getData() text is saved as familyName, and save reloads the family
            // afterwards so the rows show it.
            save(relationMember.getId(), true, "familyName", relations.get(relationPos).getData());
        }
    }

    void back() {
        finish();
    }
}
