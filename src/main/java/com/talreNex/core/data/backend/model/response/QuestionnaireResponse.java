/*
 * Puts the envelope's data object into a Questionnaire, while code and message come from
 * BaseResponse.
 */
package com.talreNex.core.data.backend.model.response;

import com.google.gson.annotations.SerializedName;
import com.talreNex.core.data.backend.model.Questionnaire;

public class QuestionnaireResponse extends BaseResponse {

    @SerializedName("data")
    private Questionnaire questionnaire;

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }
}
