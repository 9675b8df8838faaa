/*
 * Shows the referral campaign's reward rules: a list of reward tiers and two tip lines built from
 * string resources and the campaign passed in the launching intent. onCreate binds the views and
 * fills the list from the app-wide cached rewards. When there is no cache, it shows a loading
 * indicator and asks the presenter, whose answer arrives in showRewards. The ArrayList given to
 * the adapter is never replaced, so showRewards changes its contents in place and notifies the
 * adapter. initRecyclerView also reads the campaign, so it must run before bindTexts.
 */
package com.valtavo.code.activity.campaign;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.adapter.CampaignRulesAdapter;
import com.valtavo.code.bean.CampaignBean;
import com.valtavo.code.bean.CampaignRulesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 裂变邀请规则
 */

public class CampaignRulesActivity extends BaseActivity<CampaignRulesView, CampaignRulesPresenter> implements CampaignRulesView {

    /**
     * Created once over the rewards list and notified after each in-place change to that list.
     */
    private CampaignRulesAdapter adapter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.campaign_tip_one_textView)
    TextView campaignTipOneTextView;
    @BindView(R.id.campaign_tip_two_textView)
    TextView campaignTipTwoTextView;

    @BindView(R.id.campaign_rules_recyclerView)
    RecyclerView campaignRulesRecyclerView;

    /**
     * The same instance backs the adapter, so it is only refilled with clear/addAll and never
     * reassigned after setup.
     */
    private ArrayList<CampaignRulesBean.RewardsBean> rewards;

    /**
     * Read from the "campaignData" intent extra. It is null when the launcher put none, and then
     * only the first tip is filled.
     */
    CampaignBean campaignBean;

    /**
     * Puts the prefix, then a line break, then the suffix in upper case and orange. The
     * two-argument Html.fromHtml exists from API 24 (N); older releases fall back to the
     * one-argument form.
     */
    private CharSequence buildTipHtml(String prefixText, String suffixText) {
        String descString = prefixText + "<br /><font color = '#FF7700'>" + suffixText.toUpperCase() + "</font>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(descString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(descString);
        }
    }

    private void initRecyclerView() {
        rewards = new ArrayList<>();
        // A null cache means no rewards are loaded yet. The loading tag must match the one
        // showRewards passes to hideLoading.
        if (MyApplication.campaignRewards == null) {
            showLoading("Campaign rules activity");
            presenter.loadRewards();
        } else {
            rewards.addAll(MyApplication.campaignRewards);
        }


        // The list is still empty here when the presenter was asked; rows appear once showRewards
        // refills it.
        adapter = new CampaignRulesAdapter(R.layout.campaign_rules_item, rewards);

        campaignRulesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        campaignRulesRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        campaignRulesRecyclerView.setAdapter(adapter);

        // The key must match the extra the campaign screen puts when it opens this screen.
        campaignBean = getIntent().getParcelableExtra("campaignData");
    }

    private void bindTexts() {
        toolbarTitle.setText(getString(R.string.campaign_rules));
        campaignTipOneTextView.setText(buildTipHtml(getString(R.string.campaign_tip_one), getString(R.string.campaign_tip_second)));
        // Without a campaign, the second tip keeps whatever text the layout gives it.
        if (campaignBean == null) {
            return;
        }
        String rewardDays;
        // Integer division picks the unit. 200 gives "200" plus zero_days, 400 gives 400/365 = 1
        // with zero_year, 730 gives 2 with zero_years, and 3650 or more (10 years) switches to the
        // expire_date text.
        if (campaignBean.getE_vip_reward_day() >= 365) {
            if (campaignBean.getE_vip_reward_day()/365 > 1) {
                rewardDays = campaignBean.getE_vip_reward_day()/365 + getString(R.string.zero_years);
                if (campaignBean.getE_vip_reward_day()/365 >= 10) {
                    rewardDays = getString(R.string.expire_date);
                }
            } else {
                rewardDays = campaignBean.getE_vip_reward_day()/365 + getString(R.string.zero_year);
            }
        } else {
            rewardDays = campaignBean.getE_vip_reward_day() + getString(R.string.zero_days);
        }
        // The campaign_tip_third placeholder is filled with the number of referrals needed for the
        // free VIP reward.
        String descString = String.format(getString(R.string.campaign_tip_third), campaignBean.getFree_to_vip_rule_refer_num());
        campaignTipTwoTextView.setText(buildTipHtml(descString, String.format(getString(R.string.free_lifetime_vip_upper), rewardDays)));
    }

    @Override
    public void showRewards(List<CampaignRulesBean.RewardsBean> fissionRewardList) {
        hideLoading("Campaign rules activity");
        // A null result keeps the current list unchanged and only shows a toast.
        if (fissionRewardList == null) {
            ToastUtils.show(R.string.copy_failed);
            return;
        }
        rewards.clear();
        rewards.addAll(fissionRewardList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public CampaignRulesPresenter createPresenter() {
        return new CampaignRulesPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this call, so it must come before initRecyclerView
        // and bindTexts.
        ButterKnife.bind(this);

        initRecyclerView();


        // Runs after initRecyclerView because that method is where campaignBean is read from the
        // intent.
        bindTexts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campaign_rules;
    }

    @OnClick(R.id.layoutBack)
    public void onViewClicked() {
        finish();
    }
}
