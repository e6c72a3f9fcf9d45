/*
 * Supplies the number of grid spans an item occupies, given its layout manager, view type and
 * position.
 */
package com.teldatro.checkcarowner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanProvider {
    int getSpanSize(@NonNull GridLayoutManager layoutManager, int viewType, int position);
}
