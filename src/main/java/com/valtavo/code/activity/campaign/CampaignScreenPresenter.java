/*
 * Feeds the invitation campaign screen from four independent background loads: campaign terms,
 * invited count, VIP days earned and share content. Each load runs and finishes on its own, so the
 * view's show methods may be called in any order. Every load except loadCampaign also stores its
 * result in a MyApplication field that other screens read. attachView records whether the campaign
 * is running before the view is attached.
 */
package com.valtavo.code.activity.campaign;

import andbackend.Andbackend;

import android.text.TextUtils;

import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;
import com.valtavo.code.bean.CampaignBean;
import com.valtavo.code.bean.ShareContentBean;

/** Loads the campaign, the user's invited count and VIP days earned, and the content to share. */
public class CampaignScreenPresenter extends BasePresenter<CampaignScreenView> {

    /** Whether the campaign runs is known before the screen binds its views (the screen attaches before it binds). */
    @Override
    public void attachView(CampaignScreenView view) {
        // This runs synchronously on the calling thread, so the flag is set before
        // super.attachView and before any view method can read it.
        MyApplication.isCampaignActive = Andbackend.getActivityRunning();
        super.attachView(view);
    }

    public void loadCampaign() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<CampaignBean>() {
            @Override
            public CampaignBean doInBackground() {
                return JsonUtils.fromJson(Andbackend.getActivityInfo(), CampaignBean.class);
            }

            @Override
            public void onPostExecute(CampaignBean campaign) {
                // The parsed bean reaches the view unchecked, so it may be null when the JSON
                // cannot be read.
                invokeView(view -> view.showCampaign(campaign));
            }
        });
    }

    public void loadInvitedCount() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Long>() {
            @Override
            public Long doInBackground() {
                return Andbackend.getUserTotalShare();
            }

            @Override
            public void onPostExecute(Long count) {
                // The count is cached before the view sees it, so the cache and the screen show
                // the same value.
                MyApplication.invitedCount = count;
                invokeView(view -> view.showInvitedCount(count));
            }
        });
    }

    public void loadVipDays() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<Long>() {
            @Override
            public Long doInBackground() {
                return Andbackend.getUserTotalShareReward();
            }

            @Override
            public void onPostExecute(Long days) {
                // The VIP days are cached the same way as the invited count.
                MyApplication.campaignVipDays = days;
                invokeView(view -> view.showVipDays(days));
            }
        });
    }

    /** A content without text (the backend has none) is handed on as null. */
    public void loadShareContent() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<ShareContentBean>() {
            @Override
            public ShareContentBean doInBackground() {
                ShareContentBean content = JsonUtils.fromJson(Andbackend.getUserSharedContent(), ShareContentBean.class);
                // Java's && binds tighter than ||, so a content is dropped when it is null or when
                // both texts are empty. For example, text_cn "" with text_en "Hi" is kept, while
                // "" with "" becomes null.
                return content == null || TextUtils.isEmpty(content.getText_cn()) && TextUtils.isEmpty(content.getText_en()) ? null : content;
            }

            @Override
            public void onPostExecute(ShareContentBean content) {
                // A null content is stored too, which clears share content cached earlier. An
                // error does not clear it.
                MyApplication.shareContent = content;
                invokeView(view -> view.showShareContent(content));
            }

            @Override
            public void onError(Throwable throwable) {
                invokeView(view -> view.showShareContent(null));
            }
        });
    }
}
