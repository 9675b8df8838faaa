/*
 * Plain holder of three values set after construction: a ConfigStatus, a DownloadLinkReply and a
 * payment-view flag. The empty constructor fills nothing, so the two objects read null and the
 * flag reads false until their setters run.
 */
package com.talreNex.core.data.backend.model;

import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

public class Config {
    private ConfigStatus configStatus;

    private DownloadLinkReply downloadLink;
    private boolean paymentViewStatus;

    public Config() {
    }

    public ConfigStatus getConfigStatus() {
        return configStatus;
    }

    public DownloadLinkReply getDownloadLink() {
        return downloadLink;
    }

    public boolean isPaymentViewStatus() {
        return paymentViewStatus;
    }

    public void setConfigStatus(ConfigStatus configStatus) {
        this.configStatus = configStatus;
    }

    public void setDownloadLink(DownloadLinkReply downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setPaymentViewStatus(boolean paymentViewStatus) {
        this.paymentViewStatus = paymentViewStatus;
    }
}
