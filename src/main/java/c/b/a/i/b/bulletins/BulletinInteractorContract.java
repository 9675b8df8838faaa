/*
 * Bulletin interactor contract: one synchronous read of the bulletin list, used by the presenter.
 */
package c.b.a.i.b.bulletins;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.Interactor;

import java.util.List;

public interface BulletinInteractorContract extends Interactor {

    List<Bulletin> getBulletinList();
}
