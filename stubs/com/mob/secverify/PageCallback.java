// Stand-in for SecVerify (com.mob.secverify): told about the authorization page.
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String desc);
}
