/*
 * Supplies a span size from the grid layout manager, a view type and a position.
 */
package com.chad.library.adapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
