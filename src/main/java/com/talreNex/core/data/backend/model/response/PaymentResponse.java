/*
 * Holds a response parsed by Gson: a message read from the JSON key "msg", an integer code, and a
 * nested Data object with provider, order info and a URL read from "redirect". A string map sits
 * beside these fields but is kept out of JSON, so callers attach it through its setter.
 */
package com.talreNex.core.data.backend.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PaymentResponse {

    public static String ProviderStripe = "stripe";

    @SerializedName("msg")
    private String message;

    /**
     * Starts at -1, so a code that is never assigned reads as -1 rather than the int default 0.
     */
    private int code = -1;

    private Data data;

    /**
     * Transient, so Gson skips it when reading or writing JSON; it only changes through
     * setmAlipayRet.
     */
    private transient Map<String, String> mAlipayRet;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getmAlipayRet() {
        return mAlipayRet;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setmAlipayRet(Map<String, String> mAlipayRet) {
        this.mAlipayRet = mAlipayRet;
    }

    public static class Data {

        private String provider;

        private String orderInfo;

        @SerializedName("redirect")
        private String redirectUrl;

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getProvider() {
            return provider;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }

}
