/*
 * Shows a bottom-sheet style dialog listing five fixed dosing frequencies. Tapping a row passes
 * its position to the adapter. OK reads the adapter's chosen row, hands its text to the caller's
 * callback and closes. If no row is chosen yet, OK shows a toast and leaves the dialog open.
 * Cancel only closes. After the content is built, the window is resized to full width with its y
 * offset set to the display height.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modulepresc.EatMedicationAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.util.DensityUtil;

public class Dialog_drugtimeschose extends Dialog {
	 private ListView listView;

	 /**
	  * Option rows shared with the adapter; filled in onCreate rather than the constructor.
	  */
	 List<TestData> listp=new ArrayList<>();
	 EatMedicationAdapter adapter;
	 private Context context;
	 private Dialog_drugtimeschose.TimesCallBack callBack;
	 /**
	  * Receives the chosen frequency text once, when OK is pressed with a row selected.
	  */
	 interface TimesCallBack {
		 void saveback(String choseditem);
	 }
	 public Dialog_drugtimeschose(@NonNull Context context, Dialog_drugtimeschose.TimesCallBack callBack) {
		 super(context,R.style.Dialog_bot);
		 this.callBack=callBack;
		 this.context=context;
		 // Window features must be requested before content is set; calling this in the
		 // constructor keeps it ahead of setContentView in onCreate.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 }
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.dialog_drugtime_chose);
		 listView = findViewById(R.id.eat_medication_listview);

		 listp.add(new TestData("一日一次"));
		 listp.add(new TestData("一日两次"));
		 listp.add(new TestData("一日三次"));
		 listp.add(new TestData("一日四次"));
		 listp.add(new TestData("隔日一次"));
		 adapter = new EatMedicationAdapter(context,listp);
         //为listView设置适配器
		 listView.setAdapter(adapter);
		 //为listView的项设置监听事件
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			 @Override
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				 // The selection lives in the adapter; the OK handler reads it back through
				 // getChosed.
				 adapter.select(position);
			 }
		 });

		 findViewById(R.id.tx_ok).setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View view) {
				 // A null result means no row has been tapped, so the callback is not called and
				 // the dialog stays open.
				 if(adapter.getChosed()!=null){
					 TestData testData=adapter.getChosed();
					 callBack.saveback(testData.getData());
					 dismiss();
				 }else{
					 Toast.makeText(context,"请选择用药频次！",Toast.LENGTH_LONG).show();
				 }

			 }
		 });
		 findViewById(R.id.tx_cancle).setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View view) {
				 dismiss();
			 }
		 });
	 	// Passing 0 selects the WRAP_CONTENT branch of setDialogSize.
	 	setDialogSize(context,0);

	 }
	 private void setDialogSize(Context context, int selecttype) {

		 WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		 Window window = getWindow();
		 WindowManager.LayoutParams wl = window.getAttributes();
		 wl.x = 0;

		 // Vertical offset equals the default display's height in pixels.
		 wl.y = wm.getDefaultDisplay().getHeight();

		 wl.width = WindowManager.LayoutParams.MATCH_PARENT;

		 // Values above 3 fix the height at 392 dp converted to pixels; 0 to 3 let the window wrap
		 // its content.
		 if(selecttype>3){
			 int ltt= DensityUtil.dip2px(context,392);
			 wl.height =ltt;

		 }else{
			 wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		 }
		 // Hands the edited attributes back so the window takes the new width, height and offset.
		 this.onWindowAttributesChanged(wl);
	 }

}
