/*
 * Screen operations the download presenter drives: QR display, clipboard copy and setup.
 */
package app.ui.download;

import com.talreNex.core.ui.base.MvpView;

public interface DownloadView extends MvpView {

  void displayQrCode(String qrCodeUrl);

  void copyToClipboard(String link);

  void onViewInitialized();
}
