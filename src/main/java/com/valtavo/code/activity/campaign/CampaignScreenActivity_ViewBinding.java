/*
 * Connects the campaign screen's inflated layout to its activity. The constructor looks up each
 * required view in the given root and stores it in the matching field of the target. The six
 * clickable views and the back button also get a debouncing click listener that forwards to the
 * target's single onViewClicked handler, so that handler has to tell the callers apart by view id.
 * The views that carry listeners are also kept in fields of this binding. The binding must be
 * built after the layout is inflated, because every lookup fails when its id is absent.
 */
package com.valtavo.code.activity.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.widget.AlignTextView;

public class CampaignScreenActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in and whose onViewClicked receives every click routed
     * here.
     */
    private CampaignScreenActivity target;
    /**
     * These fields hold the raw views that were given listeners, one per clickable id.
     */
    private View copyLinkCodeView;
    private View shareLinkCodeView;
    private View saveQrCodeView;
    private View invitationRecordsView;
    private View redeemCodeView;
    private View campaignRulesView;
    private View backButtonView;

    /**
     * Each lookup uses a description string naming the field and, for clickable views, the method.
     * Butterknife puts that text in the exception it throws when an id is missing from source.
     */
    public CampaignScreenActivity_ViewBinding(final CampaignScreenActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, so its listener and stored field are
        // set before it is reassigned.
        View view;
        // findRequiredViewAsType checks presence and type in one call. The tip and rule texts are
        // AlignTextView, and the rest are plain TextView.
        target.campaignTipTextView = Utils.findRequiredViewAsType(source, R.id.campaign_tip_textView, "field 'campaignTipTextView'", AlignTextView.class);
        target.freeLifetimeVipTextView = Utils.findRequiredViewAsType(source, R.id.free_lifetime_vip_textView, "field 'freeLifetimeVipTextView'", TextView.class);
        target.campaignTimeTipTextView = Utils.findRequiredViewAsType(source, R.id.campaign_time_tip_textView, "field 'campaignTimeTipTextView'", TextView.class);
        target.shareRulesOneTextView = Utils.findRequiredViewAsType(source, R.id.share_rules_one_textView, "field 'shareRulesOneTextView'", AlignTextView.class);
        target.shareRulesTwoTextView = Utils.findRequiredViewAsType(source, R.id.share_rules_two_textView, "field 'shareRulesTwoTextView'", AlignTextView.class);
        target.myPromoCodeTextView = Utils.findRequiredViewAsType(source, R.id.my_promo_code_textView, "field 'myPromoCodeTextView'", TextView.class);
        target.totalInvitedNumberTextView = Utils.findRequiredViewAsType(source, R.id.total_invited_number_textView, "field 'totalInvitedNumberTextView'", TextView.class);
        target.totalVipEntitlementTextView = Utils.findRequiredViewAsType(source, R.id.total_vip_entitlement_textView, "field 'totalVipEntitlementTextView'", TextView.class);
        // Clickable views are fetched untyped first and cast separately. This keeps the raw View
        // around so it can be stored and given a listener as well as assigned to the typed field.
        view = Utils.findRequiredView(source, R.id.copy_link_code_textView, "field 'copyLinkCodeTextView' and method 'onViewClicked'");
        target.copyLinkCodeTextView = Utils.castView(view, R.id.copy_link_code_textView, "field 'copyLinkCodeTextView'", TextView.class);
        copyLinkCodeView = view;
        // Butterknife's debouncing listener suppresses rapid repeat taps, so a quick double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_link_code_textView, "field 'shareLinkCodeTextView' and method 'onViewClicked'");
        target.shareLinkCodeTextView = Utils.castView(view, R.id.share_link_code_textView, "field 'shareLinkCodeTextView'", TextView.class);
        shareLinkCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_qr_code_textView, "field 'saveQrCodeTextView' and method 'onViewClicked'");
        target.saveQrCodeTextView = Utils.castView(view, R.id.save_qr_code_textView, "field 'saveQrCodeTextView'", TextView.class);
        saveQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invitation_records_textView, "field 'invitationRecordsTextView' and method 'onViewClicked'");
        target.invitationRecordsTextView = Utils.castView(view, R.id.invitation_records_textView, "field 'invitationRecordsTextView'", TextView.class);
        invitationRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The redeem entry is a whole LinearLayout, so taps anywhere in the row reach the handler.
        view = Utils.findRequiredView(source, R.id.redeem_code_layout, "field 'redeemCodeLayout' and method 'onViewClicked'");
        target.redeemCodeLayout = Utils.castView(view, R.id.redeem_code_layout, "field 'redeemCodeLayout'", LinearLayout.class);
        redeemCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.campaign_rules_textView, "field 'campaignRulesTextView' and method 'onViewClicked'");
        target.campaignRulesTextView = Utils.castView(view, R.id.campaign_rules_textView, "field 'campaignRulesTextView'", TextView.class);
        campaignRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views only receive values and get no click handling.
        target.shareTipsLayout = Utils.findRequiredViewAsType(source, R.id.share_tips_layout, "field 'shareTipsLayout'", LinearLayout.class);
        target.campaignEndTextView = Utils.findRequiredViewAsType(source, R.id.campaign_end_text_view, "field 'campaignEndTextView'", TextView.class);
        target.campaignQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'campaignQRCode'", ImageView.class);
        // The two QR side views are bound as plain View with no cast, so any view type in the
        // layout is accepted.
        target.campaignQRLeft = Utils.findRequiredView(source, R.id.qr_left, "field 'campaignQRLeft'");
        target.campaignQRRight = Utils.findRequiredView(source, R.id.qr_right, "field 'campaignQRRight'");
        // The back button has no target field. Only its click is routed, which is why the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
