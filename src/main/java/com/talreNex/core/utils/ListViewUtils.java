/*
 * Resizes a ListView so that it shows every row without scrolling.
 */
package com.talreNex.core.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {
    /**
     * Each row is inflated without recycling and measured with unspecified constraints. The row
     * heights are summed, and one divider is added between each pair of rows. An empty adapter
     * sets the height to 0. Returns false and changes nothing when no adapter is set.
     */
    public static boolean updateListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return false;
        }

        int totalHeight = 0;
        int items = listAdapter.getCount();
        for (int i = 0; i < items; i++) {
            View listViewItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listViewItem.measure(0, 0);
            // 获取子项View 的高度
            totalHeight += listViewItem.getMeasuredHeight();
        }
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        params.height = totalHeight + (dividerHeight * Math.max(items - 1, 0));
        listView.setLayoutParams(params);
        listView.requestLayout();

        return true;
    }
}
