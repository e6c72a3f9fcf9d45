package com.teldatro.checkcarowner;

/**
 * Finds the value selected by a touch at the given pixel position.
 */
public interface Highlighter {
    Highlight getHighlight(float x, float y);
}
