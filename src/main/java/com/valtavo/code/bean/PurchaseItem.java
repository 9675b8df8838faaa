/*
 * Describes one purchasable plan as Gson maps it from JSON, and turns its prices and duration into
 * display strings. Prices are whole hundredths stored in ints, and getDisplayPrice, getOldPrice,
 * getPrice_diff_str and getUnitPrice all divide by 100 before formatting; getUnitPrice also uses
 * mTime as the day count. Several fields have two accessor pairs that read and write the same
 * field. Nothing here derives the three trial-promo fields, their durations or isSelected from
 * trialPromoList.
 */
package com.valtavo.code.bean;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.ResourceUtils;

import java.text.DecimalFormat;
import java.util.List;

public class PurchaseItem {

    @SerializedName("id")
    private Integer mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("name_en")
    private String mNameEn;

    @SerializedName("no_name")
    private String mNoName;

    @SerializedName("no_name_en")
    private String mNoNameEn;

    @SerializedName("plan_day")
    private int mTime;

    @SerializedName("cur_price")
    private int mPrice;

    @SerializedName("promo_price")
    private long promo_price;

    @SerializedName("ori_price")
    private int mOriPrice;

    /**
     * This initial value stays when the JSON has no returnUrl key. Gson uses the public
     * no-argument constructor when one exists, so field initializers run before it fills the
     * fields.
     */
    @SerializedName("returnUrl")
    private String mReturnUrl = "vtq0uvp6wgq0n4zbw9s://h8forc610rvxd60";

    @SerializedName("hot")
    private int mHot;

    @SerializedName("dis_dayprice_str")
    private String dis_dayprice_str;

    public static final String KEY_CNY = "hkd";
    public static final String KEY_USD = "usd";

    @SerializedName("ori_dayprice_str")
    private String ori_dayprice_str;

    @SerializedName("price_diff_str")
    private String price_diff_str;

    @SerializedName("note")
    private String mNote;

    @SerializedName("note_en")
    private String mNoteEn;

    @SerializedName("plan_type")
    private int planType;

    /**
     * This is a boxed Long, so a missing plan_flow leaves it null, and unboxing getPlanFlow() into
     * a long would then throw NullPointerException.
     */
    @SerializedName("plan_flow")
    private Long planFlow;

    private int type;

    private boolean is_discount;

    /**
     * Filled from the JSON array trial_promo_data; it is null when that key is absent.
     */
    @SerializedName("trial_promo_data")
    private List<TrialPromo> trialPromoList;

    /**
     * Being transient, this field is neither read nor written by Gson. It starts false on each
     * instance and changes only through setRecommend or setmRecommend.
     */
    private transient boolean mRecommend=false;

    public boolean ismRecommend() {
        return mRecommend;
    }
    private int newUserTrialPromoDuration;
    private int specialTrialPromoDuration;
    private int questionnaireTrialPromoDuration;
    private TrialPromo newUserTrialPromo;
    private TrialPromo specialTrialPromo;
    private TrialPromo questionnaireTrialPromo;
    private boolean isSelected;

    public PurchaseItem() {
    }

    public String getDis_dayprice_str() {
        return dis_dayprice_str;
    }

    public void setDis_dayprice_str(String dis_dayprice_str) {
        this.dis_dayprice_str = dis_dayprice_str;
    }

    public void setIs_discount(boolean is_discount) {
        this.is_discount = is_discount;
    }

    /**
     * getName/setName and getmName/setmName share mName. Time and price are doubled the same way,
     * so either pair reaches the same field.
     */
    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public Integer getmId() {
        return mId;
    }

