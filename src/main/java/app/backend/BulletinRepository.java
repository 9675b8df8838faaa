/*
 * Fetches the bulletin list from Andbackend as JSON on each subscription and parses it into
 * Bulletin objects.
 */
package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BulletinRepository {

  @Inject
  public BulletinRepository() {

  }

  public Observable<List<Bulletin>> getBulletins() {
    return Observable.fromCallable(() -> {
      List<Bulletin> bulletins = null;
      try {
        bulletins = JsonUtils
            .fromJsonList(Andbackend.getAllBulletinLists(), Bulletin.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Parse failures and null results both end in an empty list, so subscribers receive a list
      // rather than an error.
      if (bulletins == null) {
        bulletins = new ArrayList<>();
      }
      return bulletins;
    });
  }
}
