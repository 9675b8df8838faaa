/*
 * Drives the referral campaign screen: invite count, earned VIP time, rule texts, a QR code of the
 * share link, and actions to copy, share or save it. onCreate first applies defaults and
 * visibility by campaign state and language. It then takes the campaign from the intent or asks
 * the presenter, shows cached counts before requesting fresh ones, and takes the share content
 * from the app cache or the presenter. The presenter answers through showCampaign,
 * showInvitedCount, showVipDays and showShareContent. campaignBean, shareContent and qrCodeBitmap
 * are shared by these callbacks and the click handlers, and null means not loaded yet.
 */
package com.valtavo.code.activity.campaign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sumimakito.awesomeqr.AwesomeQrRenderer;
import com.github.sumimakito.awesomeqr.option.RenderOption;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.invite.InviteHistoryActivity;
import com.valtavo.code.bean.CampaignBean;
import com.valtavo.code.bean.ShareContentBean;
import com.valtavo.code.util.AccountUtils;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.ClipboardUtils;
import com.valtavo.code.widget.AlignTextView;

/**
 * 裂变邀请活动
 */

public class CampaignScreenActivity extends BaseActivity<CampaignScreenView, CampaignScreenPresenter> implements CampaignScreenView {
    @BindView(R.id.invitation_records_textView)
    TextView invitationRecordsTextView;

    @BindView(R.id.campaign_qr_left)
    View campaignQRLeft;

    @BindView(R.id.campaign_qr_right)
    View campaignQRRight;

    @BindView(R.id.campaign_end_textView)
    TextView campaignEndTextView;

    @BindView(R.id.campaign_rules_textView)
    TextView campaignRulesTextView;

    @BindView(R.id.campaign_qrCode)
    ImageView campaignQRCode;

    @BindView(R.id.campaign_tip_textView)
    AlignTextView campaignTipTextView;

    @BindView(R.id.free_lifetime_vip_textView)
    TextView freeLifetimeVipTextView;

    @BindView(R.id.share_rules_one_textView)
    AlignTextView shareRulesOneTextView;
    @BindView(R.id.share_rules_two_textView)
    AlignTextView shareRulesTwoTextView;

    @BindView(R.id.total_invited_number_textView)
    TextView totalInvitedNumberTextView;

    @BindView(R.id.total_vip_entitlement_textView)
    TextView totalVipEntitlementTextView;
    @BindView(R.id.copy_link_code_textView)
    TextView copyLinkCodeTextView;

    @BindView(R.id.my_promo_code_textView)
    TextView myPromoCodeTextView;
    @BindView(R.id.share_link_code_textView)
    TextView shareLinkCodeTextView;
    @BindView(R.id.save_qr_code_textView)
    TextView saveQrCodeTextView;
    @BindView(R.id.redeem_code_layout)
    LinearLayout redeemCodeLayout;

    @BindView(R.id.share_tips_layout)
    LinearLayout shareTipsLayout;

    @BindView(R.id.campaign_time_tip_textView)
    TextView campaignTimeTipTextView;

    /**
     * Null until the intent extra or showCampaign supplies it; buildTipHtml then falls back to a
     * reward of 3.
     */
    private CampaignBean campaignBean;

    /**
     * Null until cached or loaded; copyShareLink and the share action check it before use.
     */
    private ShareContentBean shareContent;

    /**
     * Set only when rendering succeeds; the save action draws whatever it holds, including null.
     */
    private Bitmap qrCodeBitmap;

