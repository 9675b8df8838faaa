/*
 * Interactor contract adding no members to the base interface.
 */
package c.b.a.network;

import com.talreNex.core.ui.base.Interactor;

public interface NetworkInteractor extends Interactor {
}
