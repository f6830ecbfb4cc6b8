// Stand-in for the NIM UI kit's UserInfoHelper: observers told when user info changes.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.model.user.UserInfoObservable.UserInfoObserver;

import java.util.ArrayList;
import java.util.List;

public class UserInfoHelper {
    private static final List<UserInfoObserver> OBSERVERS = new ArrayList<>();

    public static void registerObserver(UserInfoObserver o) { if (!OBSERVERS.contains(o)) OBSERVERS.add(o); }

    public static void unregisterObserver(UserInfoObserver o) { OBSERVERS.remove(o); }

    /**
     * Observers are told only through this call in this stub.
     */
    public static void notifyUserInfoChanged(List<String> accounts) {
        for (UserInfoObserver o : new ArrayList<>(OBSERVERS)) o.onUserInfoChanged(accounts);
    }
}
