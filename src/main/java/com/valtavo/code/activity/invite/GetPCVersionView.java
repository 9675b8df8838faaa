package com.valtavo.code.activity.invite;

import andbackend.DownloadLinkReply;

/** The screen that hands out the download link of the PC version. */
public interface GetPCVersionView {

    void showDownloadLink(DownloadLinkReply downloadLinkReply);
}
