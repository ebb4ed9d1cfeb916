/*
 * Checks that GetDataUtil.getData turns Base64 text into its UTF-8 string, and gives an empty
 * string instead of throwing for null, empty or malformed input.
 */
package com.ixrizo.snakegame.block.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDataUtilTest {

    @Test
    public void decodesBase64AsUtf8() {
        // The accented letters make the round trip fail unless the bytes are decoded as UTF-8.
        String text = "Cobra comeu a maçã";
        String encoded = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        assertEquals(text, GetDataUtil.getData(encoded));
    }

    @Test
    public void missingOrMalformedInputGivesEmpty() {
        assertEquals("", GetDataUtil.getData(null));
        assertEquals("", GetDataUtil.getData(""));
        // A single character can't make a complete Base64 group.
        assertEquals("", GetDataUtil.getData("A"));
    }
}
