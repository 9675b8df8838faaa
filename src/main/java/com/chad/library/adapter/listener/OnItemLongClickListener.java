package com.chad.library.adapter.listener;

import android.view.View;

import com.chad.library.adapter.core.BaseAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseAdapter adapter, View view, int position);
}
