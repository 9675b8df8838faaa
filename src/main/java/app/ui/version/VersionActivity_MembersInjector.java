/*
 * Sets the activity's presenter field directly, so that field must stay visible within this
 * package.
 */
package app.ui.version;

import dagger.MembersInjector;

public final class VersionActivity_MembersInjector {
    public static void injectPresenter(
            VersionActivity instance,
            VersionPresenter<VersionView, VersionInteractor> presenter) {
        instance.presenter = presenter;
    }
}
