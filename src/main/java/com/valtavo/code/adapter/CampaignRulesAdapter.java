/*
 * Rows of the campaign's reward rules (CampaignRulesActivity): one campaign_rules_item per reward step.
 */
package com.valtavo.code.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtavo.code.bean.CampaignRulesBean;

import java.util.List;

public class CampaignRulesAdapter extends BaseQuickAdapter<CampaignRulesBean.RewardsBean, BaseViewHolder> {

    public CampaignRulesAdapter(int layoutResId, List<CampaignRulesBean.RewardsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampaignRulesBean.RewardsBean item) {
        // The row's layout holds no field of its own to fill.
    }
}
