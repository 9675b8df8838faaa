/*
 * Maps a questionnaire returned as JSON: its id from q_id, the user id, a submit status and one
 * QuestionList object from questions.
 */
package com.valtavo.code.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 问卷
 */

public class Questionnaire {
    @SerializedName("q_id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("submit_status")
    private int submitStatus;
    /**
     * questions maps to a single QuestionList object, not a Java List, and is null when the key is
     * absent.
     */
    @SerializedName("questions")
    private QuestionList question;

    public int getId() {
        return id;
    }

    public QuestionList getQuestion() {
        return question;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(QuestionList question) {
        this.question = question;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