    private CharSequence buildTipHtml(String prefixText, String suffixText) {
        // suffixText is used as a format string with the per-person daily reward as its argument.
        // String.format ignores surplus arguments, so text that is already formatted passes
        // through unchanged before upper-casing.
        String descString = prefixText + "<br /><font color = '#FEDC0c'><b><tt>" + String.format(suffixText, campaignBean == null ? 3 : campaignBean.getReward_one_person_one_day()).toUpperCase() + "</tt></b></font>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(descString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(descString);
        }
    }

    private void bindCampaignTexts() {
        // The first tip is set even without a campaign, so the early return below leaves only the
        // campaign-specific texts unset.
        campaignTipTextView.setText(buildTipHtml(getString(R.string.campaign_tip_one), getString(R.string.campaign_tip_second)));
        if (campaignBean == null) {
            return;
        }
        String endDate = AccountUtils.formatDate(campaignBean.getActivity_end_date());
        if (MyApplication.isCampaignActive) {
            campaignTimeTipTextView.setVisibility(View.GONE);
            // Keeps the first ten characters of the formatted end date, so a non-empty result of
            // formatDate must be at least ten characters long; an empty one yields an empty
            // string.
            campaignTimeTipTextView.setText(String.format(getString(R.string.campaign_time_tip), TextUtils.isEmpty(endDate) ? "" : endDate.substring(0, 10)));
        } else {
            campaignTimeTipTextView.setVisibility(View.VISIBLE);
            campaignTimeTipTextView.setText(getString(R.string.campaign_end_tip));
        }
        String rewardDays;
        // Integer division picks the unit. 200 days gives "200" plus zero_days, 400 gives 1 with
        // zero_year, 730 gives 2 with zero_years, and 3650 or more is replaced by the expire_date
        // text.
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
        String descString = String.format(getString(R.string.campaign_tip_third), campaignBean.getFree_to_vip_rule_refer_num());
        freeLifetimeVipTextView.setText(buildTipHtml(descString, String.format(getString(R.string.free_lifetime_vip_upper), rewardDays)));

        // Reuses the referral sentence and appends the free-VIP sentence after a space for the
        // second share-rule line.
        descString += " " + String.format(getString(R.string.free_lifetime_vip), rewardDays);
        shareRulesOneTextView.setText(getString(R.string.share_rules_one));
        shareRulesTwoTextView.setText(descString);
    }

    private void initViews() {
        // Placeholder zeros shown until loadCampaignData and the presenter callbacks overwrite
        // them.
        totalInvitedNumberTextView.setText(String.format("%s%s", 0, getString(R.string.zero_person)));
        totalVipEntitlementTextView.setText(0 + getString(R.string.zero_days));
        // The active state shows the share tips, free-VIP text and rules link; the ended state
        // hides them and shows the end notice. The campaign tip is hidden in both cases.
        if (MyApplication.isCampaignActive) {
            shareTipsLayout.setVisibility(View.VISIBLE);
            campaignTipTextView.setVisibility(View.GONE);
            freeLifetimeVipTextView.setVisibility(View.VISIBLE);
            campaignRulesTextView.setVisibility(View.VISIBLE);
            campaignEndTextView.setVisibility(View.GONE);
        } else {
            shareTipsLayout.setVisibility(View.GONE);
            campaignTipTextView.setVisibility(View.GONE);
            freeLifetimeVipTextView.setVisibility(View.GONE);
            campaignRulesTextView.setVisibility(View.INVISIBLE);
            campaignEndTextView.setVisibility(View.VISIBLE);
        }
        // For English, the title image is swapped, the rule text is shrunk, and the QR row is
        // re-weighted to 4 : 2.5 : 2.5 between the code and its two side views.
        ImageView namImageView = (ImageView) findViewById(R.id.campaign_title_imageView);
        if (LanguageUtils.getLanguage().equals("en")) {
            namImageView.setBackgroundResource(R.drawable.referral_title_en);
            shareRulesOneTextView.setTextSize(12);
            shareRulesTwoTextView.setTextSize(12);
            setViewWeight(campaignQRCode, 4);
            setViewWeight(campaignQRLeft, 2.5f);
            setViewWeight(campaignQRRight, 2.5f);
        }
    }

    private void generateQrCode() {
        // Despite its name, this holds the Chinese share text, used when the language is not
        // English.
        String sharedLink = shareContent.getText_cn();

        // This local shadows the field, which is why the English text is reached through
        // this.shareContent.
        String shareContent = AccountUtils.extractLink(LanguageUtils.getLanguage().equals("en") ? this.shareContent.getText_en() : sharedLink);
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.qr_logo_with_background);
        Logo qrLogoConfig = new Logo();
        qrLogoConfig.setBitmap(logo);
        qrLogoConfig.setBorderRadius(10);
        qrLogoConfig.setBorderWidth(10);
        qrLogoConfig.setScale(0.4f);

        RenderOption qrConfig = new RenderOption();
        qrConfig.setContent(shareContent);
        qrConfig.setSize(400);
        // Error correction level H can recover about 30% of the code, which leaves room for the
        // logo drawn over its centre.
        qrConfig.setEcl(ErrorCorrectionLevel.H);
        qrConfig.setBorderWidth(0);
        qrConfig.setPatternScale(1);
        qrConfig.setRoundedPatterns(false);
        qrConfig.setClearBorder(true);
        // Turns off automatic colouring and fixes the palette to white and black.
        qrConfig.setColor(new com.github.sumimakito.awesomeqr.option.color.Color(false, Color.WHITE, Color.WHITE, Color.BLACK));
        qrConfig.setLogo(qrLogoConfig);

        // A render failure is swallowed, leaving both the image view and qrCodeBitmap as they
        // were.
        try {
            qrCodeBitmap = AwesomeQrRenderer.render(qrConfig).getBitmap();
            if (qrCodeBitmap != null) {
                campaignQRCode.setImageBitmap(qrCodeBitmap);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    private void loadCampaignData() {
        // The intent key here is "campaignBean", unlike the "campaignData" key used when opening
        // the rules screen.
        campaignBean = getIntent().getParcelableExtra("campaignBean");
        if (campaignBean == null) {
            presenter.loadCampaign();
        } else {
            bindCampaignTexts();
        }

        // Cached app-wide values are shown at once, then refreshed through the presenter
        // callbacks.
        totalInvitedNumberTextView.setText(String.format("%s%s", MyApplication.invitedCount, getString(R.string.zero_person)));
        showVipDuration(MyApplication.campaignVipDays);
        presenter.loadInvitedCount();
        presenter.loadVipDays();
    }

    /**
     * Negative input is clamped to 0, then formatted with the same year/day rules as the reward
     * text; for example, 800 days gives 2 with zero_years.
     */
    private void showVipDuration(long e_vip_days) {
        String vipDays;
        if (e_vip_days < 0) {
            e_vip_days = 0;
        }
        if (e_vip_days >= 365) {
            if (e_vip_days/365 > 1) {
                vipDays = e_vip_days/365 + getString(R.string.zero_years);
                if (e_vip_days/365 >= 10) {
                    vipDays = getString(R.string.expire_date);
                }
            } else {
                vipDays = e_vip_days/365 + getString(R.string.zero_year);
            }
        } else {
            vipDays = e_vip_days + getString(R.string.zero_days);
        }
        totalVipEntitlementTextView.setText(vipDays);
    }

    @Override
    public void showVipDays(Long campaignVipDays) {
        showVipDuration(campaignVipDays);
    }

    /**
     * The view's parent must be a LinearLayout, or the cast throws. Setting the params again makes
     * the new weight take effect on the next layout pass.
     */
    public void setViewWeight(View dstView, float weight){
        LinearLayout.LayoutParams layoutP = (LinearLayout.LayoutParams)dstView.getLayoutParams();
        layoutP.weight = weight;
        dstView.setLayoutParams(layoutP);
    }

    public void copyShareLink() {
        int[] location = new int[2];
        copyLinkCodeTextView.getLocationInWindow(location);
        if (shareContent == null) {
            // The toast is placed above the button: x = left + width/6 and y = top − 2 × height. A
            // 120×40 button at (100, 800) puts it at (120, 720).
            ToastUtils.showAt(getString(R.string.copy_failed), Toast.LENGTH_SHORT, location[0] + copyLinkCodeTextView.getWidth()/6, location[1] - copyLinkCodeTextView.getHeight() * 2);
            return;
        }
        // English users copy the English share text; all others copy the Chinese one.
        if (LanguageUtils.getLanguage().equals("en")) {
            ClipboardUtils.copy(shareContent.getText_en());
        } else {
            ClipboardUtils.copy(shareContent.getText_cn());
        }
        Analytics.getInstance().logEvent("裂变主页面", "裂变主页面-复制推广链接和兑换码", "按钮");
        ToastUtils.showAt(getString(R.string.copy_success), Toast.LENGTH_SHORT, location[0] + copyLinkCodeTextView.getWidth()/6, location[1] - copyLinkCodeTextView.getHeight() * 2);
    }

    @Override
    public void showInvitedCount(Long count) {
        Long MyInvitedCount = count;
        // Negative counts are shown as 0. The comparison unboxes the Long, so a null count throws.
        if (MyInvitedCount < 0) {
            MyInvitedCount = 0l;
        }
        totalInvitedNumberTextView.setText(String.format("%s%s", MyInvitedCount, getString(R.string.zero_person)));
    }

    @Override
    public CampaignScreenPresenter createPresenter() {
        return new CampaignScreenPresenter();
    }

    @Override
    public void showCampaign(CampaignBean fission) {
        // Stores the campaign first so that buildTipHtml uses its per-person reward instead of the
        // fallback.
        campaignBean = fission;

        bindCampaignTexts();
    }

    @Override
    public void showShareContent(ShareContentBean shareContent) {
        // Hides the loading indicator even on a null result, with the same tag showLoading used in
        // onCreate.
        hideLoading("get share link");

        // A null result leaves shareContent null, so copy reports failure and share does nothing.
        if (shareContent == null) {
            return;
        }
        Analytics.getInstance().logEvent("裂变主页面", "裂变主页面-复制推广链接和兑换码", "QR");
        this.shareContent = shareContent;
        generateQrCode();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are null until this call, and initViews uses them right after.
        ButterKnife.bind(this);

        // Must run before loadCampaignData, whose real values replace the zeros set here.
        initViews();
        loadCampaignData();
        Analytics.getInstance().logEvent("裂变主页面", "裂变主页面-启动页面", "页面");
        FrameLayout adContainer = findViewById(R.id.ads_container);
        loadBannerAd(adContainer);

        // A null cache triggers a load, and the QR code is generated later in showShareContent.
        shareContent = MyApplication.shareContent;
        if (shareContent == null) {
            presenter.loadShareContent();
            showLoading("get share link");
        } else {
            generateQrCode();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campaign_screen;
    }

    @OnClick({R.id.back_button, R.id.invitation_records_textView, R.id.campaign_rules_textView, R.id.my_promo_code_textView, R.id.copy_link_code_textView, R.id.redeem_code_layout, R.id.share_link_code_textView, R.id.save_qr_code_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.invitation_records_textView:
                startActivity(new Intent(CampaignScreenActivity.this, InviteHistoryActivity.class));
                Analytics.getInstance().logEvent("裂变主页面", "裂变主页面-邀请记录", "按钮");
                break;
            case R.id.campaign_rules_textView:
                Intent intent = new Intent();
                // campaignBean may still be null here; the rules screen then shows only its first
                // tip.
                intent.putExtra("campaignData", campaignBean);
                intent.setClass(CampaignScreenActivity.this, CampaignRulesActivity.class);
                startActivity(intent);
                break;
            case R.id.my_promo_code_textView:
                break;
            case R.id.copy_link_code_textView:
                copyShareLink();
                break;
            case R.id.redeem_code_layout:
                Analytics.getInstance().logEvent("裂变主页面", "裂变主页面-我的兑换码", "按钮");
                // Copies whatever text the promo-code view currently shows.
                ClipboardUtils.copy(myPromoCodeTextView.getText().toString());
                ToastUtils.show(R.string.copy_code_success);
                break;
            case R.id.share_link_code_textView:
                // Share content may still be loading
                if (this.shareContent == null) {
                    break;
                }
                String shareContent = this.shareContent.getText_cn();
                String shareTitle = "分享";

                if (LanguageUtils.getLanguage().equals("en")) {
                    shareTitle = "Share";
                    shareContent = this.shareContent.getText_en();
                }
                // Plain-text send intent with an empty subject, wrapped in a chooser titled in the
                // user's language.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareContent);
                startActivity(Intent.createChooser(shareIntent, shareTitle));
                break;
            case R.id.save_qr_code_textView:
                int[] location = new int[2];
                saveQrCodeTextView.getLocationInWindow(location);

                // The parent argument only supplies layout params; the view is never attached to
                // the window and is used only for drawing.
                @SuppressLint("InflateParams") View shareView = getLayoutInflater().inflate(R.layout.activity_campaign_screen_qr, (ViewGroup) findViewById(R.id.campaign_qr_layout), false);
                if (LanguageUtils.getLanguage().equals("en")) {
                    ((ImageView)shareView.findViewById(R.id.campaign_title_qr_imageView)).setBackgroundResource(R.drawable.referral_title_en);
                }
                ((TextView)shareView.findViewById(R.id.free_lifetime_vip_qr_textView)).setText(freeLifetimeVipTextView.getText());
                ((ImageView)shareView.findViewById(R.id.iv_qr_qrCode)).setImageBitmap(qrCodeBitmap);
                // A spec of 0 means UNSPECIFIED, so the detached view measures to its natural
                // size, which then sets the bitmap dimensions.
                shareView.measure(0, 0);
                Bitmap bitmap = Bitmap.createBitmap(shareView.getMeasuredWidth(), shareView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Layout must follow measure before draw, or the children would have no positions
                // on the canvas.
                shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
                shareView.draw(canvas);

                boolean success = AccountUtils.saveImage(this, bitmap);
                String failTip = EventBus.getString(R.string.toast_invite_share_save_faild);
                if (success) {
                    failTip = EventBus.getString(R.string.toast_invite_share_save_success);
                }
                // The save result picks the toast text, placed above the save button with the same
                // offsets as in copyShareLink.
                ToastUtils.showAt(failTip, Toast.LENGTH_SHORT, location[0] + saveQrCodeTextView.getWidth()/6, location[1] - saveQrCodeTextView.getHeight() * 2);
                break;
        }
    }
}
