/*
 * Invite-friends screen. Setup asks the presenter for the reward rules and the invite code, and
 * reports a share to the backend. The view callbacks showRules, showCode and showDownloadLink fill
 * the text views and build a 300×300 QR bitmap of the full download URL. Long-pressing the QR area
 * saves that bitmap to the gallery. Both copy areas build a share message from the code and link
 * currently displayed and put it on the clipboard, and the SMS area opens a composer with a
 * message built the same way from its own template. Because the message reads the text views, it
 * contains only what has been delivered so far.
 */
package com.valtavo.code.activity.invite;

import andbackend.Andbackend;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.EventBus;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.AccountUtils;
import com.valtavo.code.util.QrCodeUtils;

public class InviteActivity extends BaseActivity<InviteView, InvitePresenter> implements View.OnClickListener, InviteView {

    private TextView codeTextView;
    private TextView linkTextView;
    private TextView rulesUpTextView;
    private TextView rulesDownTextView;
    private LinearLayout backgroundLayout;
    private LinearLayout shareQrLayout;
    private LinearLayout copyLinkLayout;
    private LinearLayout sendSmsLayout;
    private LinearLayout copyLayout;
    /**
     * Rebuilt on every click from the current text of the code and link views.
     */
    private String shareContent;
    private ImageView qrCodeImageView;
    /**
     * Null until showDownloadLink produces a QR image. A long press before then only logs the
     * event.
     */
    private Bitmap qrBitmap;

    private void bindViews() {
        codeTextView = findViewById(R.id.tv_code);
        linkTextView = findViewById(R.id.tv_link);
        backgroundLayout = findViewById(R.id.layout_bg);
        shareQrLayout = findViewById(R.id.layout_ShareQRCode);
        copyLinkLayout = findViewById(R.id.layout_CopyLink);
        sendSmsLayout = findViewById(R.id.layout_SendSms);
        copyLayout = findViewById(R.id.layout_Copy);
        qrCodeImageView = findViewById(R.id.ivShareCode);
        rulesUpTextView = findViewById(R.id.tvRuleUp);
        rulesDownTextView = findViewById(R.id.tvRuleDown);
    }

    private void setupViews() {
        Andbackend.getUserRefCode();
        presenter.requestRules();
        presenter.requestInviteCode();
        if (LanguageUtils.getLanguage().equals("zh")) {
            backgroundLayout.setBackgroundResource(R.drawable.ic_invite_friends_bg);
        } else {
            backgroundLayout.setBackgroundResource(R.drawable.ic_invite_friends_en);
        }
        Andbackend.reportUserShare();
        // Saving is bound to a long press, not a tap, on the QR area.
        shareQrLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Analytics.getInstance().trackEvent("邀请好友", "邀请好友-应用下载地址二维码", "按钮");
                if (qrBitmap != null) {
                    // The millisecond timestamp keeps repeated saves from reusing the same file
                    // name.
                    String qrCodeImageName = "fotiaoqiang_link_" + System.currentTimeMillis() + ".jpg";
                    if (AccountUtils.saveImageToGallery(InviteActivity.this, qrBitmap, qrCodeImageName)) {
                        ToastUtils.showToast(EventBus.getString(R.string.toast_invite_share_save_success));
                    } else {
                        ToastUtils.showToast(EventBus.getString(R.string.toast_invite_share_save_faild));
                    }
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        copyLinkLayout.setOnClickListener(this);
        sendSmsLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
    }

    private void copyToClipboard(String str) {
        // "clipboard" is Context.CLIPBOARD_SERVICE. Without a manager the copy and its toast are
        // skipped.
        ClipboardManager clipboardManager = (ClipboardManager) EventBus.getContext().getSystemService("clipboard");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", str));
            ToastUtils.showToast(R.string.copy_success);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setupViews();
        Analytics.getInstance().trackEvent("邀请好友", "邀请好友-启动页面", "页面");
    }

    @Override
    public InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    public void OnLayoutBack(View view) {
        finish();
    }

    @Override
    public void showCode(String code) {
        codeTextView.setText(code);
    }

    @Override
    public void showRules(ConfigStatus configStatus) {
        // Each rule template takes one argument: the gift flow for the first and the gift time for
        // the second. configStatus must be non-null.
        rulesUpTextView.setText(String.format(EventBus.getString(R.string.invite_detail_rule1),configStatus.getGiftFlow()));
        rulesDownTextView.setText(String.format(EventBus.getString(R.string.invite_detail_rule2),configStatus.getGiftTime()));
    }

    @Override
    public void showDownloadLink(DownloadLinkReply downLoadLinkReply) {
        // underline the link text
        linkTextView.getPaint().setFlags(8);
        // setFlags replaces the whole flag set, anti-aliasing included, so anti-aliasing is
        // switched back on afterwards.
        linkTextView.getPaint().setAntiAlias(true);
        // The short URL is shown and later shared in messages, while the QR code below encodes the
        // full URL.
        linkTextView.setText(downLoadLinkReply.getQrCodeUrlShort());
        // createQrCode can return null, and in that case the image view keeps its previous
        // content.
        qrBitmap = QrCodeUtils.createQrCode(downLoadLinkReply.getQrCodeUrl(), 300, 300);
        if (qrBitmap != null) {
            qrCodeImageView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped layout. Only the three ids registered in setupViews
        // reach here.
        switch (v.getId()) {
            // The copy area and the copy-link area produce the same text and differ only in the
            // analytics label.
            case R.id.layout_Copy:
                Analytics.getInstance().trackEvent("邀请好友", "邀请好友-复制到剪切板", "按钮");
                shareContent = String.format(EventBus.getString(R.string.text_invite_share_strip_sharecontent), codeTextView.getText().toString(), linkTextView.getText().toString());
                copyToClipboard(shareContent);
                return;
            case R.id.layout_CopyLink:
                Analytics.getInstance().trackEvent("邀请好友", "邀请好友-您的邀请码", "按钮");
                shareContent = String.format(EventBus.getString(R.string.text_invite_share_strip_sharecontent), codeTextView.getText().toString(), linkTextView.getText().toString());
                copyToClipboard(shareContent);
                return;
            case R.id.layout_SendSms:
                Analytics.getInstance().trackEvent("邀请好友", "邀请好友-发送短信", "按钮");
                shareContent = String.format(EventBus.getString(R.string.text_invite_share_strip_sharecontent_sms), codeTextView.getText().toString(), linkTextView.getText().toString());
                if (!TextUtils.isEmpty(shareContent)) {
                    // An "smsto:" URI with no number opens a composer where the user picks the
                    // recipient. The "sms_body" extra pre-fills the text.
                    Uri smstoUri = Uri.parse("smsto:");
                    Intent intent = new Intent(Intent.ACTION_SENDTO, smstoUri);
                    intent.putExtra("sms_body", shareContent);
                    startActivity(intent);
                    return;
                }
                return;
            default:
        }
    }
}
