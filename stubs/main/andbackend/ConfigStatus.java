// Stand-in for the gomobile binding class andbackend.ConfigStatus (a native struct proxy): a plain
// holder with a getter and setter per field, as gomobile generates them.
package andbackend;

public final class ConfigStatus {
    private long paymentWechatStatus;
    private long paymentUnionStatus;
    private long paymentCreditCardStatus;
    private long paymentUsdcStatus;
    private long paymentUsdtStatus;
    private long paymentBtcStatus;
    private long paymentEthStatus;
    private long limitDevices;
    private long renewInterval;
    private long freeFlow;
    private long freeRate;
    private long proRate;
    private long giftFlow;
    private long giftTime;
    private String freeRateDisplay = "";
    private String proRateDisplay = "";
    private String checkTimeTutorial = "";
    private String commonProblemLink = "";
    private String feedbackEmail = "";
    private String frequentlyAskedQuestions = "";
    private String packagePromotion = "";
    private String packagePromotionEn = "";

    /**
     * Values are kept in plain Java fields with no native side; the gomobile class instead creates
     * a Go struct in its constructor and reads and writes it through native getters and setters.
     */
    public ConfigStatus() {}

    public long getPaymentWechatStatus() { return paymentWechatStatus; }
    public void setPaymentWechatStatus(long v) { paymentWechatStatus = v; }
    public long getPaymentUnionStatus() { return paymentUnionStatus; }
    public void setPaymentUnionStatus(long v) { paymentUnionStatus = v; }
    public long getPaymentCreditCardStatus() { return paymentCreditCardStatus; }
    public void setPaymentCreditCardStatus(long v) { paymentCreditCardStatus = v; }
    public long getPaymentUsdcStatus() { return paymentUsdcStatus; }
    public void setPaymentUsdcStatus(long v) { paymentUsdcStatus = v; }
    public long getPaymentUsdtStatus() { return paymentUsdtStatus; }
    public void setPaymentUsdtStatus(long v) { paymentUsdtStatus = v; }
    public long getPaymentBtcStatus() { return paymentBtcStatus; }
    public void setPaymentBtcStatus(long v) { paymentBtcStatus = v; }
    public long getPaymentEthStatus() { return paymentEthStatus; }
    public void setPaymentEthStatus(long v) { paymentEthStatus = v; }
    public long getLimitDevices() { return limitDevices; }
    public void setLimitDevices(long v) { limitDevices = v; }
    public long getRenewInterval() { return renewInterval; }
    public void setRenewInterval(long v) { renewInterval = v; }
    public long getFreeFlow() { return freeFlow; }
    public void setFreeFlow(long v) { freeFlow = v; }
    public long getFreeRate() { return freeRate; }
    public void setFreeRate(long v) { freeRate = v; }
    public long getProRate() { return proRate; }
    public void setProRate(long v) { proRate = v; }
    public long getGiftFlow() { return giftFlow; }
    public void setGiftFlow(long v) { giftFlow = v; }
    public long getGiftTime() { return giftTime; }
    public void setGiftTime(long v) { giftTime = v; }
    public String getFreeRateDisplay() { return freeRateDisplay; }
    public void setFreeRateDisplay(String v) { freeRateDisplay = v; }
    public String getProRateDisplay() { return proRateDisplay; }
    public void setProRateDisplay(String v) { proRateDisplay = v; }
    public String getCheckTimeTutorial() { return checkTimeTutorial; }
    public void setCheckTimeTutorial(String v) { checkTimeTutorial = v; }
    public String getCommonProblemLink() { return commonProblemLink; }
    public void setCommonProblemLink(String v) { commonProblemLink = v; }
    public String getFeedbackEmail() { return feedbackEmail; }
    public void setFeedbackEmail(String v) { feedbackEmail = v; }
    public String getFrequentlyAskedQuestions() { return frequentlyAskedQuestions; }
    public void setFrequentlyAskedQuestions(String v) { frequentlyAskedQuestions = v; }
    public String getPackagePromotion() { return packagePromotion; }
    public void setPackagePromotion(String v) { packagePromotion = v; }
    public String getPackagePromotionEn() { return packagePromotionEn; }
    public void setPackagePromotionEn(String v) { packagePromotionEn = v; }
}
