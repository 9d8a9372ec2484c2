/*
 * Computes a fingerprint of the app's own signing certificate. getPackageSignature reads the
 * package's signatures and returns the MD5 of the first one as 32 lowercase hex characters. A null
 * context, a failed lookup or an empty signature list all yield an empty string.
 */
package com.aliyun.android.libqueen.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 授权认证基础辅助工具类
 */
public class LicenseHelper {
    private static final char[] hexDigits = {'0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    private static String toMd5Hex(byte[] args) {
        try {
            MessageDigest hashTool = MessageDigest.getInstance("MD5");
            hashTool.update(args);
            byte[] md = hashTool.digest();
            int j = 0;
            char str[] = new char[16 * 2];
            // Each digest byte becomes two characters, high nibble then low. The mask after the
            // unsigned shift drops the sign-extension bits, so byte 0xF0 gives "f0".
            for (int i = 0; i < 16; i++) {
                byte byte0 = md[i];
                str[j++] = hexDigits[byte0 >>> 4 & 0xf];
                str[j++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only when MD5 is unavailable or hashing throws.
        return null;
    }

    public static String getPackageSignature(Context context)
    {
        String ret = "";
        if(context != null) {
            try {
                // get signature
                PackageManager manager = context.getPackageManager();
                PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if(packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    Signature signature = packageInfo.signatures[0];
                    ret = toMd5Hex(signature.toByteArray());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

}
