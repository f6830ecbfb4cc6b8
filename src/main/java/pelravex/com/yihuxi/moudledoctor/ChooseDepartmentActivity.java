package pelravex.com.yihuxi.moudledoctor;

/**
 * Department list of ChoseActivity (ChoseEvent type 1).
 */
public class ChooseDepartmentActivity extends ChoseActivity {
    @Override
    protected int type() {
        return 1;
    }
}
