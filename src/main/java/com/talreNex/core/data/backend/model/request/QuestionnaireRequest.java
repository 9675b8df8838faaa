/*
 * Questionnaire submission holding the questionnaire id (sent as "q_id"), app version, os, trial
 * type, user id, a no-cache value, and a nested QuestionListRequest under "questions". Every field
 * is a plain value set through its setter, with no constructor logic or derived getters. The
 * numeric fields default to 0 and the object fields to null until set.
 */
package com.talreNex.core.data.backend.model.request;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireRequest {


    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("q_id")
    private int id;

    /**
     * Held as an int, not a boolean, and sent under the key "no_cached".
     */
    @SerializedName("no_cached")
    private int noCache;

    private String os;

    @SerializedName("questions")
    private QuestionListRequest questionListRequest;

    @SerializedName("trial_type")
    private int trialType;

    /**
     * Has no SerializedName, so unlike the snake_case keys above it is written under its field
     * name, barring a Gson naming policy.
     */
    private int userId;

    public String getAppVersion() {
        return appVersion;
    }

    public int getId() {
        return id;
    }

    public int getNoCache() {
        return noCache;
    }

    public String getOs() {
        return os;
    }

    public QuestionListRequest getQuestionListRequest() {
        return questionListRequest;
    }

    public int getTrialType() {
        return trialType;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNoCache(int noCache) {
        this.noCache = noCache;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setQuestionListRequest(QuestionListRequest questionListRequest) {
        this.questionListRequest = questionListRequest;
    }

    public void setTrialType(int trialType) {
        this.trialType = trialType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
