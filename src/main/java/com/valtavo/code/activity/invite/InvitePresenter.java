package com.valtavo.code.activity.invite;

import andbackend.Andbackend;

import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;

/** Loads the rewards of inviting (config status), the user's referral code and the download link. */
public class InvitePresenter extends BasePresenter<InviteView> {

    public void requestRules() {
        loadConfigStatus(status -> invokeView(view -> view.showRules(status)));
    }

    /** The code, then the link the code is shared with. */
    public void requestInviteCode() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<String>() {
            @Override
            public String doInBackground() {
                return Andbackend.getUserRefCode();
            }

            @Override
            public void onPostExecute(String code) {
                invokeView(view -> view.showCode(code));
            }
        });
        loadDownloadLink(reply -> invokeView(view -> view.showDownloadLink(reply)));
    }
}
