package com.valtavo.code.activity.invite;

import andbackend.Andbackend;
import andbackend.DownloadLinkReply;

import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;

/** Loads the download link and keeps it for the other screens. */
public class GetPCVersionPresenter extends BasePresenter<GetPCVersionView> {

    public void requestDownloadLink() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<DownloadLinkReply>() {
            @Override
            public DownloadLinkReply doInBackground() {
                return Andbackend.getDownloadLink();
            }

            @Override
            public void onPostExecute(DownloadLinkReply reply) {
                if (reply != null) {
                    MyApplication.downloadLinkReply = reply;
                }
                invokeView(view -> view.showDownloadLink(reply));
            }
        });
    }
}
