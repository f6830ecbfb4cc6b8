/*
 * Shows a list of five medication routes, lets the user highlight one, and hands the chosen text
 * back through TimesCallBack when the user confirms. The constructor stores the callback and drops
 * the title bar. onCreate then fills the list, sends item taps to the adapter's selection, wires
 * the confirm and cancel buttons, and sizes the window. The selection lives in
 * EatMedicationAdapter, and the confirm handler reads it back from there.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modulepresc.EatMedicationAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.util.DensityUtil;

public class DialogEatDrugMethod extends Dialog {
    private TextView tvDialogTitle;
    private ListView listView;
    private TimesCallBack callBack;
    private Context context;
    EatMedicationAdapter adapter;
    List<TestData> listp = new ArrayList<>();
    public DialogEatDrugMethod(@NonNull Context context, TimesCallBack callBack) {
        super(context, R.style.Dialog_bot);
        this.callBack = callBack;
        this.context = context;
        // Must run before the content view is set, which is why it sits in the constructor and not
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drugtime_chose);
        listView=(ListView)findViewById(R.id.eat_medication_listview);
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText("用药方式");
        listp.add(new TestData("口服"));
        listp.add(new TestData("雾化吸入"));
        listp.add(new TestData("注射"));
        listp.add(new TestData("外用"));
        listp.add(new TestData("含服"));
        adapter=new EatMedicationAdapter(context,listp);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the highlight in the adapter; nothing is sent back until the
                // confirm button is pressed.
                adapter.select(position);
            }
        });
        findViewById(R.id.tx_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the adapter reports no chosen item, the dialog stays open and a toast asks
                // for a route; otherwise the chosen entry's text goes to the callback and the
                // dialog closes.
                if(adapter.getChosed()!=null) {
                    TestData testData = adapter.getChosed();
                    callBack.saveBack(testData.getData());
                    dismiss();
                }else {
                    Toast.makeText(context, "请选择用药方式！", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.tx_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setDialogSize(context,0);
    }
    /**
     * Stretches the window to full width and sets y to the display height in pixels; a count above
     * 3 would fix the height at 392 dp converted to pixels, but onCreate passes 0, so the height
     * is WRAP_CONTENT.
     */
    private void setDialogSize(Context context,int count) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = wm.getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (count>3) {
            int i=DensityUtil.dip2px(context, 392);
            wl.height = i;
        }else{
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Applies the edited layout parameters to the dialog's window.
        onWindowAttributesChanged(wl);
    }
    /**
     * Receives the label of the confirmed entry; for example, confirming with row 0 highlighted
     * delivers the first route added in onCreate.
     */
    interface TimesCallBack{
        void saveBack(String method);
    }
}
