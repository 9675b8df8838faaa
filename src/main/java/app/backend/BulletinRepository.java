package app.backend;

import andbackend.Andbackend;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.utils.JsonUtils;

import d.b.a.b.e_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BulletinRepository {

  @Inject
  public BulletinRepository() {

  }

  public e_2<List<Bulletin>> getBulletins() {
    return e_2.l(() -> {
      List<Bulletin> bulletins = null;
      try {
        bulletins = JsonUtils
            .fromJsonList(Andbackend.getAllBulletinLists(), Bulletin.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (bulletins == null) {
        bulletins = new ArrayList<>();
      }
      return bulletins;
    });
  }
}
