/*
 * Callbacks for the version screen: a mandatory or optional update prompt, or continuing into the
 * app.
 */
package app.ui.version;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.base.MvpView;

public interface VersionView extends MvpView {
    void showMandatoryUpdate(Version version);

    void showOptionalUpdate(Version version);

    void proceedToApp();
}
