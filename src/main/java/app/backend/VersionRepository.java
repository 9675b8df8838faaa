package app.backend;

import andbackend.Andbackend;

import android.text.TextUtils;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.utils.JsonUtils;

import d.b.a.b.e_2;

import javax.inject.Inject;

public class VersionRepository {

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

  public e_2<Version> getVersion() {
    return e_2.l(this::fetchVersion);
  }
}
