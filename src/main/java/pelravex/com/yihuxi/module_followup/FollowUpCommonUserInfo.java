/*
 * Fills a header with one user's avatar, name, sex, age, phone and ID card. newInstance stores the
 * username in the arguments. onCreateView paints the cached record at once, then asks for a remote
 * copy and paints again on success; a failure leaves the first painting in place. show prefers one
 * field and falls back to a second when the first is empty.
 */
package pelravex.com.yihuxi.module_followup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;

import pelravex.com.yihuxi.R;

/**
 * Header of the follow-up screens: the patient's avatar, name, sex, age, phone and ID card, from
 * the user cache and refreshed from the server.
 */
public class FollowUpCommonUserInfo extends Fragment {
    /**
     * Set in onCreateView and read by show, including from the remote callback.
     */
    private View view;

    public static FollowUpCommonUserInfo newInstance(String username) {
        FollowUpCommonUserInfo frag = new FollowUpCommonUserInfo();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_followup_common_userinfo, container, false);
        // Requires the fragment to have been built by newInstance; without arguments
        // getArguments() returns null.
        String username = getArguments().getString("username");
        show(MyUserInfoCache.getInstance().getUserInfo(username));
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                show(user);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        return view;
    }

    private void show(MyUserInfo u) {
        // The cache can return null for an unknown user, and the reply can arrive after the
        // fragment has lost its activity; in either case nothing is drawn.
        if (u == null || view == null || getActivity() == null) return;
        MyUserInfoCache.getInstance().setUserAvatarTemp(getActivity(), u.avatar, (ImageView) view.findViewById(R.id.img_avatar));
        text(R.id.tx_name, TextUtils.isEmpty(u.name) ? u.userNickName : u.name);
        String sex = TextUtils.isEmpty(u.sex) ? u.userSex : u.sex;
        // "0" and "1" pick the two labels; any other value, null included, gives a blank.
        text(R.id.tx_sex, "0".equals(sex) ? "男" : "1".equals(sex) ? "女" : "");
        String birthday = TextUtils.isEmpty(u.birthday) ? u.userBirthday : u.birthday;
        text(R.id.tx_age, TextUtils.isEmpty(birthday) ? "" : DateCalculationUtils.age(birthday) + "岁");
        text(R.id.tx_phone, u.phone);
        text(R.id.tx_idcard, u.idcard);
    }

    private void text(int id, String value) {
        ((TextView) view.findViewById(id)).setText(value == null ? "" : value);
    }
}
