// Stand-in for RichText's MD5 helper: the lower-case hex MD5 digest of a string.
package com.zzhoujay.richtext.ext;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String generate(String imagePath) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(imagePath.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
