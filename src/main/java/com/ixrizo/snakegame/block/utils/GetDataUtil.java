/*
 * Decodes Base64 text into a UTF-8 string, returning an empty string for null, empty or malformed
 * input so callers never receive null.
 */
package com.ixrizo.snakegame.block.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class GetDataUtil {
    public static String getData(String encodedData) {
        if (encodedData != null && !encodedData.isEmpty()) {
            try {
                byte[] decodedData = Base64.decode(encodedData, Base64.DEFAULT);
                return new String(decodedData, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }
}
