/*
 * Lets the user pick a height and a weight on two horizontal scroll scales, computes BMI from them
 * and shows it with a body category; it can also open read-only to display an earlier result.
 * onCreate binds the views and wires each scale so that, when scrolling stops, the offset becomes
 * a whole number shown in a text view. It then calls init() to apply the read-only extras.
 * jisuan() reads those two text views back, so the scales feed the calculation only through the
 * displayed text. The listeners, the initial scrolls and the read-only positioning share one scale
 * mapping: 7 dp per unit, starting at 25.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.text.DecimalFormat;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.util.DensityUtil;

public class BmiActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Set only at the end of onCreate and read by the scroll-stop listeners, which fire after user
     * scrolling, by which time it is assigned.
     */
    private Context context;

    /**
     * In read-only mode these come from the extras; otherwise jisuan() parses them from txshengao
     * and txtizhong.
     */
    private int shengao;
    private int tizhong;
    /**
     * Body category text passed in for read-only display.
     */
    private String res;
    @BindView(R.id.tx_shengao)
    TextView txshengao;
    @BindView(R.id.tx_tizhong)
    TextView txtizhong;
    @BindView(R.id.img_hub)
    ImageView hub;
    @BindView(R.id.img_hub2)
    ImageView hub2;
    @BindView(R.id.tx_bmi)
    TextView txbmi;
    @BindView(R.id.tx_body)
    TextView txbody;
    @BindView(R.id.btn_cault)
    Button btncau;

    /**
     * BMI text passed in for read-only display; jisuan() uses its own local variable of the same
     * name instead.
     */
    private String dd;

    @BindView(R.id.weight_scrollview)
    ObservableHorizontalScrollView scrollView;
    @BindView(R.id.weight_scrollview2)
    ObservableHorizontalScrollView scrollView2;

    /**
     * True only when opened through Launch; it hides the calculate button and positions the scales
     * from the extras instead of the default values.
     */
    boolean forshow = false;

    /**
     * Opens the activity in read-only mode; the extra keys here must match the ones read in init()
     * and onCreate.
     */
    public static void Launch(Activity from,int shengao,int tizhong,String res,String value){
        Intent intent=new Intent(from,BmiActivity.class);
        intent.putExtra("shengao",shengao);
        intent.putExtra("tizhong",tizhong);
        intent.putExtra("res",res);
        intent.putExtra("value",value);
        intent.putExtra("forshow",true);
        from.startActivity(intent);
    }
    /**
     * Runs after the views are bound. In read-only mode it sets the result texts, clears the title
     * bar's right action and hides the button. For each positive value it shows that value and
     * scrolls its scale to (value − 25) × 7 dp, so a height of 170 scrolls to 1015 dp. A value of
     * 0, as when the extra is missing, leaves that scale and its text untouched.
     */
    void init(){

        forshow=getIntent().getBooleanExtra("forshow",false);
        shengao=getIntent().getIntExtra("shengao",0);
        tizhong=getIntent().getIntExtra("tizhong",0);
        dd=getIntent().getStringExtra("value");
        res=getIntent().getStringExtra("res");
        if(forshow){
            txbmi.setText(dd);
            txbody.setText(res);
            titleBar.setRightLayoutClickListener(null);
            titleBar.setRightText("");
            btncau.setClickable(false);
            btncau.setVisibility(View.GONE);
            if(shengao>0){
                txshengao.setText(""+shengao);
                // Deferred through the decor view: during onCreate the scroll view's child is not
                // measured yet, and HorizontalScrollView clamps scrollTo to the child's width, so
                // an immediate call would land at 0.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(DensityUtil.dip2px(BmiActivity.this,(shengao-25)*7),0);
                    }
                },100);
            }
            if(tizhong>0){
                txtizhong.setText(""+tizhong);
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView2.scrollTo(DensityUtil.dip2px(BmiActivity.this,(tizhong-25)*7),0);
                    }
                },100);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        ButterKnife.bind(this);
        // Read here as well as in init() because the default-position scrolls below need the mode
        // before init() runs.
        forshow=getIntent().getBooleanExtra("forshow",false);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returns false so the scroll view still handles the gesture itself; each move starts the
        // task that reports when scrolling has stopped.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    scrollView.startScrollerTask();
                }
                return false;
            }
        });
        // Converts the stop offset from px to dp and maps every 7 dp to one unit above 25, so an
        // offset of 980 dp gives 980 / 7 + 25 = 165. Integer division drops partial units.
        scrollView.setOnScrollStopListner(new ObservableHorizontalScrollView.OnScrollStopListner() {
            @Override
            public void onScrollChange(int x) {

                // Offset 0 is the left end of the scale, shown as 25 without any conversion.
                if(x==0){
                    txshengao.setText("25");
                }else {
                    int dp=px2dip(context,x);

                    int ss=dp/7+25;
                    txshengao.setText(ss+"");
                }
            }
        });
        if(!forshow){
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Default height offset of 980 dp, which maps to 165 on the scale.
                    scrollView.scrollTo(DensityUtil.dip2px(BmiActivity.this,980),0);
                }
            },100);
        }




        scrollView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    scrollView2.startScrollerTask();
                }
                return false;
            }
        });
        scrollView2.setOnScrollStopListner(new ObservableHorizontalScrollView.OnScrollStopListner() {
            @Override
            public void onScrollChange(int x) {
                if(x==0){
                    txtizhong.setText("25");
                }else {
                    int dp=px2dip(context,x);
                    int ss=dp/7+25;
                    txtizhong.setText(ss+"");
                }
            }
        });

        if(!forshow){
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Default weight offset of 245 dp, i.e. 245 / 7 + 25 = 60.
                    scrollView2.scrollTo(DensityUtil.dip2px(BmiActivity.this,245),0);
                }
            },100);
        }

        init();

        // Sizes both scale images to 1260 dp wide (180 units at 7 dp each) and 60 dp tall. Both
        // side margins are half the screen width minus 16 dp; on a 1080 px screen at density 3
        // each margin is 540 − 48 = 492 px.
        Display mDisplay = this.getWindowManager().getDefaultDisplay();
        int W = mDisplay.getWidth();
        int left=DensityUtil.dip2px(this,16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 1260), DensityUtil.dip2px(this,60));
        params.setMargins(W/2-left, 0, W/2-left, 0);
        hub.setLayoutParams(params);
        hub2.setLayoutParams(params);
        context=this;
    }



    /**
     * Parses the two displayed values, and any text that is not an integer makes parseInt throw.
     * Height is divided by 100 in float, so 60 and 165 give 60 / 2.7225 ≈ 22.04, shown as "22.0"
     * by the one-decimal pattern. A height of 0 yields an infinite float, which falls through to
     * the last branch.
     */
    @OnClick(R.id.btn_cault)
     void jisuan(){

        shengao=Integer.parseInt(txshengao.getText().toString().trim());
        tizhong=Integer.parseInt(txtizhong.getText().toString().trim());

        float bmi=tizhong /((shengao/100f)*(shengao/100f));

        DecimalFormat fnum  = new DecimalFormat("##0.0");
        String dd  =fnum.format(bmi);
        txbmi.setText(""+dd);

        // Bounds are tested in ascending order, so the branches cover below 18.5, 18.5 up to 24,
        // 24 up to 28, and 28 or more.
        if(bmi<18.5){
            txbody.setText("偏瘦");
        }else if(bmi<24){
            txbody.setText("正常");
        }else if(bmi<28){
            txbody.setText("过重");
        }else{
            txbody.setText("肥胖");
        }
    }


    /**
     * Divides by the display density and adds 0.5 before truncating, which rounds positive values
     * to the nearest dp: 735 px at density 3 gives 245.5, stored as 245.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
