package com.valtavo.code.activity.invite;

import com.valtavo.android.code.mvp.BasePresenter;

/** Loads the download link and keeps it for the other screens. */
public class GetPCVersionPresenter extends BasePresenter<GetPCVersionView> {

    public void requestDownloadLink() {
        loadDownloadLink(reply -> invokeView(view -> view.showDownloadLink(reply)));
    }
}
