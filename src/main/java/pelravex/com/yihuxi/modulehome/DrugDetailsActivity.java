/*
 * Screen that shows a list of drug or prescription entries passed in the Intent, with the list
 * type chosen by the "flag" extra. Flag "1" uses MedicationAdminAdapter, "2" the not-yet-taken
 * list with NoEatDrugAdapter, and "3" the last-taken list with LastEatDrugAdapter; each also takes
 * its title from "center_title". Item clicks then depend on the same flag: "2" sends a reminder
 * message to the row's prescription user, "3" opens PrescWithCalendarActivity for that user, and
 * "1" does nothing.
 */
package pelravex.com.yihuxi.modulehome;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter.MedicationAdminAdapter;
import pelravex.com.yihuxi.modulepresc.PrescWithCalendarActivity;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.LastEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.NoEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoMedicationUser;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoRecentMedicationRecord;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_RecentMedicationRecord;

public class DrugDetailsActivity extends AppCompatActivity {
    @BindView(R.id.drug_details_listiew)
    ListView drug_details_listiew;
    /*服药药品列表*/
    List<Res_NoMedicationUser.DataBean> list;
    /**
     * Read from the Intent in onCreate and read again by the item click handler.
     */
    String flag = "";


    /*未服药药品列表*/
    List<Res_NoRecentMedicationRecord.DataBean> no_eat_drug_list;
    /*上次服药药品列表*/
    List<Res_RecentMedicationRecord.DataBean> last_eat_drug_list;

    @BindView(R.id.center_title)
    TextView center_title;

    /**
     * Allows one reminder per activity instance; after the first send every row answers with the
     * already-reminded toast.
     */
    private boolean isNeedSeedTip = true;

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_details);
        ButterKnife.bind(this);
        // Any value other than "1", "2" or "3" leaves the list without an adapter and the title
        // unset.
        flag = getIntent().getStringExtra("flag");
        if ("1".equals(flag)) {
            // The cast is unchecked, so the "drug_list" extra must hold elements of the type
            // matching the flag; a mismatch surfaces only when the adapter reads an element.
            list = (List<Res_NoMedicationUser.DataBean>) getIntent().getExtras().get("drug_list");
            center_title.setText(getIntent().getStringExtra("center_title"));
            MedicationAdminAdapter adminAdapter = new MedicationAdminAdapter(list, this, false);

            drug_details_listiew.setAdapter(adminAdapter);
        } else if ("2".equals(flag)) { //未服药处方  供提醒服药
            no_eat_drug_list = (List<Res_NoRecentMedicationRecord.DataBean>) getIntent().getExtras().get("drug_list");
            NoEatDrugAdapter noEatDrugAdapter = new NoEatDrugAdapter(no_eat_drug_list, this, false);
            drug_details_listiew.setAdapter(noEatDrugAdapter);
            center_title.setText(getIntent().getStringExtra("center_title"));
        } else if ("3".equals(flag)) { //上次服药处方
            last_eat_drug_list = (List<Res_RecentMedicationRecord.DataBean>) getIntent().getExtras().get("drug_list");
            LastEatDrugAdapter lastEatDrugAdapter = new LastEatDrugAdapter(last_eat_drug_list, this, false);
            drug_details_listiew.setAdapter(lastEatDrugAdapter);
            center_title.setText(getIntent().getStringExtra("center_title"));

        }
        // Registered for every flag; clicks only act on "2" and "3".
        initListener();
    }

    private void initListener() {
        drug_details_listiew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // flag must be non-null when a row is clicked, since switching on a null String
                // throws NullPointerException.
                switch (flag) {
                    case "2":
                        if (isNeedSeedTip) {
                            // The success toast is shown before the message is sent, and the flag
                            // is cleared after the send call.
                            Toast.makeText(DrugDetailsActivity.this, "提醒成功！", Toast.LENGTH_SHORT).show();
                            SystemConfig.sentMessage(no_eat_drug_list.get(position).getPrescriptionUser(), "为了您的健康着想，请您尽快服药");
                            isNeedSeedTip = false;
                        } else {
                            Toast.makeText(DrugDetailsActivity.this, "您已提醒过了，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "3":
                        Log.d("TAG", "Launch PrescWithCalendarActivity ~ ");
                        // The clicked row's prescription user is passed to the calendar screen.
                        PrescWithCalendarActivity.Launch(DrugDetailsActivity.this, last_eat_drug_list.get(position).getPrescriptionUser());
                        break;
                }

            }
        });
    }
}
