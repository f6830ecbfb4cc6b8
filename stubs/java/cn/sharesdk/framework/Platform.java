// Stand-in for ShareSDK's Platform (not rebuilt): a share target such as WeChat or QQ.
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
