/*
 * Checks that SharedPreferencesUtils stores each supported type in one shared preferences file. A
 * second instance on the same context reads the values back, and clear on one instance empties
 * what the other sees.
 */
package com.ixrizo.snakegame.block.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesOutliveTheInstanceUntilCleared() {
        SharedPreferencesUtils prefs = new SharedPreferencesUtils(context);
        prefs.putString("s", "snake");
        prefs.putInt("i", 7);
        prefs.putBoolean("b", true);
        prefs.putFloat("f", 1.5f);
        // 1L << 40 is 1099511627776, which is past the int range, so the value round-trips only if
        // it is kept as a long.
        prefs.putLong("l", 1L << 40);

        SharedPreferencesUtils again = new SharedPreferencesUtils(context);
        assertEquals("snake", again.getString("s", "none"));
        assertEquals(7, again.getInt("i", 0));
        assertTrue(again.getBoolean("b", false));
        assertEquals(1.5f, again.getFloat("f", 0f), 0f);
        assertEquals(1L << 40, again.getLong("l", 0L));
        // Reads the backing preferences file directly to pin the file name the class writes to.
        assertEquals("snake", context.getSharedPreferences("xXHGDFassdfzzzz", Context.MODE_PRIVATE)
                .getString("s", null));

        again.clear();
        // The store is cleared through again but read through prefs, which shows both use one
        // store; each getter then returns the default passed to it.
        assertEquals("none", prefs.getString("s", "none"));
        assertEquals(-1, prefs.getInt("i", -1));
        assertFalse(prefs.getBoolean("b", false));
        assertEquals(-1f, prefs.getFloat("f", -1f), 0f);
        assertEquals(-1L, prefs.getLong("l", -1L));
    }
}
