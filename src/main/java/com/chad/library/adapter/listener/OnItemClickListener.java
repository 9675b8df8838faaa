package com.chad.library.adapter.listener;

import android.view.View;

import com.chad.library.adapter.core.BaseAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseAdapter adapter, View view, int position);
}
