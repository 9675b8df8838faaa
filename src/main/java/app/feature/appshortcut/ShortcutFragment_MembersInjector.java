/*
 * Dagger member injector that fills ShortcutFragment's presenter field; injectMembers takes a
 * value from the provider on each call and hands it to the static injectPresenter, which
 * components can also call directly.
 */
package app.feature.appshortcut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortcutFragment_MembersInjector implements MembersInjector<ShortcutFragment> {
  @Override
  public void injectMembers(ShortcutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ShortcutFragment instance,
      ShortcutPresenter<ShortcutView, ShortcutInteractor> presenter) {
    // A direct field write, possible because this class shares the fragment's package and the
    // field is package-private.
    instance.presenter = presenter;
  }

  private final Provider<ShortcutPresenter<ShortcutView, ShortcutInteractor>>
        presenterProvider;

  private ShortcutFragment_MembersInjector(
      Provider<ShortcutPresenter<ShortcutView, ShortcutInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
