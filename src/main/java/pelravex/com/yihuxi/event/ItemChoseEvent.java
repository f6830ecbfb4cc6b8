/*
 * Event object for an item picked in a list. It carries a type code from the constants below, the
 * position of the item, and, through the second constructor, an optional username.
 */
package pelravex.com.yihuxi.event;

public class ItemChoseEvent {
    public static final int TYPE_EXPLAN = 1;  //一
    public static final int TYPE_sign = 2;    //二
    public static final int TYPE_signed = 3;  //三
    public static final int TYPE_PACKAGE = 4;  //四 套餐列表
    public static final int TYPE_IDCARD = 5;  //身份证管理
    public static final int TYPE_PACKAGE_DETAIL = 6;  // 套餐详情
    public static final int TYPE_SIGNED_SUCCESS = 7;   //签约成功页面到签约团队

    public String username;
    public int position;
    public int type;

    /**
     * The type comes first and the position second, which is the reverse of the assignment order
     * inside the constructor.
     */
    public ItemChoseEvent(int type, int positon) {
        this.position = positon;
        this.type = type;
    }

    public ItemChoseEvent(int type, int positon,String username) {
        this.position = positon;
        this.type = type;
        this.username = username;
    }
}
