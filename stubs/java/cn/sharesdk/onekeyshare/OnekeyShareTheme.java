// Stand-in for ShareSDK's one-key share themes (not rebuilt).
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC, SKYBLUE
}
