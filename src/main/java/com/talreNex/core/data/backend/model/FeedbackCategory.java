/*
 * Gson model of a feedback category: an id plus a type name, a pop-up title and pop-up content.
 * Each text comes in a base form read from a _cn key and an En form read from an _en key.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackCategory {
    /**
     * Unannotated, so Gson matches it to the key id by field name unless the Gson instance sets
     * another naming policy.
     */
    private int id;
    /**
     * Java names differ from the JSON keys here. Renaming a field leaves parsing unchanged, while
     * editing an annotation changes which key is read.
     */
    @SerializedName("type_notify_cn")
    private String popUpContent;
    @SerializedName("type_notify_en")
    private String popUpContentEn;
    @SerializedName("type_notify_title_cn")
    private String popUpTitle;
    @SerializedName("type_notify_title_en")
    private String popUpTitleEn;
    @SerializedName("type")
    private String typeName;
    @SerializedName("type_en")
    private String typeNameEn;

    public int getId() {
        return id;
    }

    public String getPopUpContent() {
        return popUpContent;
    }

    public String getPopUpContentEn() {
        return popUpContentEn;
    }

    public String getPopUpTitle() {
        return popUpTitle;
    }

    public String getPopUpTitleEn() {
        return popUpTitleEn;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeNameEn() {
        return typeNameEn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPopUpContent(String popUpContent) {
        this.popUpContent = popUpContent;
    }

    public void setPopUpContentEn(String popUpContentEn) {
        this.popUpContentEn = popUpContentEn;
    }

    public void setPopUpTitle(String popUpTitle) {
        this.popUpTitle = popUpTitle;
    }

    public void setPopUpTitleEn(String popUpTitleEn) {
        this.popUpTitleEn = popUpTitleEn;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNameEn(String typeNameEn) {
        this.typeNameEn = typeNameEn;
    }
}
