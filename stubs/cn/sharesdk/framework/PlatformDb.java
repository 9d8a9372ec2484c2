// Stand-in for ShareSDK (cn.sharesdk.framework): a platform account's data. No account is ever
// authorized here, so it is empty.
package cn.sharesdk.framework;

public class PlatformDb {
    /**
     * These fields are never set, so every getter returns null.
     */
    private String userId, userName, userIcon, userGender;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
