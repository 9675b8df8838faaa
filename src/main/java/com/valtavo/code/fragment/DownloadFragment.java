/*
 * Shows a download link with a QR code of it, and copies the link to the clipboard. mainActivity
 * is set in onViewInitialized, and the copy and back actions do nothing while it is null.
 * displayQrCode fills both the text and the QR image from the same link.
 */
package com.valtavo.code.fragment;

import androidmads.library.qrgenearator.QRGEncoder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.download.BaseDownloadFragment;

import com.google.android.material.R;
import com.google.zxing.WriterException;
import com.valtavo.code.activity.MainActivity;

public class DownloadFragment extends BaseDownloadFragment {
    @BindView(com.opennet.android.ihjet903572.R.id.download_link)
    TextView mDownloadLink;

    @BindView(com.opennet.android.ihjet903572.R.id.qr_code)
    ImageView mQrCode;

    @BindView(R.id.content)
    TextView mContent;

    private MainActivity mainActivity;

    public static DownloadFragment newInstance() {
        DownloadFragment fragment = new DownloadFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rounds to the nearest pixel: 128 dp at density 2.0 gives 256.5 and truncates to 256, and at
     * density 1.5 gives exactly 192.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return com.opennet.android.ihjet903572.R.layout.fragment_download;
    }

    @Override
    protected void setUp(View view) {
        // The string resource is parsed as HTML, so its markup is shown as formatted text.
        mContent.setText(Html.fromHtml(getString(com.opennet.android.ihjet903572.R.string.download_fragment_content)));
    }

    @Override
    public void copyToClipboard(String downloadLink) {
        if (mainActivity != null) {
            ClipboardManager clipboardManager = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", downloadLink));
            Toast.makeText(mainActivity, com.opennet.android.ihjet903572.R.string.copy_success_tip, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayQrCode(String downloadLink) {
        mDownloadLink.setText(downloadLink);
        QRGEncoder qrCodeEncoder = new QRGEncoder(downloadLink, null,
                "TEXT_TYPE", dpToPx(128));
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            mQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @OnClick(com.opennet.android.ihjet903572.R.id.button_back)
    public void onBackClick() {
        if (mainActivity != null) {
            mainActivity.onBackPressed();
        }
    }

    @OnClick(com.opennet.android.ihjet903572.R.id.download_copy_button)
    @Override
    public void onCopyClick() {
        super.onCopyClick();
    }

    @Override
    public void onViewInitialized() {
        // Set only once, so a later call keeps the first activity found.
        if (mainActivity == null) {
            mainActivity = (MainActivity) getBaseActivity();
        }
    }
}
