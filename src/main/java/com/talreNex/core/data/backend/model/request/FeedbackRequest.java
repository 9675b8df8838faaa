/*
 * Carries a feedback submission's type, phone number, client version and description. The
 * constructor fills all four fields, and the setters replace them one at a time. With no
 * SerializedName annotations, Gson would use the field names as keys unless a naming policy is
 * configured.
 */
package com.talreNex.core.data.backend.model.request;

public class FeedbackRequest {

    private String clientVersion;

    private String description;

    private String mobileNo;

    private String type;

    /**
     * The parameter order (type, mobileNo, clientVersion, description) differs from the field
     * order, and all four are Strings, so swapped arguments still compile.
     */
    public FeedbackRequest(String type, String mobileNo, String clientVersion, String description) {
        this.type = type;
        this.mobileNo = mobileNo;
        this.clientVersion = clientVersion;
        this.description = description;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDescription() {
        return description;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getType() {
        return type;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
