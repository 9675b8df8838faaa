/*
 * Callback receiving the adapter, the clicked view and its position; returns nothing.
 */
package com.chad.library.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
