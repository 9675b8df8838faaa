package com.valtavo.code.bean;

/** The invitation campaign's reward rules. */
public class CampaignRulesBean {

    /** One reward step of the campaign. */
    public static class RewardsBean {
    }
}
