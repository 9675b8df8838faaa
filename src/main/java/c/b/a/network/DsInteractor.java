/*
 * Marker contract adding nothing beyond the base interactor interface.
 */
package c.b.a.network;

import com.talreNex.core.ui.base.Interactor;

public interface DsInteractor extends Interactor {
}
