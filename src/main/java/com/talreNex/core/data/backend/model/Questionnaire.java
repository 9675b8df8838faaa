package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * 问卷; code is the backend's answer to the request for it (0 = one to answer).
 */
public class Questionnaire {
    @SerializedName("q_id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("submit_status")
    private int submitStatus;
    @SerializedName("questions")
    private QuestionList questionList;

    private transient int code;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public QuestionList getQuestionList() {
        return questionList;
    }

    /** The second-generation dialogs' name for getQuestionList. */
    public QuestionList getQuestion() {
        return questionList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
