package com.valtavo.code.activity.login;

import andbackend.ReplyStatus;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.ToastUtils;

import java.util.concurrent.Callable;

/**
 * Account calls of the second-generation screens: each runs off the main thread and its reply is
 * sorted on the main thread. Code 0 is success, and so is 3010 (a code sent before is still valid);
 * a missing reply counts as code -1.
 */
public final class Replies {

    private Replies() {
    }

    public static ReplyStatus of(ReplyStatus reply) {
        if (reply == null) {
            reply = new ReplyStatus();
            reply.setCode(-1L);
        }
        return reply;
    }

    public static void call(Callable<ReplyStatus> call, Consumer<ReplyStatus> ok, Consumer<ReplyStatus> failed) {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ReplyStatus>() {
            @Override
            public ReplyStatus doInBackground() {
                try {
                    return of(call.call());
                } catch (Exception e) {
                    return of(null);
                }
            }

            @Override
            public void onPostExecute(ReplyStatus reply) {
                if (reply.getCode() == 0 || reply.getCode() == 3010) {
                    ok.accept(reply);
                } else {
                    failed.accept(reply);
                }
            }
        });
    }

    /** The reply's message, or a network error when the backend gave none. */
    public static void toast(ReplyStatus reply) {
        if (TextUtils.isEmpty(reply.getMsg())) {
            ToastUtils.show(R.string.txt_dialog_net_contentStrip);
        } else {
            ToastUtils.show(reply.getMsg());
        }
    }
}
