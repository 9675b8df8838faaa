/*
 * Supplies rows for a list of purchasable packages, each showing two name labels, three price
 * texts and an optional promotion banner. getView inflates a row or reuses one, keeping the
 * ViewHolder in the view's tag, and bind fills it from the item at that position. The promotion
 * shown depends on promoType, which picks one of three ordered fallbacks among new-user, special
 * and questionnaire trial promos, each gated by a SettingsUtils flag. A promoType of 0 or less can
 * show only a questionnaire promo. The discount rate is fixed at construction, while updateItems
 * replaces the list and promo type and requests a refresh.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.bean.PurchaseItem;
import com.valtavo.code.util.SettingsUtils;

import java.util.List;

public class NewPurchaseAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Percentage applied to the price for the discounted text. The constructor clamps it to at
     * most 100, and values below 1 select the non-discounted text.
     */
    private final long discountRate;
    private List<PurchaseItem> packageItems;
    private int promoType;

    public NewPurchaseAdapter(Context context, List<PurchaseItem> packageItems, long discountRate, int promoType) {
        this.context = context;
        this.packageItems = packageItems;
        this.promoType = promoType;
        this.discountRate = discountRate > 100 ? 100 : discountRate;
    }

    public void updateItems(List<PurchaseItem> packageItems, int promoType) {
        this.packageItems = null;
        this.packageItems = packageItems;
        this.promoType = promoType;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return packageItems.size();
    }

    @Override
    public Object getItem(int i) {
        return packageItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item across updateItems.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        com.valtavo.code.adapter.NewPurchaseAdapter.ViewHolder viewHolder;

        // A null view means no row is available for reuse. Otherwise the holder stored in the tag
        // at inflation is reused, so every row view must carry one.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.content_package_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (com.valtavo.code.adapter.NewPurchaseAdapter.ViewHolder) view.getTag();
        }

        viewHolder.bind(position);

        return view;
    }

    public class ViewHolder {
        @BindView(R.id.package_layout)
        LinearLayoutCompat mPackageLayout;
        @BindView(R.id.promo_banner)
        RelativeLayout mPromoBanner;
        @BindView(R.id.recommend_image)
        ImageView mRecommendImage;
        @BindView(R.id.promo_banner_title)
        TextView mPromoBannerTitle;
        @BindView(R.id.package_name)
        TextView mPackageName;
        @BindView(R.id.package_day)
        TextView mPackageDay;
        @BindView(R.id.current_price)
        TextView mCurrentPrice;
        @BindView(R.id.discounted_price)
        TextView mDiscountedPrice;
        @BindView(R.id.original_price)
        TextView mOriginalPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            // Returns early when the list is empty or the item is null, leaving a recycled row
            // showing whatever it last displayed.
            if (packageItems == null || packageItems.size() <= 0)
                return;

            PurchaseItem item = (PurchaseItem) getItem(position);
            if (item == null)
                return;

            // Set on every bind because a recycled row may still carry the previous item's
            // selected background.
            mPackageLayout.setBackgroundResource(item.isSelected() ? R.drawable.package_item_bg_selected : R.drawable.package_item_bg);

            // The ids are read but never compared
            for (PurchaseItem promoItem : MyApplication.purchaseItems) {
                promoItem.getmId();
                item.getmId();
            }

            if (promoType > 0) {
                // hasData starts true, but the banner still stays hidden unless a promo supplies a
                // positive min or max value, since both values start at 0.
                boolean hasData = true;
                int discountPrice = 0;
                int reducePrice = 0;
                switch (promoType) {
                    case 1:
                        if (item.getNewUserTrialPromo() != null && SettingsUtils.isNewUserTrialEnabled(context)) {
                            discountPrice = item.getNewUserTrialPromo().getMinValue();
                            reducePrice = item.getNewUserTrialPromo().getMaxValue();
                            hasData = item.getNewUserTrialPromo().getStatus() == 1;
                        }
                        break;
                    // Type 2 tries the special trial promo and falls back to the questionnaire
                    // promo only when the special one is missing or its setting is off.
                    case 2:
                        if (item.getSpecialTrialPromo() != null && SettingsUtils.isSpecialTrialEnabled(context)) {
                            discountPrice = item.getSpecialTrialPromo().getMinValue();
                            reducePrice = item.getSpecialTrialPromo().getMaxValue();
                            hasData = item.getSpecialTrialPromo().getStatus() == 1;
                        } else {
                            if (item.getQuestionnaireTrialPromo() != null && SettingsUtils.isQuestionnaireTrialEnabled(context)) {
                                discountPrice = item.getQuestionnaireTrialPromo().getMinValue();
                                reducePrice = item.getQuestionnaireTrialPromo().getMaxValue();
                                hasData = item.getQuestionnaireTrialPromo().getStatus() == 1;
                            }
                        }
                        break;
                    // Type 3 tries new-user, then special, then questionnaire. The questionnaire
                    // promo is used only if the new-user or special setting is on, which at this
                    // point means one of those settings is on but its promo was null.
                    case 3:
                        if (item.getNewUserTrialPromo() != null && SettingsUtils.isNewUserTrialEnabled(context)) {
                            discountPrice = item.getNewUserTrialPromo().getMinValue();
                            reducePrice = item.getNewUserTrialPromo().getMaxValue();
                            hasData = item.getNewUserTrialPromo().getStatus() == 1;
                        } else {
                            if (item.getSpecialTrialPromo() != null && SettingsUtils.isSpecialTrialEnabled(context)) {
                                discountPrice = item.getSpecialTrialPromo().getMinValue();
                                reducePrice = item.getSpecialTrialPromo().getMaxValue();
                                hasData = item.getSpecialTrialPromo().getStatus() == 1;
                            } else {
                                if (item.getQuestionnaireTrialPromo() != null && SettingsUtils.isQuestionnaireTrialEnabled(context) && (
                                        SettingsUtils.isNewUserTrialEnabled(context) || SettingsUtils.isSpecialTrialEnabled(context))) {
                                    discountPrice = item.getQuestionnaireTrialPromo().getMinValue();
                                    reducePrice = item.getQuestionnaireTrialPromo().getMaxValue();
                                    hasData = item.getQuestionnaireTrialPromo().getStatus() == 1;
                                }
                            }
                        }
                        break;
                }

                // For example, a promo with status 1, min 0 and max 5 shows the banner, while
                // status 0 or both values 0 hides it. A promoType other than 1 to 3 leaves both
                // values 0 and hides it.
                if (hasData && (discountPrice > 0 || reducePrice > 0))
                    mPromoBanner.setVisibility(View.VISIBLE);
                else
                    mPromoBanner.setVisibility(View.GONE);

                // The title is formatted even when the banner is hidden, with the min value as the
                // first argument and the max value as the second.
                mPromoBannerTitle.setText(String.format(context.getString(R.string.package_plan_promo_title),
                        discountPrice, reducePrice));
            } else {
                mPromoBanner.setVisibility(View.GONE);
                // The recommend badge is driven by getmHot only in this branch. When promoType is
                // positive, its visibility is not set by bind.
                if (item.getmHot() == 1)
                    mRecommendImage.setVisibility(View.VISIBLE);
                else
                    mRecommendImage.setVisibility(View.GONE);

                // Without a promo type, a questionnaire promo is still shown when the new-user or
                // special setting is on. Otherwise the banner stays hidden from the line above.
                if ((SettingsUtils.isNewUserTrialEnabled(context) || SettingsUtils.isSpecialTrialEnabled(context)) && item.getQuestionnaireTrialPromo() != null) {
                    int discountPrice = item.getQuestionnaireTrialPromo().getMinValue();
                    int reducePrice = item.getQuestionnaireTrialPromo().getMaxValue();
                    boolean hasData = item.getQuestionnaireTrialPromo().getStatus() == 1;
                    if (hasData && (discountPrice > 0 || reducePrice > 0))
                        mPromoBanner.setVisibility(View.VISIBLE);
                    else
                        mPromoBanner.setVisibility(View.GONE);

                    mPromoBannerTitle.setText(String.format(
                            context.getString(R.string.package_plan_promo_title), discountPrice, reducePrice));
                }
            }

            // Only the language code "en" selects the English names, and every other language gets
            // the default ones.
            mPackageName.setText(LanguageUtils.getLanguage().equals("en") ? item.getmNoNameEn() : item.getmNoName());
            mPackageDay.setText(LanguageUtils.getLanguage().equals("en") ? item.getmNameEn() : item.getName());
            // Prices are held in hundredths, so 1999 is shown as 19.99.
            mCurrentPrice.setText(String.format(
                    context.getString(R.string.package_plan_current_price), item.getmPrice() / 100f));
            // getPromo_price only decides the branch. The discounted figure comes from price and
            // rate: for example, price 2000 with rate 80 gives 2000*80/10000 = 16.0, shown next to
            // 20.0.
            if (item.getPromo_price() > 0 && discountRate > 0)
                mDiscountedPrice.setText(String.format(
                        context.getString(R.string.package_plan_discounted_price), item.getmPrice() / 100f, item.getmPrice() * discountRate / 10000f));
            else
                mDiscountedPrice.setText(String.format(
                        context.getString(R.string.package_plan_non_discounted_price), item.getmPrice() / 100f));
            mOriginalPrice.setText(String.format(
                    context.getString(R.string.package_plan_original_price), item.getmOriPrice() / 100f));
            // setFlags replaces all paint flags with strike-through plus anti-aliasing.
            mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
