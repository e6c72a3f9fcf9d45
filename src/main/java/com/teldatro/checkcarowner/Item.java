package com.teldatro.checkcarowner;

/**
 * An element of the arrays {@link FirstThirdSwapper} reorders.
 */
public interface Item {
}
