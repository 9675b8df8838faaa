package com.valtavo.code.activity.invite;

import com.valtavo.code.bean.InviteRecordBean;

import java.util.List;

/** The list of the friends the user invited. */
public interface InviteHistoryView {

    /** records is null when the backend's answer could not be read. */
    void showInviteRecords(List<InviteRecordBean.RecordBean> records);
}
