// Stand-in for SecVerify (com.mob.secverify): adds views to the authorization page, which never opens
// here (see SecVerify).
package com.mob.secverify;

import android.view.View;

import java.util.List;

public class CustomUIRegister {
    public static void addCustomizedUi(List<View> views, CustomViewClickListener listener) {
    }
}
