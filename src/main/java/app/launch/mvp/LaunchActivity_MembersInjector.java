/*
 * Writes a given presenter into a LaunchActivity's package-visible presenter field.
 */
package app.launch.mvp;

public final class LaunchActivity_MembersInjector {
    public static void injectPresenter(LaunchActivity instance,
                                       LaunchPresenter<LaunchView, LaunchInteractor> presenter) {
        instance.presenter = presenter;
    }
}
