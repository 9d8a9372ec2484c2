// Stand-in for SecVerify (com.mob.secverify): the SDK's progress dialog, never shown here.
package com.mob.secverify.ui.component;

public class CommonProgressDialog {
    public static void dismissProgressDialog() {
    }
}
