/*
 * One answered question for a questionnaire, sent as an id, an answer type under "answer_type",
 * and QuestionAnswerRequest entries under "answer_list".
 */
package com.talreNex.core.data.backend.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionRequest {

    @SerializedName("answer_type")
    private int answerType;

    private int id;

    /**
     * Null until set; the setter stores the caller's list reference itself, so later changes to
     * that list show up in this request.
     */
    @SerializedName("answer_list")
    private List<QuestionAnswerRequest> questionAnswerRequestList;

    public int getAnswerType() {
        return answerType;
    }

    public int getId() {
        return id;
    }

    public List<QuestionAnswerRequest> getQuestionAnswerRequestList() {
        return questionAnswerRequestList;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestionAnswerRequestList(List<QuestionAnswerRequest> questionAnswerRequestList) {
        this.questionAnswerRequestList = questionAnswerRequestList;
    }
}
