// Stand-in for ShareSDK (cn.sharesdk): the name of the QZone platform (see cn.sharesdk.framework.Platform).
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
