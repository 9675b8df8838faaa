package com.talreNex.core.data.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a question: type 1 is a fixed answer (its title), type 2 asks for the user's own
 * text (customAnswer). selected and customAnswer are the user's, not the backend's.
 */
public class Answer {
    private int id;

    private String title;

    private int type;

    @SerializedName("need_pop_up")
    private boolean needPopUp;

    private transient String customAnswer;

    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedPopUp() {
        return needPopUp;
    }

    public String getCustomAnswer() {
        return customAnswer;
    }

    public void setCustomAnswer(String customAnswer) {
        this.customAnswer = customAnswer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
