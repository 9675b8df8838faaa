package com.talreNex.core.data.backend.model.response;

/** The envelope of the backend's JSON answers: a code (0 = ok) and a message. */
public class BaseResponse {

    private int code;

    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
