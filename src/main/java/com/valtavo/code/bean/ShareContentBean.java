/*
 * Holds one share-content entry: its own id, the activity_id it belongs to, an int status, and the
 * text in cn and en variants. No field carries @SerializedName, so a Gson mapping with default
 * naming would match JSON keys to these field names exactly.
 */
package com.valtavo.code.bean;

/**
 * 精彩分享内容
 */

public class ShareContentBean {
    private int activity_id;
    private int id;
    private int status;
    private String text_cn;
    private String text_en;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getText_cn() {
        return text_cn;
    }

    public void setText_cn(String text_cn) {
        this.text_cn = text_cn;
    }

    public String getText_en() {
        return text_en;
    }

    public void setText_en(String text_en) {
        this.text_en = text_en;
    }

}
