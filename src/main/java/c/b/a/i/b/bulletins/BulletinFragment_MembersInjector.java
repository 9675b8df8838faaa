/*
 * Dagger-style members injector for BaseBulletinFragment. The presenter field is written only by
 * the static injectPresenter; injectMembers itself assigns nothing.
 */
package c.b.a.i.b.bulletins;

import dagger.MembersInjector;

public final class BulletinFragment_MembersInjector implements MembersInjector<BaseBulletinFragment> {

    @Override
    public void injectMembers(BaseBulletinFragment instance) {
        // the presenter is set through injectPresenter
    }

    public static void injectPresenter(BaseBulletinFragment instance, BulletinPresenterContract<BulletinView, BulletinInteractorContract> presenter) {
        instance.presenter = presenter;
    }

}
