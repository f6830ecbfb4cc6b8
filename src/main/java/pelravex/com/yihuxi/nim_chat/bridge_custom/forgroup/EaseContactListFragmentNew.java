/*
 * Shows the signed-in account's contacts as a pull-to-refresh list, with a search box that filters
 * as you type and a line that counts households. refresh() clears contactList and posts two steps
 * to the handler: getContactList() and the list layout's refresh. getContactList() reads the
 * friend accounts and the account-to-user map from MyUserInfoCache, keeps users according to
 * showall and showqianyue, sorts them by initial letter, and inserts the child users of each id in
 * expMap right after its parent. toggleUser() flips a row's id in expMap and calls refresh(), so
 * expansion state lives in expMap across rebuilds. Subclasses fill in refreshCon() for the pull
 * gesture and call refreshConOver() to end it.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseBaseFragment;

/**
 * contact list
 */
public class EaseContactListFragmentNew extends EaseBaseFragment{
    private static final String TAG = "EaseContactListFragment";
    protected List<MyUserInfo> contactList;
    protected ListView listView;
    protected boolean hidden;
    protected EditText query;
    protected ImageButton clearSearch;
    protected RelativeLayout searchLayout;
    protected EaseContactListNew contactListLayout;
    protected LinearLayout contentContainer,huanzhe, lin_find, lin_create;
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper; refresh()
     * queues the rebuild on it.
     */
    protected Handler handler = new Handler();
    /**
     * Ids of parent users whose child users are shown. getContactList() inserts the children after
     * each of these, and toggleUser() adds or removes ids.
     */
    protected List<String> expMap = new ArrayList<String>();
    protected MyUserInfo toBeProcessUser;
    protected String toBeProcessUsername;
    protected boolean isConflict;

    /**
     * 只显示签约用户
     */

    protected boolean showqianyue = true;
    /*是不是显示所有*/
    protected boolean showall = false;

