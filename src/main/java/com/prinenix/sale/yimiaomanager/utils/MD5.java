/*
 * Computes an MD5 digest and returns it as 32 lowercase hex characters, from either a String or
 * raw bytes. The String form converts to bytes and delegates to the byte form. Any exception is
 * logged through SLog, and both methods then return null.
 */
package com.prinenix.sale.yimiaomanager.utils;

import com.umeng.socialize.utils.SLog;

import java.security.MessageDigest;

public class MD5 {
    /**
     * Lowercase hex symbols indexed by nibble value 0 to 15.
     */
    private static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String hexdigest(String input) {
        String str;
        try {
            // getBytes() uses the platform default charset, so non-ASCII text may hash differently
            // across platforms. A null input throws here, is caught, and yields null.
            str = hexdigest(input.getBytes());
            return str;
        } catch (Exception e) {
            SLog.error(e);
        }
        return null;
    }

public static void main(String[] args){
System.out.println(MD5.hexdigest("c"));

}

    public static String hexdigest(byte[] bytes) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] digestBytes = messageDigest.digest();
            // A 16-byte MD5 digest needs exactly two hex characters per byte, which makes 32.
            char[] hexChars = new char[32];
            int charIndex = 0;
            // The loop has no condition; it exits only through the return once all 16 bytes are
            // written.
            for (int i = 0; ; i++) {
                if (i >= 16)
                    return new String(hexChars);
                int value = digestBytes[i];
                int nextIndex = charIndex + 1;
                // The byte is sign-extended into an int, so masking keeps only the wanted nibble.
                // For byte 0xAB, value is -85, the high nibble is 0xA ('a') and the low nibble is
                // 0xB ('b').
                hexChars[charIndex] = hexDigits[0xF & value >>> 4];
                charIndex = nextIndex + 1;
                hexChars[nextIndex] = hexDigits[value & 0xF];
            }
        } catch (Exception e) {
            SLog.error(e);
        }


        return null;
    }
}
