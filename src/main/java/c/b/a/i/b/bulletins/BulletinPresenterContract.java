/*
 * Presenter contract held by BaseBulletinFragment; it adds only the view-ready hook to
 * MvpPresenter.
 */
package c.b.a.i.b.bulletins;

import com.talreNex.core.ui.base.MvpPresenter;

public interface BulletinPresenterContract<V extends BulletinView,
        I extends BulletinInteractorContract>
        extends MvpPresenter<V, I> {

    void onViewInitialized();
}