    public void setmId(Integer mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmNameEn() {
        return mNameEn;
    }

    public void setmNameEn(String mNameEn) {
        this.mNameEn = mNameEn;
    }

    public String getmNoName() {
        return mNoName;
    }

    public void setmNoName(String mNoName) {
        this.mNoName = mNoName;
    }

    public String getmNoNameEn() {
        return mNoNameEn;
    }

    public void setmNoNameEn(String mNoNameEn) {
        this.mNoNameEn = mNoNameEn;
    }

    public long getPromo_price() {
        return this.promo_price;
    }

    public void setPromo_price(long promo_price) {
        this.promo_price = promo_price;
    }

    public int getTime() {
        return mTime;
    }

    public void setTime(int time) {
        mTime = time;
    }

    public int getmTime() {
        return mTime;
    }

    public void setmTime(int mTime) {
        this.mTime = mTime;
    }

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public int getmPrice() {
        return mPrice;
    }

    public void setmPrice(int mPrice) {
        this.mPrice = mPrice;
    }

    public String getReturnUrl() {
        return mReturnUrl;
    }

    public String getmReturnUrl() {
        return mReturnUrl;
    }

    public void setmReturnUrl(String mReturnUrl) {
        this.mReturnUrl = mReturnUrl;
    }

    public int getmHot() {
        return mHot;
    }

    public void setmHot(int mHot) {
        this.mHot = mHot;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getmOriPrice() {
        return mOriPrice;
    }

    public void setmOriPrice(int mOriPrice) {
        this.mOriPrice = mOriPrice;
    }

    public void setPrice_diff_str(String price_diff_str) {
        this.price_diff_str = price_diff_str;
    }

    /**
     * Computes the difference from the two prices rather than reading the price_diff_str field
     * that setPrice_diff_str writes. For mOriPrice 3000 and mPrice 1990, the difference 1010
     * becomes 10.1f and formats as "10.10". A price above the original gives a negative string,
     * and DecimalFormat uses the default locale's decimal separator.
     */
    public String getPrice_diff_str() {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format((this.mOriPrice - this.mPrice) / 100f);
    }

    public void setQuestionnaireTrialPromo(TrialPromo questionnaireTrialPromo) {
        this.questionnaireTrialPromo = questionnaireTrialPromo;
    }

    public TrialPromo getQuestionnaireTrialPromo() {
        return questionnaireTrialPromo;
    }

    public int getQuestionnaireTrialPromoDuration() {
        return questionnaireTrialPromoDuration;
    }

    public void setQuestionnaireTrialPromoDuration(int questionnaireTrialPromoDuration) {
        this.questionnaireTrialPromoDuration = questionnaireTrialPromoDuration;
    }

    public String getOri_dayprice_str() {
        return ori_dayprice_str;
    }

    public void setOri_dayprice_str(String ori_dayprice_str) {
        this.ori_dayprice_str = ori_dayprice_str;
    }

    public String getmNote() {
        return mNote;
    }

    public void setmNote(String mNote) {
        this.mNote = mNote;
    }

    public String getmNoteEn() {
        return mNoteEn;
    }

    public void setmNoteEn(String mNoteEn) {
        this.mNoteEn = mNoteEn;
    }

    public void setSpecialTrialPromo(TrialPromo specialTrialPromo) {
        this.specialTrialPromo = specialTrialPromo;
    }

    public int getNewUserTrialPromoDuration() {
        return newUserTrialPromoDuration;
    }

    public int getSpecialTrialPromoDuration() {
        return specialTrialPromoDuration;
    }

    public void setNewUserTrialPromoDuration(int newUserTrialPromoDuration) {
        this.newUserTrialPromoDuration = newUserTrialPromoDuration;
    }

    public void setSpecialTrialPromoDuration(int specialTrialPromoDuration) {
        this.specialTrialPromoDuration = specialTrialPromoDuration;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public Long getPlanFlow() {
        return planFlow;
    }

    public void setPlanFlow(Long planFlow) {
        this.planFlow = planFlow;
    }

    public TrialPromo getSpecialTrialPromo() {
        return specialTrialPromo;
    }

    public void setNewUserTrialPromo(TrialPromo newUserTrialPromo) {
        this.newUserTrialPromo = newUserTrialPromo;
    }

    public TrialPromo getNewUserTrialPromo() {
        return newUserTrialPromo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //判断是否打过折
    public boolean isIs_discount() {
        return is_discount;
    }

    /**
     * Always returns the yen/yuan sign U+00A5, with no input from the item's data; every price
     * string below starts with it.
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public boolean isRecommend() {
        return mRecommend;
    }

    public void setRecommend(boolean recommend) {
        mRecommend = recommend;
    }

    public void setmRecommend(boolean mRecommend) {
        this.mRecommend = mRecommend;
    }

    public List<TrialPromo> getTrialPromoList() {
        return trialPromoList;
    }

    public void setTrialPromoList(List<TrialPromo> trialPromoList) {
        this.trialPromoList = trialPromoList;
    }

    /**
     * mPrice is in hundredths, so 3000 gives ¥30, 1990 gives ¥19.90 and 0 gives ¥0. %.2f formats
     * with the default locale, which the annotation allows, so the separator may be a comma. A
     * negative value such as -50 has a nonzero remainder and takes the two-decimal branch.
     */
    @SuppressLint("DefaultLocale")
    public String getDisplayPrice() {
        String currencySymbol = getCurrencySymbol();
        if (mPrice == 0) {
            return currencySymbol + mPrice;
        } else {
            return mPrice % 100 == 0 ? currencySymbol + (mPrice / 100) : String.format("%s%.2f", currencySymbol, (mPrice / 100f));
        }
    }

    /**
     * Follows the same rules as getDisplayPrice, applied to mOriPrice: 4500 gives ¥45 and 4590
     * gives ¥45.90.
     */
    @SuppressLint("DefaultLocale")
    public String getOldPrice() {
        String currencySymbol = getCurrencySymbol();
        if (mOriPrice == 0) {
            return currencySymbol + mOriPrice;
        } else {
            return mOriPrice % 100 == 0 ? currencySymbol + (mOriPrice / 100) : String.format("%s%.2f", currencySymbol, (mOriPrice / 100f));
        }
    }

    /**
     * The days_new resource must hold one placeholder that accepts an int, which is filled with
     * mTime. A specifier such as %f throws at format time.
     */
    public String getDisplayTime() {
        return String.format(ResourceUtils.getString(R.string.days_new), mTime);
    }

    /**
     * Below 30 days this gives a per-day price, and otherwise a 30-day price: 1990 over 7 days
     * gives 19.9 / 7 ≈ 2.84, and 9000 over 90 days gives 90 / 90 * 30 = 30. The division is float,
     * so 0 days yields Infinity, or NaN when the price is also 0, instead of throwing.
     */
    public String getUnitPrice() {
        int days = mTime;
        String currencySymbol = getCurrencySymbol();
        float price = mPrice / 100f;
        if (days < 30) {
            return String.format(ResourceUtils.getString(R.string.day_price), currencySymbol, price / days);
        } else {
            return String.format(ResourceUtils.getString(R.string.month_price), currencySymbol, price / days * 30f);
        }
    }

    /**
     * Sets only mTime and mPrice. mName stays null whatever name is passed, and every other field
     * keeps its default.
     */
    public PurchaseItem(int time, String name, int price) {
        mTime = time;
        mPrice = price;
    }
}
