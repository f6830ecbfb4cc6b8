/*
 * Keeps one in-memory map of MyUserInfo by id, filled from server replies, plus two ordered id
 * sets: the logged-in account's patients and its doctor friends. fetchOne and fetchList post
 * through MyOkHttpUtils. Their Answer callbacks parse the {success, message, data} envelope and
 * store each user through put. For lists, they also replace the matching id set and notify
 * registered observers. getUserInfo checks the logged-in doctor first and then the map. The view
 * helpers build on it, and most of them show "未设置" for an empty field.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import pelravex.com.yihuxi.SystemConfig;

/**
 * In-memory cache of users (patients and doctors) loaded from the server, keyed by account: the
 * logged-in doctor's patients ("friends") and doctor friends, plus helpers that show a cached
 * user's fields in views. The logged-in doctor's own info comes from KEY_MYINFO_CACHE.
 */
public class MyUserInfoCache {
    /** The logged-in doctor, parsed from KEY_MYINFO_CACHE by getMyinfoBycache. */
    public static MyUserInfo myinfo;
    /**
     * The JSON text last parsed into myinfo. Because it starts null, the first getMyinfoBycache
     * call always parses.
     */
    private static String myinfoJson;
    private static final MyUserInfoCache instance = new MyUserInfoCache();
    /** Runs MyUserInfo's constructor so its field defaults (userNickName "", …) hold. */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(MyUserInfo.class, (InstanceCreator<MyUserInfo>) t -> new MyUserInfo(null)).create();

    /**
     * Entries are replaced when refetched but never removed here. A user dropped from a friend set
     * can therefore still be looked up.
     */
    private final Map<String, MyUserInfo> users = new HashMap<>();
    /**
     * Patient ids from the last getPatient reply, in reply order. fetchList replaces the set
     * wholesale.
     */
    private final Set<String> friends = new LinkedHashSet<>();
    /**
     * Doctor-friend ids from the last getFriendsDoctors reply. removeDocFriend can also shrink
     * this set.
     */
    private final Set<String> docFriends = new LinkedHashSet<>();
    /**
     * Notification always iterates over a copy of this list, so an observer may unregister itself
     * inside a callback.
     */
    private final List<FriendDataChangedObserver> observers = new ArrayList<>();

    /**
     * Only onDeletedFriends and onAddedOrUpdatedFriends are called from this class.
     */
    public interface FriendDataChangedObserver {
        void onAddedOrUpdatedFriends(List<String> accounts);

        void onDeletedFriends(List<String> accounts);

        void onAddUserToBlackList(List<String> accounts);

        void onRemoveUserFromBlackList(List<String> accounts);
    }

    /**
     * Answer treats success "0" as success and parses any other value as the failure code.
     */
    private static class Reply<T> {
        String success, message;
        T data;
    }

    public static MyUserInfoCache getInstance() {
        return instance;
    }

