/*
 * Completes the resident form for a family member. The user picks a householder from the doctor's
 * friend list and a relation from the family_name dictionary. fill then copies the householder's
 * id and full address onto the saved resident. isSub returns true, so the shared form accepts an
 * empty phone. The relation list opens in an overlay panel: sure, cancle and hide all close it,
 * and sure also takes the checked entry.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;

/**
 * Archive of a family member: the shared resident form, plus the householder (one of the doctor's
 * residents who heads a family) and the relation to them (family_name); the member gets the
 * householder's address.
 */
public class SubaccountFragment extends ResidentFormFragment {
    TextView tv_huzhu, tv_guanxi;
    LinearLayout family_relation_check;
    ListView famile_relation_listview;
    /**
     * Stays null until chosen in huzhu; fill refuses to save without it.
     */
    private MyUserInfo householder;
    private String relation = "";
    /**
     * Entries of the last loaded family_name dictionary, index-aligned with the list view rows.
     */
    private List<ReasonBean.Data> relations = new ArrayList<>();

    @Override
    int layout() {
        return R.layout.frag_subaccount;
    }

    @Override
    boolean isSub() {
        return true;
    }

    /** Lists the doctor's householders to choose from. */
    void huzhu() {
        showProgressDialog("加载中...");
        MyUserInfoCache.getInstance().getAllFriendsFromServer(true, new RequestCallback<List<MyUserInfo>>() {
            @Override
            public void onSuccess(List<MyUserInfo> list) {
                disProgressDialog();
                final List<MyUserInfo> heads = new ArrayList<>();
                for (MyUserInfo u : list) {
                    // A householder is a user with no fid, or whose fid equals their own id;
                    // members of other families are left out.
                    if (TextUtils.isEmpty(u.fid) || u.fid.equals(u.id)) heads.add(u);
                }
                if (heads.isEmpty()) {
                    showTip("暂无可选的户主，请先为户主建档");
                    return;
                }
                String[] names = new String[heads.size()];
                for (int i = 0; i < names.length; i++) names[i] = heads.get(i).name;
                new AlertDialog.Builder(getActivity()).setTitle("选择户主").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // heads is the same list the names came from, so which indexes it
                        // directly.
                        householder = heads.get(which);
                        tv_huzhu.setText(householder.name);
                    }
                }).show();
            }

            @Override
            public void onFailed(int code) {
                disProgressDialog();
                showTip("获取居民失败！");
            }

            @Override
            public void onException(Throwable exception) {
                disProgressDialog();
                showTip("服务器异常！");
            }
        });
    }

    /** Opens the list of relations to the householder. */
    void guanxi() {
        // Reloads the dictionary each time the panel opens; if the request fails, the panel never
        // appears.
        loadDict("family_name", new DictListener() {
            @Override
            public void got(ReasonBean bean) {
                relations = bean.getData();
                List<String> labels = new ArrayList<>();
                for (ReasonBean.Data d : relations) labels.add(d.getLabel());
                // Single-choice rows show radio buttons; sure reads the checked position back.
                famile_relation_listview.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, labels));
                famile_relation_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                family_relation_check.setVisibility(View.VISIBLE);
            }
        });
    }

    void sure() {
        int p = famile_relation_listview.getCheckedItemPosition();
        // With no row checked the position is -1, which keeps the previous relation.
        if (p >= 0 && p < relations.size()) {
            relation = relations.get(p).getLabel();
            tv_guanxi.setText(relation);
        }
        family_relation_check.setVisibility(View.GONE);
    }

    void cancle() {
        family_relation_check.setVisibility(View.GONE);
    }

    void hide() {
        family_relation_check.setVisibility(View.GONE);
    }

    @Override
    boolean fill(ResidentPostBean bean) {
        if (householder == null) {
            showTip("请选择户主");
            return false;
        }
        if (relation.isEmpty()) {
            showTip("请选择与户主关系");
            return false;
        }
        // The member is linked through fid and takes every address field from the householder, so
        // no address is entered for them.
        bean.fid = householder.id;
        bean.familyName = relation;
        bean.province = householder.province;
        bean.provinceName = householder.provinceName;
        bean.city = householder.city;
        bean.cityName = householder.cityName;
        bean.county = householder.county;
        bean.countyName = householder.countyName;
        bean.town = householder.town;
        bean.townName = householder.townName;
        bean.village = householder.village;
        bean.villageName = householder.villageName;
        bean.addressDetail = householder.addressDetail;
        bean.residenceAddress = householder.residenceAddress;
        return true;
    }
}
