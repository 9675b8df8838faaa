/*
 * Gson wrapper for the question_list array; getQuestionList returns null if the key is missing.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionList {
    @SerializedName("question_list")
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }
}
