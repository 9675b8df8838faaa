/*
 * Container built around a VipTrial, with a TrialPromo and a Questionnaire attached later through
 * setters; both start null.
 */
package com.talreNex.core.data.backend.model;

public class TrialInfo {
    /**
     * Public, unlike the other fields, so code can also assign it directly without calling
     * setQuestionnaire.
     */
    public Questionnaire questionnaire;
    private TrialPromo trialPromo;
    private VipTrial vipTrial;

    public TrialInfo(VipTrial vipTrial) {
        this.vipTrial = vipTrial;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public TrialPromo getTrialPromo() {
        return trialPromo;
    }

    public VipTrial getVipTrial() {
        return vipTrial;
    }

    public void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setTrialPromo(TrialPromo trialPromo) {
        this.trialPromo = trialPromo;
    }

    public void setVipTrial(VipTrial vipTrial) {
        this.vipTrial = vipTrial;
    }
}
