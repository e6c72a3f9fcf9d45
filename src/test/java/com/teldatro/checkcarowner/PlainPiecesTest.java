/*
 * Runs three helpers on the plain JVM without Android. TargetConfigHelper looks up options on a
 * TargetConfig, ReleaseGuard checks a released flag, and FirstThirdSwapper swaps array items in
 * place. Each test takes one object through a series of states and asserts after every step, so
 * the order of calls inside a test matters.
 */
package com.teldatro.checkcarowner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.camera.core.internal.TargetConfig;

import org.junit.Test;

/** Job 16: first-commit pieces that need no Android. */
public class PlainPiecesTest {

    @Test
    public void targetConfigGivesOptionOrDefaultOrThrows() {
        // A fresh config holds no options. The lookup with a default therefore returns that
        // default, even when the default is null, and the lookup without a default throws
        // IllegalArgumentException.
        TargetConfig config = new TargetConfig();
        assertNull(TargetConfigHelper.getTargetName(config, null));
        assertEquals(String.class, TargetConfigHelper.getTargetClass(config, String.class));
        assertThrows(IllegalArgumentException.class, () -> TargetConfigHelper.getTargetName(config));
        config.insertOption(TargetConfig.OPTION_TARGET_NAME, "preview");
        config.insertOption(TargetConfig.OPTION_TARGET_CLASS, Integer.class);
        // Once the option is set, the stored value wins over the default passed in.
        assertEquals("preview", TargetConfigHelper.getTargetName(config, "other"));
        assertEquals("preview", TargetConfigHelper.getTargetName(config));
        assertEquals(Integer.class, TargetConfigHelper.getTargetClass(config));
    }

    @Test
    public void releaseGuardThrowsOnlyWhileReleased() {
        // The guard starts unreleased. Only while the flag is true does checkNotReleased throw,
        // and clearing the flag lets it pass again.
        ReleaseGuard guard = ReleaseGuard.create();
        guard.checkNotReleased();
        guard.setReleased(true);
        assertThrows(IllegalStateException.class, guard::checkNotReleased);
        guard.setReleased(false);
        guard.checkNotReleased();
    }

    @Test
    public void swapperSwapsFirstAndThirdOnlyWhenEnabledWithThree() {
        Item a = new Item() { }, b = new Item() { }, c = new Item() { }, d = new Item() { };
        Item[] items = {a, b, c, d};
        // With the flag on and four items, index 0 and index 2 trade places in the given array,
        // and d at index 3 is untouched.
        new FirstThirdSwapper(true).swapFirstAndThird(items);
        assertArrayEquals(new Item[]{c, b, a, d}, items);
        // When disabled, the swapper leaves the already swapped array as it is. A two-item array
        // has no third slot and also stays unchanged.
        new FirstThirdSwapper(false).swapFirstAndThird(items);
        assertArrayEquals(new Item[]{c, b, a, d}, items);
        Item[] two = {a, b};
        new FirstThirdSwapper(true).swapFirstAndThird(two);
        assertArrayEquals(new Item[]{a, b}, two);
    }
}
