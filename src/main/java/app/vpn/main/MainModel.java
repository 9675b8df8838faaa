package app.vpn.main;

import andbackend.CommonListener;
import andbackend.ConfigStatus;
import andbackend.DownloadLinkReply;

import com.valtavo.app.events.model.PaymentResultEvent;
import com.valtavo.app.events.model.ProfileUpdateEvent;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.data.backend.model.Proxy;
import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.data.backend.model.Questionnaire;
import com.talreNex.core.data.backend.model.TrialPromo;
import com.talreNex.core.data.backend.model.UserExpiration;
import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.data.backend.model.VipTrial;
import com.talreNex.core.ui.base.Interactor;

import d.b.a.b.e_2;

import java.util.List;

public interface MainModel extends Interactor {
  void clearCache();

  e_2<ConfigStatus> getConfigStatus();

  e_2<DownloadLinkReply> getDownloadLink();

  e_2<TrialPromo> getTrialPromo();

  e_2<List<PurchasePlan>> getPurchasePlans(String email, int os, int countryInfo);

  e_2<VipTrial> getVipTrialInfo();

  e_2<List<Bulletin>> getBulletinList();

  e_2<Questionnaire> getQuestionnaire();

  e_2<VipTrial> getVipTrial();

  e_2<ProfileUpdateEvent> getUserProfile();

  e_2<Boolean> isCdnReady();

  e_2<Boolean> isUpgradeRequired();

  e_2<List<Proxy>> getProxyList(boolean query);

  e_2<Boolean> hasTrial();

  e_2<String> getGuid();

  e_2<Integer> getPortForGuid(String address);

  e_2<UserExpiration> getUserExpiration();

  e_2<Long> getTimeById(long key);

  e_2<PaymentResultEvent> getFeatureFlags();

  e_2<Boolean> isTrialAvailable();

  e_2<Integer> getTrialDays();

  e_2<Boolean> hasBoughtPlan();

  e_2<Long> getServerTime();

  int getLoginType();

  e_2<Long> getLastSyncTime();

  void updateProxyTime(int type, long amount);

  void saveCredentials(String id, String token);

  void setPurchasePlans(List<PurchasePlan> plans);

  e_2<Version> getVersion();

  void addListener(CommonListener listener);

  boolean isConnected();

  boolean isPremium();

  void refresh();
}
