/*
 * Swaps in the resident source and server fetch but keeps the parent's list, pull-to-refresh and
 * observer. Because onUserClicked is overridden, the parent's forchose branch is dropped and this
 * list never posts ContactChoseEvent.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactListFragment;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

/**
 * MyCntacts' patient list ("forPatient"): the signed-in doctor's residents; a tap opens the profile.
 */
public class ContactListFragmentPatient extends ContactListFragment {

    @Override
    protected String title() {
        return "我的居民";
    }

    @Override
    protected List<MyUserInfo> users() {
        return MyUserInfoCache.getInstance().getAllPaOfMyFriend();
    }

    @Override
    protected void reload() {
        MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
    }

    @Override
    protected void onUserClicked(MyUserInfo user) {
        // Uses Launch with a single flag, where the doctor list uses Launchnew with two.
        UserOtherProfileActivity.Launch(getActivity(), user.id, true);
    }
}
