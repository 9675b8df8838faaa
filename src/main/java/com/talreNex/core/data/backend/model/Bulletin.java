/*
 * Gson data object for one bulletin. Content and title each come in a plain and an En variant,
 * alongside timestamps, a link, and int id, sort, status and type fields. Fields whose JSON key
 * differs carry @SerializedName, and the others match by field name. Only the two timestamp
 * getters change what they return.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

public class Bulletin {
    private String content;
    @SerializedName("content_en")
    private String contentEn;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("expire_at")
    private String expireAt;
    private int id;
    private String link;

    private int sort;
    private int status;
    private String title;
    @SerializedName("title_en")
    private String titleEn;
    @SerializedName("bulletin_type")
    private int type;

    public String getContent() {
        return content;
    }

    public String getContentEn() {
        return contentEn;
    }

    /**
     * Turns the stored text into display form by replacing each T with a space and dropping the
     * last character. Because replace swaps one char for one, the length taken before it still
     * fits. For example, 12T34Z becomes 12 34. A null value throws NullPointerException, and an
     * empty one throws StringIndexOutOfBoundsException.
     */
    public String getCreatedAt() {
        int len = createdAt.length();
        return createdAt.replace("T", " ").substring(0, len - 1);
    }

    /**
     * Same conversion as getCreatedAt, with the same failures on a null or empty expireAt.
     */
    public String getExpireAt() {
        int len = expireAt.length();
        return expireAt.replace("T", " ").substring(0, len - 1);
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
