package com.valtavo.code.activity.campaign;

import com.valtavo.code.bean.CampaignBean;
import com.valtavo.code.bean.ShareContentBean;

/** The invitation campaign: its terms, the user's invited friends and VIP days, the share content. */
public interface CampaignScreenView {

    void showVipDays(Long campaignVipDays);

    void showInvitedCount(Long count);

    void showCampaign(CampaignBean campaign);

    /** shareContent is null when the backend has none. */
    void showShareContent(ShareContentBean shareContent);
}