    /**
     * 已签约用户数量
     */
    public LinearLayout ll_familyNum;
    /**
     * Set on the main looper at the end of getContactList() with the household count and the count
     * of households plus children.
     */
    public TextView tv_familyNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_contactlist_new, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When the restored state has isConflict set, this returns before the base class setup
        // runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
        super.onActivityCreated(savedInstanceState);
    }

    PtrClassicFrameLayout ptrFrame;
    /**
     * Empty hook that runs when the pull-to-refresh gesture begins; a subclass reloads data here
     * and calls refreshConOver() to mark the refresh complete.
     */
    public void refreshCon() {

    }

    public void refreshConOver(){
        ptrFrame.refreshComplete();
    }

    @Override
    protected void initView() {
        // ptrFrame must be found before initRefresh(), which installs its handler.
        ptrFrame = (PtrClassicFrameLayout) getView().findViewById(R.id.ptr_layout);
        initRefresh();
        searchLayout = (RelativeLayout) getView().findViewById(R.id.search_bar_view);
        // The search bar and the family count row start hidden.
        searchLayout.setVisibility(View.GONE);
        contentContainer = (LinearLayout) getView().findViewById(R.id.content_container);
        huanzhe = (LinearLayout) getView().findViewById(R.id.lin_huanzhe);
        lin_find = (LinearLayout) getView().findViewById(R.id.lin_find);
        lin_create = (LinearLayout) getView().findViewById(R.id.lin_create);
        // listView comes from the custom contact layout, so it is valid only after
        // contactListLayout is found.
        contactListLayout = (EaseContactListNew) getView().findViewById(R.id.contact_list);
        listView = contactListLayout.getListView();
        query = (EditText) getView().findViewById(R.id.query);
        clearSearch = (ImageButton) getView().findViewById(R.id.search_clear);
        ll_familyNum = (LinearLayout) getView().findViewById(R.id.ease_fragment_contactlist_new_ll_familynum);
        tv_familyNum = (TextView) getView().findViewById(R.id.ease_fragment_contactlist_new_tv_familynum);
        ll_familyNum.setVisibility(View.GONE);
    }

    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e(TAG, "refresh。。。begin");
                refreshCon();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull starts only when the content cannot scroll further up, so a pull in the
                // middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // The stored last-refresh time is keyed to this fragment.
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    @Override
    protected void setUpView() {
        query.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit filters the list layout with the full current text; empty text passes
                // an empty filter.
                contactListLayout.filter(s);
                Log.e(TAG, "filter s = " + s);
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.INVISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty value, which resets the
                // filter and hides this button.
                query.getText().clear();
                hideSoftKeyboard();
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false leaves the touch to the list, so scrolling and clicks still
                // work.
                return false;
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Only becoming visible rebuilds the list; hiding just records the flag.
        if (!hidden) {
            refresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    public void refresh() {
        // The list is emptied now; the rebuild and the layout refresh run next on the main thread.
        contactList.clear();
        handler.post(new Runnable() {
            @Override
            public void run() {
                getContactList();
                contactListLayout.refresh(showall);
            }
        });
        // This runs before the posted rebuild, so the pull-to-refresh header completes without
        // waiting for the new data.
        refreshConOver();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Guard that makes a nested or repeated call return at once while a load is in progress; set
     * back to true at the end of the load.
     */
    boolean contactLoadIdle = true;
    /**
     * Count of top-level users, taken before any child users are inserted.
     */
    int familyNum;
    Set<String> friendsaccounts;

    protected void getContactList() {
        if (contactLoadIdle) {
            contactLoadIdle = false;
            contactList.clear();
            long startTime = System.currentTimeMillis();
            friendsaccounts = MyUserInfoCache.getInstance().getFriendsaccounts();
            Log.e(TAG, "getContactList:----- "+friendsaccounts.size());
            account2UserMap = MyUserInfoCache.getInstance().getAccount2UserMap();
            // Three filters run over the same friend set. showall keeps every account that has a
            // cached user. Otherwise showqianyue keeps users whose doctorId equals the signed-in
            // NimUIKit account, and its negation keeps users with no doctorId. The account
            // yjxm10001 is left out in every case.
            if (showall) {
                for (String usercode : friendsaccounts) {
                    MyUserInfo myUserInfo = getUserInfo(usercode);
                    if (myUserInfo != null && !usercode.equals("yjxm10001"))
                        contactList.add(myUserInfo);
                }
            } else {
                if (showqianyue) {
                    for (String usercode : friendsaccounts) {
                        MyUserInfo myUserInfo = getUserInfo(usercode);
                        if (myUserInfo != null && !TextUtils.isEmpty(myUserInfo.doctorId) && !usercode.equals("yjxm10001"))
                            if (TextUtils.equals(NimUIKit.getAccount(), myUserInfo.doctorId))
                                contactList.add(myUserInfo);
                    }
                }
                if (!showqianyue) {
                    for (String usercode : friendsaccounts) {
                        MyUserInfo myUserInfo = getUserInfo(usercode);
                        if (myUserInfo != null && TextUtils.isEmpty(myUserInfo.doctorId) && !usercode.equals("yjxm10001"))
                            contactList.add(myUserInfo);
                    }
                }
            }
            // familyNum is taken here so it counts households only; children added further down
            // are counted separately.
            familyNum = contactList.size();
            Log.e(TAG, "getContactList.size(3):" + contactList.size());
            long endTime3 = System.currentTimeMillis();
            // Elapsed times use integer division, so anything under a second logs as 0s.
            Log.e(TAG, "程序运行时间3：" + (endTime3 - startTime) / 1000 + "s");
            try {
                // Null letters become "#" on the user objects themselves. "#" sorts after every
                // other letter, and equal letters fall back to name order. Example: letters "B",
                // "#", "A" come out as A, B, #.
                Collections.sort(contactList, new Comparator<MyUserInfo>() {
                    @Override
                    public int compare(MyUserInfo lhs, MyUserInfo rhs) {
                        if (lhs.initialLetter == null) {
                            lhs.initialLetter = "#";
                        }
                        if (rhs.initialLetter == null) {
                            rhs.initialLetter = "#";
                        }
                        if (lhs.initialLetter.equals(rhs.initialLetter)) {
                            return lhs.name.compareTo(rhs.name);
                        } else {
                            if ("#".equals(lhs.initialLetter)) {
                                return 1;
                            } else if ("#".equals(rhs.initialLetter)) {
                                return -1;
                            }
                            return lhs.initialLetter.compareTo(rhs.initialLetter);
                        }
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "getContactList: " + e);
            }
            long endTime1 = System.currentTimeMillis();
            Log.e(TAG, "程序运行时间2：" + (endTime1 - startTime) / 1000 + "s");
            try {
                // Children go in right after their parent, and i skips past them so they are not
                // checked for expansion. Example: [A, B] with A expanded and two children gives
                // [A, a1, a2, B]; i goes from 0 to 2, then the loop step moves it to B.
                for (int i = 0; i < contactList.size(); i++) {
                    if (expMap.contains(contactList.get(i).id)) {
                        List<MyUserInfo> temp = getChildUser(contactList.get(i).id, contactList.get(i).initialLetter);
                        if (temp != null) {
                            contactList.addAll(i + 1, temp);
                            i += temp.size();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "getContactList2: " + e);
            }
            final int finalChildNum;
            int childNum = 0;
            try {
                // Sums the childUsers sizes of every entry now in contactList, inserted children
                // included, whether or not the parent is expanded.
                for (int i = 0; i < contactList.size(); i++) {
                    List<MyUserInfo> temp = contactList.get(i).childUsers;
                    if (temp != null)
                        childNum += temp.size();
                }
                finalChildNum = childNum;
                // The label update is posted to the main looper, so it runs after the current
                // message finishes.
                Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 3 households with 4 child users in all show 3 households and 7
                        // people.
                        int num = familyNum + finalChildNum;
                        tv_familyNum.setText("合计：" + familyNum + "户(" + num + "人)");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "getContactList:3 " + e);
            }
            long endTime = System.currentTimeMillis();
            Log.e(TAG, "程序运行时间：" + (endTime - startTime) / 1000 + "s");
            contactLoadIdle = true;
            Log.e(TAG, "getContactList.size(4):" + contactList.size());
        }

    }

    /**
     * Flips the row's id in expMap and the user's exp flag, then rebuilds. The position must index
     * contactList as it is currently built, children included.
     */
    protected void toggleUser(int position) {
        String username = contactList.get(position).id;
        if (!expMap.contains(username)) {
            expMap.add(username);
            contactList.get(position).exp = true;
        } else {
            expMap.remove(username);
            contactList.get(position).exp = false;
        }
        refresh();
    }

    /**
     * Returns the cached user's childUsers list itself, after stamping each child with the
     * parent's initialLetter so it sits in the parent's letter group; returns null when that list
     * is null.
     */
    protected List<MyUserInfo> getChildUser(String usernmae, String letter) {
        List<MyUserInfo> userCodes = new ArrayList<>();
        List<MyUserInfo> infos = MyUserInfoCache.getInstance().getUserInfo(usernmae).childUsers;
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                infos.get(i).initialLetter = letter;
            }
        }
        return infos;
    }

    protected void onConnectionDisconnected() {

    }

    protected void onConnectionConnected() {

    }


    public interface EaseContactListItemClickListener {
        /**
         * 具体的跳转逻辑
         * @param user
         */
        public void onListItemClicked(MyUserInfo user);
    }
    private Map<String, MyUserInfo> contactsMap;

    /**
     * set contacts map
     *
     * @param contactsMap
     */
    public void setContactsMap(Map<String, MyUserInfo> contactsMap) {
        this.contactsMap = contactsMap;
    }


    public int mLastScrollY;
    public int mPreviousFirstVisibleItem;
    public int mScrollThreshold = 5;


    /**
     * Looks up account2UserMap, which getContactList() fills from MyUserInfoCache. Returns null
     * and logs when the account is empty or the map has not been loaded yet.
     */
    public MyUserInfo getUserInfo(String account) {
        MyUserInfo user = null;
        if (!TextUtils.isEmpty(account) && account2UserMap != null) {
            user = account2UserMap.get(account);
        } else {
            Log.e("USER_CACHE", "getUserInfo null, account=" + account + ", account2UserMap=" + account2UserMap);
            return null;
        }

        return user;
    }
    /**
     * Replaced at the start of each getContactList() run.
     */
    Map<String, MyUserInfo> account2UserMap;
}