    /** The logged-in doctor; re-parsed only when the stored JSON changes, so edits to it stay. */
    public static MyUserInfo getMyinfoBycache() {
        String json = MyPreferenceManager.getInstance().getStringCache(MyPreferenceManager.KEY_MYINFO_CACHE);
        if (!json.equals(myinfoJson)) {
            myinfoJson = json;
            try {
                // Both empty text and malformed JSON give null. myinfoJson still records the bad
                // text, so the same text is not parsed again on each call.
                myinfo = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, MyUserInfo.class);
            } catch (RuntimeException e) {
                myinfo = null;
            }
        }
        return myinfo;
    }

    /** The cached user (the own account gives the logged-in doctor); null if not cached. */
    public MyUserInfo getUserInfo(String acc) {
        if (acc == null) return null;
        MyUserInfo me = getMyinfoBycache();
        // The id comparison ignores case, so account "Doc01" matches id "doc01". The map lookup
        // below is exact-case.
        if (me != null && acc.equalsIgnoreCase(me.id)) return me;
        return users.get(acc);
    }

    public String getUserName(String acc) {
        MyUserInfo u = getUserInfo(acc);
        // Falls back from name to userNickName to the account itself. For example, an empty name
        // with nickname "Li" gives "Li", and both empty gives acc.
        return u == null ? acc : first(u.name, u.userNickName, acc);
    }

    // region server

    public void getUserInfoFromRemote(String acc, RequestCallback<MyUserInfo> callback) {
        // With doc false, isDoctor stays as the server sent it. getDocInfoFromRemote fills an
        // empty isDoctor with "1".
        fetchOne(ApiService.selectUserInfoByUsername, acc, false, callback);
    }

    public void getDocInfoFromRemote(String acc, RequestCallback<MyUserInfo> callback) {
        fetchOne(ApiService.selectDoctorInfoByUsername, acc, true, callback);
    }

    /** Reloads the doctor's patients (and doctor friends); the flag is not used, the list is always reloaded whole. */
    public void getAllFriendsFromServer(boolean flag) {
        getAllFriendsFromServer(flag, null);
    }

    public void getAllFriendsFromServerrefresh(boolean flag) {
        getAllFriendsFromServer(flag, null);
    }

    public void getAllFriendsFromServer(boolean flag, final RequestCallback<List<MyUserInfo>> callback) {
        // The callback goes only to the patient request. The doctor-friend request that follows
        // reports to observers alone, and the two replies may arrive in either order.
        fetchList(ApiService.getPatient, "doctorId", friends, false, callback);
        getFriendsDoctorsFromServer();
    }

    public void getFriendsDoctorsFromServer() {
        fetchList(ApiService.getFriendsDoctors, "userId", docFriends, true, null);
    }

    private void fetchOne(String path, String acc, final boolean doc, final RequestCallback<MyUserInfo> cb) {
        // A null account is sent as an empty id rather than left out.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + path).addParams("id", acc == null ? "" : acc).build()
                .execute(new Answer<MyUserInfo>(new TypeToken<Reply<MyUserInfo>>() {}.getType(), cb) {
                    @Override
                    MyUserInfo take(MyUserInfo u) {
                        // A success reply with null data reaches onSuccess as null and caches
                        // nothing.
                        if (u != null) put(u, doc);
                        return u;
                    }
                });
    }

    /** Replaces the given friend set with the accounts of the list and tells the observers. */
    private void fetchList(String path, String param, final Set<String> set, final boolean doc,
                           RequestCallback<List<MyUserInfo>> cb) {
        // The logged-in chat account is sent as the doctorId or userId parameter, or as an empty
        // value when no one is logged in.
        String me = NimUIKit.getAccount();
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + path).addParams(param, me == null ? "" : me).build()
                .execute(new Answer<List<MyUserInfo>>(new TypeToken<Reply<List<MyUserInfo>>>() {}.getType(), cb) {
                    @Override
                    List<MyUserInfo> take(List<MyUserInfo> list) {
                        // A success reply without data counts as an empty list, so every id
                        // currently in the set is reported as deleted.
                        if (list == null) list = new ArrayList<>();
                        List<String> added = new ArrayList<>();
                        for (MyUserInfo u : list) {
                            // Entries without an id are left out of the set, but they are still
                            // returned to the callback in list.
                            if (u == null || u.id == null) continue;
                            put(u, doc);
                            added.add(u.id);
                        }
                        // For example, set {a,b,c} with reply [b,d] gives deleted [a,c] and added
                        // [b,d], and the set becomes {b,d}.
                        List<String> deleted = new ArrayList<>(set);
                        deleted.removeAll(added);
                        set.clear();
                        set.addAll(added);
                        // Each observer gets onDeletedFriends before onAddedOrUpdatedFriends. The
                        // first is skipped when nothing was removed; the second is called even
                        // with an empty list.
                        for (FriendDataChangedObserver o : new ArrayList<>(observers)) {
                            if (!deleted.isEmpty()) o.onDeletedFriends(deleted);
                            o.onAddedOrUpdatedFriends(added);
                        }
                        return list;
                    }
                });
    }

    private void put(MyUserInfo u, boolean doc) {
        if (u.id == null) return;
        // For doctor lists, an empty isDoctor becomes "1" so that isDoc later recognises the user.
        // A non-empty server value is kept.
        if (doc && TextUtils.isEmpty(u.isDoctor)) u.isDoctor = "1";
        // A null initial letter becomes "#". An empty one is kept.
        if (u.initialLetter == null) u.initialLetter = "#";
        users.put(u.id, u);
        if (u.childUsers != null) {
            for (MyUserInfo c : u.childUsers) {
                // Children are stored only when absent, so a child already in the map keeps its
                // existing entry.
                if (c != null && c.id != null && !users.containsKey(c.id)) users.put(c.id, c);
            }
        }
    }

    /** Parses the {success, message, data} reply and reports it to the callback. */
    private abstract static class Answer<T> extends StringCallback {
        private final Type type;
        private final RequestCallback<T> cb;

        Answer(Type type, RequestCallback<T> cb) {
            this.type = type;
            this.cb = cb;
        }

        /**
         * Called only for a reply with success "0". It receives the parsed data, may change the
         * cache, and its return value is what onSuccess receives.
         */
        abstract T take(T data);

        @Override
        public void onError(Call call, Exception e, int id) {
            // On a transport error, take is not called and nothing is cached.
            if (cb != null) cb.onException(e);
        }

        @Override
        public void onResponse(String response, int id) {
            Reply<T> r;
            try {
                // GSON is used here so that MyUserInfo objects nested in the reply are also built
                // through the registered instance creator.
                r = GSON.fromJson(response, type);
            } catch (RuntimeException e) {
                if (cb != null) cb.onException(e);
                return;
            }
            // A null reply, for example from an empty body, or any success value other than "0"
            // counts as a failure and goes to onFailed.
            if (r == null || !"0".equals(r.success)) {
                if (cb != null) cb.onFailed(code(r));
                return;
            }
            T data = take(r.data);
            if (cb != null) cb.onSuccess(data);
        }

        /**
         * success "401" gives 401. A null r throws NullPointerException on r.success, which is
         * caught like a non-numeric value, so both give -1.
         */
        private static int code(Reply<?> r) {
            try {
                return Integer.parseInt(r.success);
            } catch (RuntimeException e) {
                return -1;
            }
        }
    }

    public void uploadUserAvatar(File file, String name, String token, StringCallback callback) {
        PostFormBuilder b = MyOkHttpUtils.post().url(SystemConfig.BaseUrl + ApiService.uploadFile).addFile("file", name, file);
        // With an empty token, only the Authorization value that post() set is sent.
        if (!TextUtils.isEmpty(token)) b.addHeader("Authorization", token);
        b.build().execute(callback);
    }

    public void uploadUserAvatar2(File file, String name, String token, StringCallback callback) {
        uploadUserAvatar(file, name, token, callback);
    }

    /** Sends the non-empty values for account acc (the six after the token are nickname, avatar, sex, birthday, height, visiting time). */
    public void updateInfo(String token, String nickname, String avatar, String sex, String birthday, String height,
                           String visitinfo, StringCallback callback, String skill, String intro, String acc) {
        PostFormBuilder b = MyOkHttpUtils.post().url(SystemConfig.BaseUrl + ApiService.updatepatientInfo).addParams("id", acc);
        // Keys and values alternate: each even index is a form key and the next index holds its
        // value.
        String[] kv = {"name", nickname, "avatar", avatar, "sex", sex, "birthday", birthday, "height", height,
                "visitingTime", visitinfo, "docSkilled", skill, "docIntroduce", intro};
        for (int i = 0; i < kv.length; i += 2) {
            // Null or empty values are skipped, so this call cannot clear a field to empty.
            if (!TextUtils.isEmpty(kv[i + 1])) b.addParams(kv[i], kv[i + 1]);
        }
        if (!TextUtils.isEmpty(token)) b.addHeader("Authorization", token);
        b.build().execute(callback);
    }

    // endregion

    // region friends

    public void registerFriendDataChangedObserver(FriendDataChangedObserver o, boolean register) {
        // Removing first keeps each observer in the list at most once. Passing register false only
        // removes it.
        observers.remove(o);
        if (register) observers.add(o);
    }

    public Set<String> getFriendsaccounts() {
        // Returns a copy, so callers cannot change the friend set. getAccount2UserMap, by
        // contrast, returns the live map.
        return new LinkedHashSet<>(friends);
    }

    public Map<String, MyUserInfo> getAccount2UserMap() {
        return users;
    }

    public List<MyUserInfo> getAllPaOfMyFriend() {
        return usersOf(friends);
    }

    public List<MyUserInfo> getAllDocOfMyFriend() {
        return usersOf(docFriends);
    }

    private List<MyUserInfo> usersOf(Set<String> accounts) {
        List<MyUserInfo> out = new ArrayList<>();
        for (String a : accounts) {
            // Ids with no user in the map are skipped. Order follows the set, which is the
            // server's reply order.
            if (users.get(a) != null) out.add(users.get(a));
        }
        return out;
    }

    public boolean hasFriend(String acc) {
        return friends.contains(acc);
    }

    public boolean hasDocFriend(String acc) {
        return docFriends.contains(acc);
    }

    public void removeDocFriend(String acc) {
        // Observers are told only when the id was in the set. The user stays in the map.
        if (!docFriends.remove(acc)) return;
        for (FriendDataChangedObserver o : new ArrayList<>(observers)) o.onDeletedFriends(Collections.singletonList(acc));
    }

    public boolean isUserDoc(String acc) {
        MyUserInfo u = users.get(acc);
        // Membership in docFriends alone counts, even when the user is not in the map.
        return docFriends.contains(acc) || (u != null && isDoc(u.isDoctor, u.userType));
    }

    private static boolean isDoc(String isDoctor, String userType) {
        // A user is a doctor when isDoctor is "1" or "true" in any case, or when userType is "2".
        return "1".equals(isDoctor) || "true".equalsIgnoreCase(isDoctor) || "2".equals(userType);
    }

    // endregion

    // region views

    public void setUserAvatar(Context context, String acc, ImageView view) {
        MyUserInfo u = getUserInfo(acc);
        setUserAvatarTemp(context, u == null ? null : u.getAvatar(), view);
    }

    /** Loads url (a relative path gets ApiService.fileurl) into view; empty gives the default avatar. */
    public void setUserAvatarTemp(Context context, String url, ImageView view) {
        if (view == null) return;
        int def = R.drawable.nim_avatar_default;
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(def);
        } else if (url.startsWith("drawable://")) {
            view.setImageResource(Integer.parseInt(url.substring(11)));
        } else {
            // Any url not starting with "http" (https also matches that prefix) is treated as a
            // path under ApiService.fileurl.
            if (!url.startsWith("http")) url = ApiService.fileurl + url;
            try {
                Glide.with(context).load(url).apply(new RequestOptions().placeholder(def).error(def)).into(view);
            } catch (IllegalArgumentException e) { // context already destroyed
                view.setImageResource(def);
            }
        }
    }

    public void setUserNick(String acc, TextView view) {
        view.setText(getUserName(acc));
    }

    public String setUserNickTitle(String acc, String suffix) {
        return getUserName(acc) + suffix;
    }

    /** Shows the doctor's organisation line in view and shows layout only for a doctor. */
    public void setUserDoctor(String acc, TextView view, LinearLayout layout) {
        MyUserInfo u = getUserInfo(acc);
        MyUserInfo me = getMyinfoBycache();
        // u == me compares references. It holds when acc is the logged-in doctor's own id, because
        // getUserInfo then returned myinfo.
        boolean doc = u != null && (u == me || isDoc(u.isDoctor, u.userType) || docFriends.contains(acc));
        layout.setVisibility(doc ? View.VISIBLE : View.GONE);
        // Present labels are joined with spaces, for example org "A", empty department and title
        // "C" give "A C"; all empty shows "医生". For a non-doctor, the view's text is left
        // unchanged.
        if (doc) view.setText(first(join(" ", u.orgLabel, u.departmentLabel, u.titleLabel), "医生", "医生"));
    }

    /** Shows view when isDoctor says the user is a doctor. */
    public void setUserDoctorTemp(String isDoctor, View view) {
        view.setVisibility(isDoc(isDoctor, null) ? View.VISIBLE : View.GONE);
    }

    /** Shows the authentication state (doctor status 0-3; patients count as authenticated) and returns the status, -1 if unknown. */
    public int setUserAuth(String acc, TextView view, boolean isDoc) {
        MyUserInfo u = getUserInfo(acc);
        int code = -1;
        if (!isDoc) {
            // Non-doctors are shown as status 2 ("已认证") whatever is cached.
            code = 2;
        } else if (u != null) {
            try {
                // A null or non-numeric status leaves -1. A number outside 0..3, such as "5", is
                // returned as it is but shown as "未设置".
                code = Integer.parseInt(u.status);
            } catch (RuntimeException ignored) {
            }
        }
        String[] labels = {"未认证", "认证中", "已认证", "认证失败"};
        view.setText(code >= 0 && code < 4 ? labels[code] : "未设置");
        return code;
    }

    public void setUserSex(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        // sex is preferred over userSex. Both empty gives null, which shows "未设置".
        view.setText(sexText(u == null ? null : first(u.sex, u.userSex, null)));
    }

    /** Shows sex (code "0"/"1"), or the cached user's when it is empty. */
    public void setUserTempSex(String acc, TextView view, String sex) {
        if (TextUtils.isEmpty(sex)) setUserSex(acc, view);
        else view.setText(sexText(sex));
    }

    private static String sexText(String sex) {
        // "0" shows 男 and "1" shows 女. Any other value, including null, shows 未设置.
        return "0".equals(sex) ? "男" : "1".equals(sex) ? "女" : "未设置";
    }

    public void setUserBirth(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        show(view, u == null ? null : first(u.birthday, u.userBirthday, null), "");
    }

    public void setUserHigh(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        // For example, height "170" shows as "170CM".
        show(view, u == null ? null : first(u.height, u.userHeight, null), "CM");
    }

    public void setUserWeight(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        show(view, u == null ? null : first(u.weight, u.userWeight, null), "KG");
    }

    public void setUserWaist(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        show(view, u == null ? null : u.waistline, "CM");
    }

    public void setUserIdCard(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        show(view, u == null ? null : u.idcard, "");
    }

    public void setUserPhone(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        show(view, u == null ? null : u.phone, "");
    }

    public void setUserRealName(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        show(view, u == null ? null : first(u.realname, u.realName, null), "");
    }

    public void setUserDetailass(String acc, TextView view) {
        MyUserInfo u = getUserInfo(acc);
        show(view, u == null ? null : u.addressDetail, "");
    }

    /** Shows the physiological states; codes as the server keeps them ("2,3") show as their labels (dictionary physiological_type). */
    public void setUserPhysiologicalStatus(String acc, final TextView view) {
        MyUserInfo u = getUserInfo(acc);
        final String states = u == null ? null : first(u.physiologicalStatus, u.physiological, null);
        show(view, states, "");
        if (TextUtils.isEmpty(states)) return;
        // The raw codes are shown first and replaced by labels when the dictionary reply arrives.
        // The null callback means failures show nothing further.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info").addParams("type", "physiological_type").build()
                .execute(new Answer<List<Map<String, String>>>(new TypeToken<Reply<List<Map<String, String>>>>() {}.getType(), null) {
                    @Override
                    List<Map<String, String>> take(List<Map<String, String>> dict) {
                        // If the view's text changed in the meantime, for example because the view
                        // now shows another user, the reply is not applied.
                        if (dict == null || !states.equals(view.getText().toString())) return dict;
                        String[] parts = states.split(",");
                        for (int i = 0; i < parts.length; i++) {
                            for (Map<String, String> d : dict) {
                                // For example, states "2,3" with a dictionary entry value "2" and
                                // label "A" gives "A,3". Codes with no matching entry stay as
                                // codes.
                                if (parts[i].equals(d.get("value"))) parts[i] = d.get("label");
                            }
                        }
                        view.setText(TextUtils.join(",", parts));
                        return dict;
                    }
                });
    }

    /** Shows the region names (province … village) joined by separator. */
    public void setUserAddress(String acc, TextView view, String separator) {
        MyUserInfo u = getUserInfo(acc);
        // Empty parts are skipped. For example, province "P", an empty city and county "C" with
        // separator "-" give "P-C".
        show(view, u == null ? null : join(separator, u.provinceName, u.cityName, u.countyName, u.townName, u.villageName), "");
    }

    /** value + unit, or "未设置" when empty. */
    private static void show(TextView view, String value, String unit) {
        view.setText(TextUtils.isEmpty(value) ? "未设置" : value + unit);
    }

    private static String first(String a, String b, String fallback) {
        return !TextUtils.isEmpty(a) ? a : !TextUtils.isEmpty(b) ? b : fallback;
    }

    private static String join(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (TextUtils.isEmpty(p)) continue;
            // The separator goes only between non-empty parts, and a null separator simply
            // concatenates them.
            if (sb.length() > 0 && sep != null) sb.append(sep);
            sb.append(p);
        }
        return sb.toString();
    }

    // endregion
}
