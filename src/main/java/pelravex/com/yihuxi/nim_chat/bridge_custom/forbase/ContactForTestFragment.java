/*
 * Hosts a screen of measurement buttons above a contact list. Each button opens an entry activity
 * for one kind of measurement, passing the static HealthJiance.suijiUser as the username extra.
 * Tapping a contact opens HealthJiance for that account. initView looks up the list views and
 * setUpView fills the list from MyUserInfoCache. refresh rebuilds contactList in place and redraws
 * the list layout whenever the fragment resumes or becomes visible.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.duocan.EntryDuocan;
import pelravex.com.yihuxi.modulepinggu.empCheck.EmpCheckActivity;
import pelravex.com.yihuxi.modulepinggu.feigongneng.EntryFeigongneng;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.xindian.XinDianEntryActivity;
import pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueyang.EntryXueyang;

/**
 * contact list
 */
public class ContactForTestFragment extends EaseBaseFragment {
    private static final String TAG = "ContactForTestFragment";
    /**
     * Passed to contactListLayout.init. getContactList clears and refills this same list object
     * rather than assigning a new one.
     */
    protected List<MyUserInfo> contactList;
    protected EaseContactList contactListLayout;
    protected FrameLayout contentContainer;
    private EaseContactListItemClickListener listItemClickListener;
    /**
     * Set by onHiddenChanged so that onResume skips refreshing while the fragment is hidden.
     */
    protected boolean hidden;
    protected boolean isConflict;
    protected ListView listView;
    /**
     * Chooses which cache list getContactList loads: getAllDocOfMyFriend when true,
     * getAllPaOfMyFriend otherwise.
     */
    protected boolean isDocCon = false;

    PtrClassicFrameLayout ptrFrame;

    @OnClick(R.id.btn_duocan)
    void goduocan() {
        startActivity(new Intent(getActivity(), EntryDuocan.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.tx_suiji)
    void suiji() {
        // Opens HealthJiance with the fixed value suiji instead of a contact's account.
        HealthJiance.Launch(getActivity(), "suiji");

    }

    @OnClick(R.id.btn_xueya)
    void goxueya() {
        startActivity(new Intent(getActivity(), EntryXueya.class).putExtra("username", HealthJiance.suijiUser));

    }

    @OnClick(R.id.btn_xuetang)
    void goxuetang() {
        startActivity(new Intent(getActivity(), EntryXuetang.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xueyang)
    void goxueyang() {
        startActivity(new Intent(getActivity(), EntryXueyang.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xindian)
    void goxindian() {
        startActivity(new Intent(getActivity(), XinDianEntryActivity.class).putExtra("username", HealthJiance.suijiUser));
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

    @OnClick(R.id.btn_anal11)
    void goshenghua_emp() {
        startActivity(new Intent(getActivity(), EmpCheckActivity.class).putExtra("username", HealthJiance.suijiUser));

    }

    @OnClick(R.id.btn_tiwen)
    void gotiwen() {
        TiwenHandInput.Launch(getActivity(),HealthJiance.suijiUser);

    }
    @OnClick(R.id.btn_lungs)
    void goLings() {
        // Passes suijiUser both as username and as from.
        startActivity(new Intent(getActivity(), EntryFeigongneng.class).putExtra("username", HealthJiance.suijiUser).putExtra("from", HealthJiance.suijiUser));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_test_random, container, false);
        ButterKnife.bind(this,view);
        ptrFrame=(PtrClassicFrameLayout)view.findViewById(R.id.ptr_layout);
        // Pull-to-refresh is switched off; the list reloads from onResume and onHiddenChanged
        // instead.
        ptrFrame.setEnabled(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // When restored with isConflict set, the method returns before calling super, so the base
        // setup is skipped.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initView() {
        contentContainer = (FrameLayout) getView().findViewById(R.id.content_container);
        contactListLayout = (EaseContactList) getView().findViewById(R.id.contact_list);
        listView=contactListLayout.getListView();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setLeftImageResource(R.mipmap.title_icon1);

        // Opens HealthJiance for the tapped account. A ListView holds one item click listener, so
        // if setUpView sets one afterwards, that one replaces this.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String username=((MyUserInfo)listView.getItemAtPosition(position)).getAccount();
                HealthJiance.Launch(getActivity(),username);

            }
        });

    }

    @Override
    protected void setUpView() {
        contactList = MyUserInfoCache.getInstance().getAllPaOfMyFriend();
        contactListLayout.init(contactList);
        // Installed only if a listener was supplied through setContactListItemClickListener before
        // this runs.
        if (listItemClickListener != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MyUserInfo user = (MyUserInfo) listView.getItemAtPosition(position);
                    listItemClickListener.onListItemClicked(user);
                }
            });
        }
        // Returns false so the touch still reaches the list for scrolling and clicks after the
        // keyboard is hidden.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Refills the data first, then asks the layout to redraw, so the redraw sees the new contents.
     */
    public void refresh() {
        getContactList();
        contactListLayout.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    protected void onConnectionDisconnected() {
    }

    protected void onConnectionConnected() {
    }

    /**
     * Relies on contactList being set already, which setUpView does. It is emptied and reloaded
     * from the cache.
     */
    protected void getContactList() {
        contactList.clear();
        if (isDocCon) {
            contactList.addAll(MyUserInfoCache.getInstance().getAllDocOfMyFriend());
        } else {
            contactList.addAll(MyUserInfoCache.getInstance().getAllPaOfMyFriend());
        }
        // Sorts by initial letter with # after every other letter, then by nickname within one
        // letter. For example, B/Ann comes before #/Zed, and A/Amy comes before A/Bob.
        Collections.sort(contactList, new Comparator<MyUserInfo>() {

            @Override
            public int compare(MyUserInfo lhs, MyUserInfo rhs) {
                if (lhs.initialLetter.equals(rhs.initialLetter)) {
                    return lhs.userNickName.compareTo(rhs.userNickName);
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
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }


    /**
     * Lets a host replace the default tap behaviour, which opens HealthJiance for the tapped
     * account.
     */
    public interface EaseContactListItemClickListener {
        /**
         * 列表项点击回调
         *
         * @param user 被选中的用户
         */
        void onListItemClicked(MyUserInfo user);
    }
}
