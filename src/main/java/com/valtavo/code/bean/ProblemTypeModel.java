/*
 * Carries one problem-type entry: a numeric id, a type label in two forms, and notify text and a
 * notify title, each in a Cn and an En variant. The getters and setters are plain, and no field is
 * checked or defaulted, so the Strings stay null and id stays 0 until set.
 */
package com.valtavo.code.bean;

import com.valtavo.android.code.NoProguard;

/**
 * 问题类型
 */
public class ProblemTypeModel implements NoProguard {

    /**
     * id defaults to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int id;
    private String type;
    private String type_notify_cn;
    private String type_notify_en;
    private String type_notify_title_cn;
    private String type_notify_title_en;
    private String type_en;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * The four notify accessors use camel-case names while their fields keep underscores.
     * getType_en and setType_en keep the underscore form.
     */
    public String getTypeNotifyCn() {
        return type_notify_cn;
    }

    public String getTypeNotifyEn() {
        return type_notify_en;
    }

    public String getTypeNotifyTitleCn() {
        return type_notify_title_cn;
    }

    public String getTypeNotifyTitleEn() {
        return type_notify_title_en;
    }

    public String getType_en() {
        return type_en;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeNotifyCn(String type_notify_cn) {
        this.type_notify_cn = type_notify_cn;
    }

    public void setTypeNotifyEn(String type_notify_en) {
        this.type_notify_en = type_notify_en;
    }

    public void setTypeNotifyTitleCn(String type_notify_title_cn) {
        this.type_notify_title_cn = type_notify_title_cn;
    }

    public void setTypeNotifyTitleEn(String type_notify_title_en) {
        this.type_notify_title_en = type_notify_title_en;
    }

    public void setType_en(String type_en) {
        this.type_en = type_en;
    }

}
