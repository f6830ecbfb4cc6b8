package com.netease.nim.uikit.an_yihuxibridge;

/**
 * Reply carrying one resident.
 */
public class res_user {
    public String success;
    public String message;
    public MyUserInfo data;
}
