/*
 * Supplies app identity values to native code and forwards HTTP POST requests that native code
 * starts. getSystemValue answers by integer key: 0 gives the package name from the context held by
 * ContextManager, and 1 gives the MD5 hex of the app's first signing certificate via
 * readAppSignature and toMd5Hex. sendPostRequest hands the request to RequestHelper and reports
 * the finished status code and body back through nNotifyResponse, using the handler the caller
 * supplied. ContextManager.setContext must run first; otherwise key 0 yields null and key 1 an
 * empty string.
 */
package com.aliyun.android.libqueen.license;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.Keep;
import android.support.annotation.RestrictTo;

import com.aliyun.android.libqueen.helper.RequestHelper;
import com.aliyun.android.libqueen.util.ContextManager;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LicenseHelper {
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Returns an empty string, not null, when no context is set, when the package lookup throws,
     * or when no signatures are reported; only the first signature is hashed.
     */
    private static String readAppSignature() {
        String ret = "";
        Context context = ContextManager.getContext();
        if (context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    Signature signature = packageInfo.signatures[0];
                    ret = toMd5Hex(signature.toByteArray());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Hex-encodes the 16-byte MD5 digest as 32 lowercase characters, high nibble first. For digest
     * byte 0xA7 the sign-extended int shifted right by 4 and masked gives 0xA ('a'), and the low
     * mask gives 7, so "a7" is emitted. Returns null if MD5 is unavailable.
     */
    private static String toMd5Hex(byte[] args) {
        try {
            MessageDigest hashTool = MessageDigest.getInstance("MD5");
            hashTool.update(args);
            byte[] md = hashTool.digest();
            int k = 0;
            char str[] = new char[16 * 2];
            for (int i = 0; i < 16; i++) {
                byte byte0 = md[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Keep
    public static String getSystemValue(int key){
        String ret = null;

        // Keys other than 0 and 1 match no case and return null.
        switch (key) {
            case 0: {
                // Android package name
                Context context = ContextManager.getContext();
                if(context != null){
                    ret = context.getPackageName();
                }
            } break;
            case 1:{
                // Android signature
                ret = readAppSignature();
            } break;
        }

        return ret;
    }

    private static native long nNotifyResponse(long handler, int code, String response);

    @Keep
    public static void sendGetRequest(String url){
        throw new RuntimeException("I am not implemented!");
    }

    @Keep
    public static void sendPostRequest(final long handler, String url, String type, String body, boolean skipVerify){
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", type);

        // A zero handler means there is no native receiver, so the result is dropped; on failure
        // the body passed back is an empty string.
        RequestHelper.getInstance().post(url, headers, body, new RequestHelper.IRequestListener() {
            @Override
            public void onFail(int code) {
                if (handler != 0){
                    nNotifyResponse(handler, code, "");
                }
            }

            @Override
            public void onSuccess(int code, String response) {
                if (handler != 0){
                    nNotifyResponse(handler, code, response);
                }
            }
        });
    }
}
