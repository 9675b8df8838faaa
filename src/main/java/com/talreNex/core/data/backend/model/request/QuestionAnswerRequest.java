/*
 * Request pairing an id with an answer string, filled through setters and with no getters.
 */
package com.talreNex.core.data.backend.model.request;

public class QuestionAnswerRequest {

    private int id;

    private String answer;

    public void setId(int id) {
        this.id = id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
