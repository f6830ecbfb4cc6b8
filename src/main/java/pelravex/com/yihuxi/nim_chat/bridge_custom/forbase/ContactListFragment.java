/*
 * Subclasses reuse the whole flow by overriding title, users, reload and onUserClicked.
 * EaseBaseFragment runs initView and then setUpView. setUpView binds contactList to the
 * EaseContactList, registers a friend-change observer and starts a server fetch through the cache.
 * Observer callbacks and onResume both go through refresh, which refills the shared list from the
 * cache and redraws it, and onDestroy unregisters the observer.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * MyCntacts' doctor list: the signed-in doctor's doctor friends. A tap opens the doctor's profile,
 * or with the "forchose" argument posts ContactChoseEvent (e.g. to refer a patient) and closes.
 */
public class ContactListFragment extends EaseBaseFragment {
    /**
     * Handed to EaseContactList.init, which keeps this same object, so it is cleared and refilled
     * in place and never replaced.
     */
    protected final List<MyUserInfo> contactList = new ArrayList<>();
    protected EaseContactList contactListLayout;
    protected ListView listView;
    protected PtrClassicFrameLayout ptrFrame;
    protected boolean forchose;

    /**
     * Only additions, updates and deletions redraw the list; blacklist changes are ignored here.
     */
    private final MyUserInfoCache.FriendDataChangedObserver observer = new MyUserInfoCache.FriendDataChangedObserver() {
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refresh();
        }

        public void onDeletedFriends(List<String> accounts) {
            refresh();
        }

        public void onAddUserToBlackList(List<String> accounts) {
        }

        public void onRemoveUserFromBlackList(List<String> accounts) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_contactlist, container, false);
    }

    protected String title() {
        return "我的医生";
    }

    protected List<MyUserInfo> users() {
        return MyUserInfoCache.getInstance().getAllDocOfMyFriend();
    }

    protected void reload() {
        MyUserInfoCache.getInstance().getFriendsDoctorsFromServer();
    }

    protected void onUserClicked(MyUserInfo user) {
        if (forchose) {
            getActivity().finish();
            // finish only schedules the close, so the event is still posted from this click. The
            // chosen id fills both the second and the third constructor argument.
            EventBus.getDefault().post(new ContactChoseEvent(user.name, user.id, user.id));
            return;
        }
        UserOtherProfileActivity.Launchnew(getActivity(), user.id, true, true);
    }

    @Override
    protected void initView() {
        // Without arguments the fragment browses normally; forchose is true only when a Bundle
        // exists with "forchose" set to true.
        forchose = getArguments() != null && getArguments().getBoolean("forchose");
        titleBar.setTitle(title());
        titleBar.setLeftLayoutClickListener(v -> getActivity().finish());
        contactListLayout = (EaseContactList) getView().findViewById(R.id.contact_list);
        listView = contactListLayout.getListView();
        ptrFrame = (PtrClassicFrameLayout) getView().findViewById(R.id.ptr_layout);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                reload();
                // Completes at once after reload returns, without waiting for any result; new rows
                // appear when the observer or onResume calls refresh.
                ptrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    protected void setUpView() {
        contactListLayout.init(contactList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so no header rows shift the position index.
                onUserClicked((MyUserInfo) listView.getItemAtPosition(position));
            }
        });
        // true registers the observer; onDestroy passes false with this same observer instance to
        // unregister it.
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(observer, true);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // Returns quietly until initView has set contactListLayout.
        if (contactListLayout == null) return;
        contactList.clear();
        contactList.addAll(users());
        contactListLayout.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(observer, false);
    }
}
