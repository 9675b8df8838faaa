package com.valtavo.code.bean;

import java.util.List;

/** The user's invitation records. */
public class InviteRecordBean {

    private List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    /** One invited friend. */
    public static class RecordBean {
    }
}
