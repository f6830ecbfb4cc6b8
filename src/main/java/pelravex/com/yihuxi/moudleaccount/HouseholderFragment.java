/*
 * Extends the shared resident form with the householder's address and poverty details.
 * onCreateView fills the area text from the logged-in doctor's cached info and starts loading both
 * dictionaries. The two choice overlays let the user pick a cause and a kind by list position.
 * fill() then copies the doctor's area codes, the typed addresses and the poor flag into the post
 * bean. fill() refuses while poor is on but either choice is still empty.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;

/**
 * Archive of a householder: the shared resident form, plus the address (the doctor's area, then
 * detail and residence address) and whether the household is poor, with its cause (poor_reason)
 * and kind (poor_type).
 */
public class HouseholderFragment extends ResidentFormFragment {
    EditText eddetiladress, edResidenceaddress;
    TextView txuseraddress, choseCancelPoor, choseOkPoor, dialog_title, txpoolreason, txPoorAttribute;
    ImageView touchDisPoor;
    ListView listChosePoor, listchose;
    LinearLayout linChosePoor, linchose;
    SwitchCompat switchCompat;
    /**
     * Start empty and are replaced when each dictionary reply arrives. A list opened before that
     * shows no rows.
     */
    private List<ReasonBean.Data> reasons = new ArrayList<>(), types = new ArrayList<>();
    /**
     * An empty string means nothing chosen yet, which is what fill() tests.
     */
    private String poorReason = "", poorType = "";

    @Override
    int layout() {
        return R.layout.frag_householder;
    }

    @Override
    boolean isSub() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super builds the shared form view. This class's views are used only after it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MyUserInfo me = MyUserInfoCache.getMyinfoBycache();
        // Names are concatenated without separators, skipping null or empty ones. Province "A",
        // city null and county "C" give "AC".
        if (me != null) txuseraddress.setText(join(me.provinceName, me.cityName, me.countyName, me.townName, me.villageName));
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning poor off only hides the two choices and keeps poorReason and poorType.
                // fill() ignores them while poor is off.
                txpoolreason.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                txPoorAttribute.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // loadDict is inherited. Each listener replaces its list only when the reply arrives.
        loadDict("poor_reason", new DictListener() {
            @Override
            public void got(ReasonBean bean) {
                reasons = bean.getData();
            }
        });
        loadDict("poor_type", new DictListener() {
            @Override
            public void got(ReasonBean bean) {
                types = bean.getData();
            }
        });
        return view;
    }

    private static String join(String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) if (!TextUtils.isEmpty(p)) b.append(p);
        return b.toString();
    }

    private static List<String> labels(List<ReasonBean.Data> list) {
        List<String> out = new ArrayList<>();
        for (ReasonBean.Data d : list) out.add(d.getLabel());
        return out;
    }

    private void showList(ListView list, List<ReasonBean.Data> data) {
        // A fresh adapter is built on every open, using the labels in dictionary order. Single
        // choice mode is what makes getCheckedItemPosition meaningful.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, labels(data)));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * toggle() also fires the change listener, so the choice rows show or hide with it.
     */
    void switchbtn() {
        switchCompat.toggle();
    }

    /** Opens the list of poverty causes. */
    void chosePos() {
        dialog_title.setText("致贫原因");
        showList(listchose, reasons);
        linchose.setVisibility(View.VISIBLE);
    }

    void ok() {
        // Returns -1 when no row is checked. The range check also covers a list replaced since it
        // was shown. In either case the old choice is kept and the overlay just closes.
        int p = listchose.getCheckedItemPosition();
        if (p >= 0 && p < reasons.size()) {
            poorReason = reasons.get(p).getValue();
            txpoolreason.setText("致贫原因：" + reasons.get(p).getLabel());
        }
        linchose.setVisibility(View.GONE);
    }

    /**
     * Cancel and the outside touch both close the overlay without changing the choice.
     */
    void cancle() {
        linchose.setVisibility(View.GONE);
    }

    void dis() {
        linchose.setVisibility(View.GONE);
    }

    /**
     * Only the poor-type overlay is handled here. Any other id just closes that overlay.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_PoorAttribute:
                showList(listChosePoor, types);
                linChosePoor.setVisibility(View.VISIBLE);
                break;
            case R.id.chose_ok_poor:
                int p = listChosePoor.getCheckedItemPosition();
                if (p >= 0 && p < types.size()) {
                    poorType = types.get(p).getValue();
                    txPoorAttribute.setText("贫困户属性：" + types.get(p).getLabel());
                }
                linChosePoor.setVisibility(View.GONE);
                break;
            default:
                linChosePoor.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    boolean fill(ResidentPostBean bean) {
        // Poor with both choices empty asks for the cause first. Poor with only the type empty
        // asks for the type.
        if (switchCompat.isChecked() && (poorReason.isEmpty() || poorType.isEmpty())) {
            showTip(poorReason.isEmpty() ? "请选择致贫原因" : "请选择贫困户属性");
            return false;
        }
        // The area codes and names come from the doctor's cached info, not from input. When that
        // info is null they stay unset.
        MyUserInfo me = MyUserInfoCache.getMyinfoBycache();
        if (me != null) {
            bean.province = me.province;
            bean.provinceName = me.provinceName;
            bean.city = me.city;
            bean.cityName = me.cityName;
            bean.county = me.county;
            bean.countyName = me.countyName;
            bean.town = me.town;
            bean.townName = me.townName;
            bean.village = me.village;
            bean.villageName = me.villageName;
        }
        bean.addressDetail = eddetiladress.getText().toString().trim();
        bean.residenceAddress = edResidenceaddress.getText().toString().trim();
        // Every record filled here is marked with the family role 户主.
        bean.familyName = "户主";
        bean.poor = switchCompat.isChecked() ? "1" : "0";
        // Cause and kind are sent only for a poor household. Otherwise they are left unset even if
        // chosen earlier.
        if (switchCompat.isChecked()) {
            bean.poorReason = poorReason;
            bean.poorType = poorType;
        }
        return true;
    }
}
