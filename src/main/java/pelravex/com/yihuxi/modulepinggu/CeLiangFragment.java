/*
 * Shows a set of measurement entries and starts the matching measuring screen for the current
 * user. The user name is read from HealthJiance.suijiUser at click time and passed as the
 * "username" extra. onCreateView picks one of two layouts by app type, caches SIM and phone-number
 * data through check(), and then binds the click handlers. The ECG entry depends on that cache and
 * opens only when a non-empty KEY_IMSI value has been stored.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.changchunXindian.BluetoothECG;
import pelravex.com.yihuxi.modulepinggu.duocan.EntryDuocan;
import pelravex.com.yihuxi.modulepinggu.ebelter.EbelterActivity;
import pelravex.com.yihuxi.modulepinggu.empCheck.EmpCheckActivity;
import pelravex.com.yihuxi.modulepinggu.feigongneng.EntryFeigongneng;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueyang.EntryXueyang;

public class CeLiangFragment extends MyBaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The extra button below is wired only for the other layout. Whichever layout is chosen
        // must contain every id bound through ButterKnife, because the binding throws on a missing
        // id.
        if(ApiService.apptype.equals("zhongmou")){
            view = inflater.inflate(R.layout.fragment_ce_liang_zm, container, false);
        }else {
            view= inflater.inflate(R.layout.fragment_ce_liang,container,false);

            // This button is absent from the ButterKnife bindings, so its listener is set by hand.
            LinearLayout btn_beitaixueya= (LinearLayout) view.findViewById(R.id.btn_beitaixueya);
            btn_beitaixueya.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(),EbelterActivity.class).putExtra("username",HealthJiance.suijiUser));
                }
            });
        }
        // Runs before binding, so where permissions allow the cache is updated before the ECG
        // entry can be tapped.
        check();
        ButterKnife.bind(this, view);

        return view;
    }


    @OnClick(R.id.btn_xueya)
    void goxueya(){
        startActivity(new Intent(getActivity(), EntryXueya.class).putExtra("username", HealthJiance.suijiUser));
    }
    @OnClick(R.id.btn_xuetang)
    void goxuetang(){
        startActivity(new Intent(getActivity(), EntryXuetang.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xueyang)
    void goxueyang(){
        startActivity(new Intent(getActivity(), EntryXueyang.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_lungs)
    void goLings(){
        // Passes the same user both as "username" and as "from".
        startActivity(new Intent(getActivity(), EntryFeigongneng.class)
                .putExtra("username", HealthJiance.suijiUser)
                .putExtra("from", HealthJiance.suijiUser)
        );
    }

    @OnClick(R.id.btn_duocan)
    void goduocan() {
        startActivity(new Intent(getActivity(), EntryDuocan.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_tiwen)
    void gotiwen() {
        // Uses the target screen's own Launch helper instead of building an intent here.
        TiwenHandInput.Launch(getActivity(), HealthJiance.suijiUser);
    }



    @OnClick(R.id.btn_shenghua)
    void goshenghua() {
        startActivity(new Intent(getActivity(), EntryShenghua.class).putExtra("username", HealthJiance.suijiUser));

    }

    @OnClick(R.id.btn_bj)
    void goshenghua_bj() {
        startActivity(new Intent(getActivity(), BeneCheckActivity.class).putExtra("username", HealthJiance.suijiUser));

    }

    @OnClick(R.id.btn_kadike)
    void goshenghua_kdk() {
        startActivity(new Intent(getActivity(), CardioChekActivity.class).putExtra("username", HealthJiance.suijiUser));

    }

    @OnClick(R.id.btn_emp)
    void goshenghua_emp() {
        startActivity(new Intent(getActivity(), EmpCheckActivity.class).putExtra("username", HealthJiance.suijiUser));

    }

    @OnClick(R.id.btn_xindian)
    void goxindian_changchun() {

        // An empty or missing KEY_IMSI shows a tip instead of opening the ECG screen; check()
        // stores an empty string when phone-state permission is held but no subscriber id comes
        // back.
        if(!TextUtils.isEmpty(MyPreferenceManager.getInstance().getStringCache("KEY_IMSI"))){
            startActivity(new Intent(getActivity(), BluetoothECG.class).putExtra("username", HealthJiance.suijiUser));
        }else {
            showTip("请检查sim卡");

        }
    }


    /**
     * Caches the SIM-derived value and line number in preferences. Any one of the three
     * permissions being granted is enough to read the line number; the SIM-derived value
     * needs phone-state permission.
     */
    public void check() {
        //首先获取TelephonyManager对象
        TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        //通过TelephonyManager对象获取相应的数据
        String operatorName = telephonyManager.getSimOperatorName();
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            // getLine1Number may return null or an empty string, and that value is cached
            // unchanged under KEY_TEL.
            String tel=telephonyManager.getLine1Number();
            boolean canReadState = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            String subscriberId=canReadState?telephonyManager.getSubscriberId():null;
            // 无sim卡时存空值，供心电入口判断
            String imsi=subscriberId==null?"":subscriberId;
            // Without phone-state permission the cached KEY_IMSI is left as it was, so a value
            // stored by an earlier call still decides the ECG entry.
            if (canReadState) {
                MyPreferenceManager.getInstance().setStringCache("KEY_IMSI",imsi);
            }
            MyPreferenceManager.getInstance().setStringCache("KEY_TEL",tel);
            // Written to the debug log under tag Q_M, including the subscriber id and the phone
            // number.
            Log.d("Q_M","运行商名字--"+operatorName);
            Log.d("Q_M","IMSI--"+imsi);
            Log.d("Q_M","tel--"+tel);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
