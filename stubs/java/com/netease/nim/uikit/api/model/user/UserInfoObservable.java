// Stand-in for the NIM UI kit's UserInfoObservable: only its observer interface is used.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public class UserInfoObservable {
    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }
}
