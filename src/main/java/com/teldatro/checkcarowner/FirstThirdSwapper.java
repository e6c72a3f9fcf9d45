package com.teldatro.checkcarowner;

/**
 * Swaps the first and third element of an array when enabled.
 */
public final class FirstThirdSwapper {
    public final boolean enabled;

    public FirstThirdSwapper(boolean enabled) {
        this.enabled = enabled;
    }

    public void swapFirstAndThird(Item[] items) {
        // Leaves the array untouched when disabled, when it is null, or when it has fewer than
        // three items.
        if (enabled && items != null && items.length >= 3) {
            final Item first = items[0];
            items[0] = items[2];
            items[2] = first;
        }
    }
}
