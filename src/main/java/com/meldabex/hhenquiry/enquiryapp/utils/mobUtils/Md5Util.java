/*
 * Computes an MD5 digest of a string and returns it as lowercase hexadecimal. MD5Encode hashes the
 * bytes, and byteArrayToHexString turns each byte into two digits through byteToHexString and the
 * hexDigIts table.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.mobUtils;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * 计算MD5码
     *
     * @param origin 加密字符串
     * @param charsetName 字符集名称
     * @return 十六进制MD5字符串
     */
    public static String MD5Encode(String origin, String charsetName) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name uses the platform default charset, so the same text can
            // hash differently under different defaults.
            if (charsetName == null || "".equals(charsetName)) {
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes()));
            } else {
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes(charsetName)));
            }
        } catch (Exception exception) {
            // ignore
        }
        return resultString;
    }

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            resultSb.append(byteToHexString(bytes[i]));
        }
        return resultSb.toString();
    }

    public static String byteToHexString(byte b) {
        int n = b;
        // Bytes are signed; adding 256 maps -1 to 255, giving d1 = 15 and d2 = 15, so "ff". A byte
        // of 10 gives "0a", so every byte takes exactly two characters.
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigIts[d1] + hexDigIts[d2];
    }

    private static final String[] hexDigIts = {
            "0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "a", "b", "c", "d", "e", "f"
    };
}
