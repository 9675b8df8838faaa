/*
 * Fetches the campaign's reward rules off the main thread, parses the backend's JSON, caches the
 * list in MyApplication.campaignRewards and hands it to the attached view. A read that yields no
 * rules reaches the view as null, and so does an error.
 */
package com.valtavo.code.activity.campaign;

import andbackend.Andbackend;

import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;
import com.valtavo.code.bean.CampaignRulesBean;

import java.util.List;

/** Loads the campaign's reward rules (Andbackend.getRewardRuleList) and keeps them. */
public class CampaignRulesPresenter extends BasePresenter<CampaignRulesView> {

    public void loadRewards() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<CampaignRulesBean.RewardsBean>>() {
            @Override
            public List<CampaignRulesBean.RewardsBean> doInBackground() {
                // A null parse result means the JSON could not be read, and it becomes a null list
                // instead of throwing.
                CampaignRulesBean rules = JsonUtils.fromJson(Andbackend.getRewardRuleList(), CampaignRulesBean.class);
                return rules == null ? null : rules.getRewards();
            }

            @Override
            public void onPostExecute(List<CampaignRulesBean.RewardsBean> rewards) {
                // The cache is only overwritten by a real list, so a failed read keeps rewards
                // loaded earlier while the view is still told null.
                if (rewards != null) {
                    MyApplication.campaignRewards = rewards;
                }
                invokeView(view -> view.showRewards(rewards));
            }

            // An error leaves the cached rewards as they were.
            @Override
            public void onError(Throwable throwable) {
                invokeView(view -> view.showRewards(null));
            }
        });
    }
}
