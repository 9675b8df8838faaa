package app.ui.faq;

import dagger.MembersInjector;

/**
 * Members injector for {@link FaqFragment} wiring.
 * {@link FaqFragment} 的成员注入器。
 */
public final class FaqFragment_MembersInjector {

    /**
     * Inject the presenter instance into the fragment.
     * 将 presenter 注入到片段中。
     */
    public static void injectPresenter(FaqFragment instance,
                                       FaqPresenter<FaqView, FaqInteractor> presenter) {
        instance.presenter = presenter;
    }
}
