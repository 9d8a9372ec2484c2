// Stand-in for ShareSDK (cn.sharesdk.framework): looks up a platform by its NAME (see Platform).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
