package com.valtavo.code.bean;

/** The user's invitation records. */
public class InviteRecordBean {

    /** One invited friend. */
    public static class RecordBean {
    }
}
