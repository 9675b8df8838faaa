/*
 * Callbacks driven by BulletinPresenter: setup first, then exactly one of the empty state or the
 * bulletin list.
 */
package c.b.a.i.b.bulletins;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.MvpView;

import java.util.List;

public interface BulletinView extends MvpView {

    void showEmptyState();

    void showBulletins(List<Bulletin> bulletins);

    void onViewInitialized();
}
