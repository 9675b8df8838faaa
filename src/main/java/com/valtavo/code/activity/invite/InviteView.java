package com.valtavo.code.activity.invite;

import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

/** The invite screen: the user's referral code, the rewards of inviting, the app's download link. */
public interface InviteView {

    void showCode(String code);

    void showRules(ConfigStatus configStatus);

    void showDownloadLink(DownloadLinkReply downloadLinkReply);
}
