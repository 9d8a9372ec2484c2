// Stand-in for SecVerify (com.mob.secverify): the operator-agreement page opened from the
// authorization page, which never opens here (see SecVerify).
package com.mob.secverify.ui;

import android.app.Activity;
import android.content.Intent;

public class AgreementPage {
    public void show(Activity activity, Intent intent) {
    }
}
