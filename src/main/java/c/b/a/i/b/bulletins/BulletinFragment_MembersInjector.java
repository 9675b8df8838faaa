package c.b.a.i.b.bulletins;

import dagger.MembersInjector;

public final class BulletinFragment_MembersInjector implements MembersInjector<BulletinFragment2> {

    @Override
    public void injectMembers(BulletinFragment2 instance) {
        // the presenter is set through injectPresenter
    }

    public static void injectPresenter(BulletinFragment2 instance, BulletinPresenterContract<BulletinView, BulletinInteractorContract> presenter) {
        instance.presenter = presenter;
    }

}
