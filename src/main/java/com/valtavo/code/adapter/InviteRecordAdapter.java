/*
 * Rows of the invitation records (InviteHistoryActivity): one invite_records_item per invited friend.
 */
package com.valtavo.code.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtavo.code.bean.InviteRecordBean;

import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecordBean.RecordBean, BaseViewHolder> {

    public InviteRecordAdapter(int layoutResId, List<InviteRecordBean.RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordBean.RecordBean item) {
        // The row's layout holds no field of its own to fill.
    }
}
