package com.valtavo.code.bean;

import java.util.List;

/** The invitation campaign's reward rules. */
public class CampaignRulesBean {

    private List<RewardsBean> rewards;

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    /** One reward step of the campaign. */
    public static class RewardsBean {
    }
}
