/*
 * Contract for the version screen's interactor; it adds nothing to Interactor.
 */
package app.ui.version;

import com.talreNex.core.ui.base.Interactor;

public interface VersionInteractor extends Interactor {

}
