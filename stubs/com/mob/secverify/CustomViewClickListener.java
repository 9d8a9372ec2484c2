// Stand-in for SecVerify (com.mob.secverify): a click on a view added to the authorization page.
package com.mob.secverify;

import android.view.View;

public interface CustomViewClickListener {
    void onClick(View view);
}
