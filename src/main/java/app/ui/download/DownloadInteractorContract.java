/*
 * Marker contract for the download interactor, declaring no methods of its own.
 */
package app.ui.download;

import com.talreNex.core.ui.base.Interactor;

public interface DownloadInteractorContract extends Interactor {}
