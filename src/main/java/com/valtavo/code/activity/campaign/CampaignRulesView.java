package com.valtavo.code.activity.campaign;

import com.valtavo.code.bean.CampaignRulesBean;

import java.util.List;

/** The campaign's reward rules. */
public interface CampaignRulesView {

    /** rewards is null when the backend's answer could not be read. */
    void showRewards(List<CampaignRulesBean.RewardsBean> rewards);
}
