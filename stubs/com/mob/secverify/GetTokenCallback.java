// Stand-in for SecVerify (com.mob.secverify): the token answer of SecVerify.verify(PageCallback, ...).
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public abstract class GetTokenCallback {
    public abstract void onComplete(VerifyResult result);

    public abstract void onFailure(VerifyException e);

    /** The user chose another way to sign in. */
    public void onOtherLogin() {
    }
}
