/*
 * EventBus event naming a page to refresh by its code: 1 chat, 2 contacts, 3 groups.
 */
package pelravex.com.yihuxi.event;

public class RefreshEvent {
	public static final int refreshpage_chat = 1;  //刷新会话页
	public static final int refreshpage_list = 2;  //刷新通讯录页

	public static final int refreshpage_group = 3;

	public int page;

	public RefreshEvent(int page) {
		this.page = page;
	}
}
