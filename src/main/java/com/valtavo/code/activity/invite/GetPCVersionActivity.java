/*
 * Shows a download-link page and lets the user copy the link. onCreate binds the two views and
 * then sets them up. The link URL comes from the application-wide cached DownloadLinkReply when
 * one exists; otherwise the presenter is asked for it, and showDownloadLink stores the answer.
 * Pressing the copy button logs an analytics event and then copies the URL, or requests it again
 * if it is still empty.
 */
package com.valtavo.code.activity.invite;

import andbackend.Andbackend;
import andbackend.DownloadLinkReply;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.util.AccountTypes;
import com.valtavo.code.util.Analytics;

public class GetPCVersionActivity extends BaseActivity<GetPCVersionView, GetPCVersionPresenter> implements GetPCVersionView {

    private ImageView topImageView;
    private Button copyLinkButton;
    /**
     * Null until the cached reply or showDownloadLink supplies it. TextUtils.isEmpty treats null
     * and "" alike.
     */
    private String qrCodeUrl;

    /**
     * Returns the last proxy's name only while connected. It returns "" when disconnected or when
     * the stored JSON does not parse to a ProxyInfo, and the result is used as the analytics
     * category.
     */
    private String getProxyName() {
        if (ConnectionManager.getInstance().getStatus() == AccountTypes.STATE_CONNECTED) {
            ProxyInfo info = JsonUtils.fromJson(Andbackend.getLastProxy(), ProxyInfo.class);
            if (info != null) {
                return info.getName();
            }
        }
        return "";
    }

    private void bindViews() {
        copyLinkButton = findViewById(R.id.btn_CopyLink);
        topImageView = findViewById(R.id.iv_topImg);
    }

    private void setupViews() {
        // Without a cached reply, qrCodeUrl stays null here until showDownloadLink runs.
        if (MyApplication.downloadLinkReply==null) {
            presenter.requestDownloadLink();
        } else {
            qrCodeUrl = MyApplication.downloadLinkReply.getQrCodeUrl();
        }
        // Only an exact "zh" picks the Chinese artwork; every other language code gets the English
        // one.
        if (LanguageUtils.getLanguage().equals("zh")) {
            topImageView.setBackgroundResource(R.drawable.ic_getpc_bg);
        } else {
            topImageView.setBackgroundResource(R.drawable.ic_getpc_bg_en);
        }
        copyLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackEvent(getProxyName(),"Sharing","CopyLink",Andbackend.getUserName());
                // A tap before the link has arrived only triggers a new request. The user has to
                // tap again once it is stored.
                if (!TextUtils.isEmpty(qrCodeUrl)) {
                    copyToClipboard(qrCodeUrl);
                }else{
                    presenter.requestDownloadLink();
                }
            }
        });
    }

    private void copyToClipboard(String str) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. If no manager is returned,
        // nothing is copied and no toast appears.
        ClipboardManager clipboardManager = (ClipboardManager) EventBus.getContext().getSystemService("clipboard");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", str));
            ToastUtils.showToast(R.string.text_getpc_copy_strip_success);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getpcversion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        // Must follow bindViews, because setupViews dereferences both views.
        setupViews();
    }

    @Override
    public GetPCVersionPresenter createPresenter() {
        return new GetPCVersionPresenter();
    }

    public void OnLayoutBack(View view) {
        finish();
    }

    @Override
    public void showDownloadLink(DownloadLinkReply downloadLinkReply){
        // A null reply keeps whatever URL was already stored.
        if (downloadLinkReply != null) {
            qrCodeUrl = downloadLinkReply.getQrCodeUrl();
        }
    }
}
