/*
 * Request whose QuestionRequest list is written under question_list; it is filled through the
 * setter and has no getter.
 */
package com.talreNex.core.data.backend.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionListRequest {

    @SerializedName("question_list")
    private List<QuestionRequest> questionRequestList;

    public void setQuestionRequestList(List<QuestionRequest> questionRequestList) {
        this.questionRequestList = questionRequestList;
    }
}
