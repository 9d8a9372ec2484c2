// Stand-in for ShareSDK (cn.sharesdk): the name of the text messages platform (see cn.sharesdk.framework.Platform).
package cn.sharesdk.system.text;

public class ShortMessage {
    public static final String NAME = "ShortMessage";
}
