/*
 * Gson model of one question: its form type and its Answer choices. A field the JSON omits keeps 0
 * or null.
 */
package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {
    @SerializedName("form_type")
    private int formType;

    @SerializedName("answer_list")
    private List<Answer> answerList;

    public List<Answer> getAnswerList() {
        return answerList;
    }

    public int getFormType() {
        return formType;
    }
}
