/*
 * Fills each purchase plan row. It shows a gift range when a matching trial promo exists, the
 * English or default title and duration by locale, three price labels, and selected or unselected
 * styling. promoEligible widens which promos match, so changing it affects only rows bound
 * afterwards.
 */
package com.valtavo.code.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.utils.locale.LocaleManager;
import com.opennet.android.ihjet903572.R;

import java.util.List;
import java.util.Locale;

public class PackagePlanAdapter extends BaseQuickAdapter<PurchasePlan, BaseViewHolder> {

    /**
     * When true, a promo entry with type code 3 is accepted even if it differs from the plan's own
     * trial promo type.
     */
    private boolean promoEligible = false;

    public PackagePlanAdapter(int layoutResId, List<PurchasePlan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasePlan item) {
        PurchasePlan.TrialPromoData trialPromoData = findTrialPromo(item);

        if (trialPromoData != null) {
            helper.getView(R.id.package_random_gift).setVisibility(View.VISIBLE);
            // The gift template is filled with the promo's minimum and then its maximum value.
            String giftText = String.format(getContext().getString(R.string.plan_gift_text), trialPromoData.getMinValue(), trialPromoData.getMaxValue());
            helper.setText(R.id.package_random_gift, giftText);
        }
        else {
            helper.getView(R.id.package_random_gift).setVisibility(View.GONE);
        }

        if (LocaleManager.getInstance().getLocale(getContext()).getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            helper.setText(R.id.package_type, item.getTitleEn());
            helper.setText(R.id.package_time, item.getContentEn());
        }
        else {
            helper.setText(R.id.package_type, item.getTitle());
            helper.setText(R.id.package_time, item.getContent());
        }

        helper.setText(R.id.package_price, String.format(getContext().getString(R.string.current_price_text), item.getCurrentPrice()));
        // Both this label and package_price format getCurrentPrice, each with its own string
        // template; only the original price label uses getOriPrice.
        helper.setText(R.id.package_discount_price, String.format(getContext().getString(R.string.discount_price_text), item.getCurrentPrice()));
        helper.setText(R.id.package_original_price, String.format(getContext().getString(R.string.original_price_text), item.getOriPrice()));

        if (item.isSelected()) {
            helper.getView(R.id.package_item_layout).setBackgroundResource(R.drawable.package_bg_selected);
            helper.getView(R.id.package_selected_icon).setVisibility(View.VISIBLE);
        }
        else {
            helper.getView(R.id.package_item_layout).setBackgroundResource(R.drawable.package_bg_unselected);
            helper.getView(R.id.package_selected_icon).setVisibility(View.GONE);
        }
    }

    /**
     * Scans the promo list in order and returns the first entry whose code equals the plan's trial
     * promo type, or whose code is 3 when promoEligible is set. A null or empty list returns null.
     * A plan type of -1 returns null on the first pass, even when eligible. For example, with type
     * 2, eligible set and codes [3, 2], the code-3 entry wins because it comes first.
     */
    private PurchasePlan.TrialPromoData findTrialPromo(PurchasePlan viewModel) {
        if (viewModel.getTrialPromoData() != null && !viewModel.getTrialPromoData().isEmpty()) {
            for (PurchasePlan.TrialPromoData data : viewModel.getTrialPromoData()) {
                if (viewModel.getTrialPromoType() == -1) {
                    return null;
                }
                if (data.getPromoTypeCode() == viewModel.getTrialPromoType() || (data.getPromoTypeCode() == 3 && promoEligible)) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * This does not redraw; the new value applies on the next convert.
     */
    public void setShowTrialPromo(boolean eligible) {
        this.promoEligible = eligible;
    }
}
