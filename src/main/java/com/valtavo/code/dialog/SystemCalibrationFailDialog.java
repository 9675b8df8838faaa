/*
 * Shows a non-cancelable failure dialog whose retry count travels in the fragment arguments. Once
 * the count is at least 1, it shows the close icon, hides the reload text and fills the
 * description with the backend's QR code link. Close and retry clicks are only reported to the
 * ReloadListener, and the dialog never dismisses itself.
 */
package com.valtavo.code.dialog;

import andbackend.Andbackend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.util.Logger;

public class SystemCalibrationFailDialog extends BaseDialogFragment {
  private static final String TAG = SystemCalibrationFailDialog.class.getSimpleName();

  private ReloadListener listener;
  private int retryCount = 0;

  public SystemCalibrationFailDialog() {
  }

  public SystemCalibrationFailDialog(int retryCount) {
    this.retryCount = retryCount;
    Bundle args = new Bundle();
    args.putInt("RETRY_COUNT", retryCount);
    setArguments(args);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.reload_failed_dialog;
  }

  @BindView(R.id.close_reload_button)
  ImageView ivClose;

  @BindView(R.id.reload_textView)
  TextView tvReload;

  @BindView(R.id.tv_reload_failed_desc)
  TextView tvReloadFailedDesc;

  @Override
  public void onContentViewCreated(View view) {
    ButterKnife.bind(this, view);
    setCancelable(false);
    // Reading the count back from the arguments keeps the constructor's value after the fragment
    // is recreated. Without arguments, requireArguments throws.
    retryCount = requireArguments().getInt("RETRY_COUNT");
    if (retryCount >= 1) {
      String qrCodeUrl = Andbackend.getDownloadLink().getQrCodeUrl();
      ivClose.setVisibility(View.VISIBLE);
      tvReload.setVisibility(View.GONE);
      tvReloadFailedDesc.setText(getString(R.string.reload_failed_tip_1, qrCodeUrl));
    }
  }

  public void setListener(ReloadListener listener) {
    this.listener = listener;
  }


  @OnClick
  public void onCloseClicked() {
    if (listener != null) {
      listener.onClose();
    }
  }

  public interface ReloadListener {
    void onClose();

    void onRetry(int retryCount);
  }

  @OnClick
  public void onRetryClicked() {
    // The count is raised before it is reported. For example, a dialog created with 0 reports 1 on
    // its first retry, and 1 is the value that selects the close-icon layout above when passed
    // into a new dialog.
    retryCount++;
    if (listener != null) {
      listener.onRetry(retryCount);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Logger.info("SystemCalibrationFailDialog onDestroy");
  }
}
