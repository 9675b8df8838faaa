/*
 * Fetches version info from Andbackend on subscription and parses it into a Version, falling back
 * to a Version carrying only the injected default name.
 */
package app.backend;

import andbackend.Andbackend;

import android.text.TextUtils;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class VersionRepository {

  /**
   * Name given to the fallback Version when nothing usable comes back from the backend.
   */
  private final String defaultVersionName;

  @Inject
  public VersionRepository(String name) {
    defaultVersionName = name;
  }

  private Version fetchVersion() {
    String str;
    Version version = null;
    try {
      str = Andbackend.checkVer(0L);
      // Null or empty text skips parsing and leads straight to the fallback.
      if (!TextUtils.isEmpty(str)) {
        version = JsonUtils.fromJson(str, Version.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (version == null) {
      version = new Version();
      version.setName(defaultVersionName);
    }
    return version;
  }

  public Observable<Version> getVersion() {
    return Observable.fromCallable(this::fetchVersion);
  }
}
