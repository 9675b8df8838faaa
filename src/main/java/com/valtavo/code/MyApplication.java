/*
 * Mutable static fields that screens read and write directly, with no synchronisation and no
 * persistence. Values last only as long as the process does, and a reader sees whatever the last
 * writer stored.
 */
package com.valtavo.code;

import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import com.valtavo.code.bean.CampaignRulesBean;
import com.valtavo.code.bean.InviteRecordBean;
import com.valtavo.code.bean.LineProxyItem;
import com.valtavo.code.bean.LoggedDeviceInfo;
import com.valtavo.code.bean.PurchaseItem;
import com.valtavo.code.bean.ShareContentBean;
import com.valtavo.code.bean.UserExpirationReply;
import com.valtavo.code.bean.VipTrialInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * State the second-generation screens share: loaded data they cache for each other and flags one
 * screen sets for another.
 */
public class MyApplication {

    // account
    public static boolean accountChanged;
    public static boolean needsRefresh;
    public static boolean refreshProxies;
    public static boolean isLoggedOut;
    public static boolean isSpecialAccount;
    public static boolean isVip;
    public static boolean guestMode;
    public static boolean bindRequired;
    public static boolean bindPending;
    public static int bindRewardCount;
    public static boolean showBindTip;
    public static int bindTipType;
    public static boolean showBindReminder;
    public static int bindReminderType;
    public static VipTrialInfo loginInfo;
    public static VipTrialInfo activationInfo;
    /**
     * AccountPresenter.loadUserInfo stores the same reply here and in userExpirationReply, and
     * only when it is non-null. A failed read therefore keeps the previous value.
     */
    public static UserExpirationReply userInfo;
    public static UserExpirationReply userExpirationReply;
    /**
     * Replaced by AccountPresenter.loadLoggedDevices with only the devices that have both a name
     * and a cookie. It is null until the first load and at worst empty after it.
     */
    public static List<LoggedDeviceInfo> loggedDevices;
    /**
     * Written by BasePresenter.loadConfigStatus on the main thread after each successful load.
     */
    public static ConfigStatus configStatus;

    // lines and connection
    public static int vpnState;
    public static String connectedGuid;
    public static String connectedServerName;
    public static String connectType;
    public static boolean singleListMode;
    public static boolean listModeEnabled;
    /**
     * These lists start empty, while purchaseItems, campaignRewards and inviteRecords start null,
     * so readers of those must check for null.
     */
    public static List<LineProxyItem> proxyLines = new ArrayList<>();
    public static List<LineProxyItem> proxyList = new ArrayList<>();
    public static List<LineProxyItem> cachedProxies = new ArrayList<>();

    // purchase
    public static List<PurchaseItem> purchaseItems;
    public static List<PurchaseItem> promoPurchaseItems = new ArrayList<>();
    public static boolean promosHidden;
    public static boolean newUserPromoActive;
    public static boolean questionClicked;

    // invitation campaign
    public static boolean isCampaignActive;
    public static long invitedCount;
    public static long campaignVipDays;
    public static List<CampaignRulesBean.RewardsBean> campaignRewards;
    public static List<InviteRecordBean.RecordBean> inviteRecords;
    public static ShareContentBean shareContent;
    /**
     * BasePresenter.loadDownloadLink replaces this only with a non-null reply.
     */
    public static DownloadLinkReply downloadLinkReply;

    // settings
    public static boolean settingsOpen;
    public static long startTime;
}
