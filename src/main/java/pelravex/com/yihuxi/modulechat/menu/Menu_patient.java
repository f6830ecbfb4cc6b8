package pelravex.com.yihuxi.modulechat.menu;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;

/**
 * An entry of the patient menu on another user's profile; MenuID picks what a tap opens.
 */
public class Menu_patient {
    private static final String[] NAMES = {"个人资料", "血压记录", "处方管理", "家庭账号", "用药提醒", "健康监测", "家庭医生", "我的设备"};

    public int MenuID;
    public String name;
    public int icon;

    public Menu_patient(int id, String name, int icon) {
        this.MenuID = id;
        this.name = name;
        this.icon = icon;
    }

    /** The entries with ids 0 to 7. */
    public static List<Menu_patient> getMenu() {
        List<Menu_patient> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            list.add(new Menu_patient(i, NAMES[i], R.mipmap.icon_menu_patient));
        }
        return list;
    }
}
