// Stand-in for the NIM SDK's AuthService (not rebuilt): the signed-in state of the stand-in chat service.
package com.netease.nimlib.sdk.auth;

public class AuthService {
    private boolean loggedIn;

    public void setLoggedIn(boolean loggedIn) { this.loggedIn = loggedIn; }

    public boolean isLoggedIn() { return loggedIn; }

    public void logout() { loggedIn = false; }
}
