/*
 * Stand-in for the native backend behind andbackend.Andbackend (a gomobile library no registry
 * serves): a Robolectric shadow, declared in src/test/resources/robolectric.properties, so Launch and
 * every test run the app against it. It plays the provider's service and the tunnel on this machine,
 * plainly: state is kept as files in the work dir initEnv receives (7th argument), lines are the
 * hosts of andbackend/backend.json (127.0.0.x, a small server thread each), nothing is forwarded.
 *
 * For tests (nothing in the app reaches these):
 * - state follows the test: when Robolectric starts a new test (a new temporary folder, where the
 *   app's work dir lies), the stand-in forgets the previous one, so each test starts with no
 *   accounts (Robolectric runs no resetter of a custom shadow); reset() also deletes, within a test,
 *   every account, code, mail, report, order and setting, and ends the tunnel.
 * - mail: a verification code or a new password is "mailed" as a file in <work dir>/outbox/
 *   (<millis>-<seq>-<address>.txt) and logged under the tag "Andbackend"; lastMail(address) reads the
 *   newest one, codeIn(text) takes the 6-digit code out of it.
 * - paid time: nothing in the app sets it; setPaidUntil(email, epochMillis) ("" = the account signed
 *   in now) writes it into <work dir>/accounts.json. expiration() says VIP only while it is ahead.
 * - settings: -Dandbackend.data=FILE replaces the shipped backend.json; -Dandbackend.version=NAME
 *   replaces its version name (newer than the app's = an update, else checkVer answers "");
 *   -Dandbackend.home=DIR keeps the state in DIR instead of the work dir, so Launch can request a code
 *   in one run and a user types it from DIR/outbox in the next.
 * - conditions, in the data file: "vip_trial" (see getTrialVIPInfo), "new_accounts" (see marked)
 *   and "service_down" (see reachable) make the states the main screen's dialogs answer.
 * Units: expire_at is epoch seconds (a bulletin's dates: "yyyy-MM-ddTHH:mm:ssZ", which Bulletin cuts
 * to "yyyy-MM-dd HH:mm:ss"), UserExpiration the seconds left; setDisconnectScheduler takes
 * milliseconds. Line status: 0 = this account may use it, 1 = VIP line for a free account,
 * 2 = unreachable.
 */
package andbackend;

import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(Andbackend.class)
public class ShadowAndbackend {
    private static final String TAG = "Andbackend";
    private static final String[] ASSETS = {"QRqv5spzsn4RLa7q", "RmSkeDdtILthcGi1", "tzRXv6PxhYs3wMDH"};
    private static final int SPEED_BYTES = 4 << 20;
    private static final long SPEED_MILLIS = 2000;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();

    static final class Device { String key; String name; String cookie; }

    static final class Account {
        String email = ""; String name = ""; String salt = ""; String hash = "";
        boolean bound; boolean disabled; boolean danger; boolean overLimit; long created; long paidUntil;
        String referrer = ""; List<Device> devices = new ArrayList<>();
    }

    static final class Code { String code; long sentAt; long expires; boolean forNew; }

    static final class Session {
        String current = ""; String cookie = ""; String lastGuid = ""; boolean proxyAll;
        String language = ""; String uniqueId = ""; long installerType; long trialType;
    }

    private static File workDir;
    private static String logPath = "";
    private static String model = "";
    private static JsonObject data;
    private static Map<String, Account> accounts;
    private static Map<String, Code> codes;
    private static Session session;
    private static final Map<String, Long> pings = new HashMap<>();
    private static final Map<String, LineServer> servers = new HashMap<>();
    private static volatile boolean refreshing;
    private static volatile long reportStatus;
    private static volatile Socket speedSocket;
    private static volatile boolean speedStopped;
    private static AndroidApplication app;
    private static CommonListener listener;
    private static Socket tunnel;
    private static Timer disconnectTimer;
    private static int mailSeq;
    private static Object owner;

    /** Replaces Andbackend's static block (go.Seq + native _init): nothing to load. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    // ---- for tests only ------------------------------------------------------------------------

    /** Forgets every account, code, mail, report, order and setting, and ends the tunnel. */
    public static void reset() {
        synchronized (LOCK) {
            follow();
            restart();
            for (String name : new String[] {"accounts.json", "codes.json", "session.json", "outbox", "reports", "orders", "questionnaire"}) {
                delete(new File(dir(), name));
            }
            data = null;
        }
    }

    /** A new test (Robolectric's temporary folder changed): forget the previous one. */
    private static void follow() {
        synchronized (LOCK) {
            Object test = RuntimeEnvironment.getTempDirectory();
            if (test == owner) return;
            owner = test;
            restart();
            workDir = null;
            logPath = "";
            model = "";
            data = null;
        }
    }

    /** Forgets what a process of the backend holds (a new start of the app). */
    private static void restart() {
        closeQuietly(tunnel);
        tunnel = null;
        if (disconnectTimer != null) disconnectTimer.cancel();
        disconnectTimer = null;
        pings.clear();
        accounts = null;
        codes = null;
        session = null;
        app = null;
        listener = null;
        refreshing = false;
        reportStatus = 0;
        speedStopped = false;
        closeQuietly(speedSocket);
        speedSocket = null;
    }

    /** Sets the paid-until date of an account ("" = the one signed in now) in accounts.json. */
    public static void setPaidUntil(String email, long epochMillis) {
        synchronized (LOCK) {
            Account account = email == null || email.isEmpty() ? current() : accounts().get(email);
            if (account == null) throw new IllegalArgumentException("no account " + email);
            account.paidUntil = epochMillis;
            save();
        }
    }

    public static File outbox() {
        return new File(dir(), "outbox");
    }

    /** The newest mail to that address, or null. */
    public static String lastMail(String address) {
        String[] names = outbox().list((d, n) -> n.endsWith("-" + fileSafe(address) + ".txt"));
        if (names == null || names.length == 0) return null;
        Arrays.sort(names);
        return read(new File(outbox(), names[names.length - 1]));
    }

    /** The 6-digit code in a mail, or null. */
    public static String codeIn(String mail) {
        Matcher m = Pattern.compile("\\b(\\d{6})\\b").matcher(mail == null ? "" : mail);
        return m.find() ? m.group(1) : null;
    }

    // ---- environment ---------------------------------------------------------------------------

    @Implementation
    protected static String initEnv(boolean booleation, String lang, String logDir, String downloadDir,
                                    String deviceModel, String os, String work, String envOption) {
        // booleation, downloadDir, os and envOption are ignored here; only lang, logDir,
        // deviceModel and work are kept, and a null or empty work makes dir() use andbackend.home
        // if it is set, else the app's files folder.
        synchronized (LOCK) {
            follow();
            restart();
            logPath = logDir == null ? "" : logDir;
            model = deviceModel == null ? "" : deviceModel;
            workDir = work == null || work.isEmpty() ? null : new File(work);
            session().language = lang == null ? "" : lang;
            save();
            logAssets();
            return "";
        }
    }

    @Implementation
    protected static String reloadEnv(String env, String mac, String uuid, String x1, String x2) {
        // All five arguments are ignored: the stub only drops its cached accounts, codes and
        // session, so the next access loads them again from the JSON files in the work dir.
        synchronized (LOCK) {
            accounts = null;
            codes = null;
            session = null;
            logAssets();
            return "";
        }
    }

    @Implementation
    protected static boolean appCheck(String name, String value) {
        // value is ignored; the check passes only when name equals the package name of the
        // application Robolectric runs.
        return RuntimeEnvironment.getApplication().getPackageName().equals(name);
    }

    @Implementation
    protected static void setLanguage(String lang) {
        synchronized (LOCK) { session().language = lang == null ? "" : lang; save(); }
    }

    @Implementation
    protected static void setUniqueID(String uniqueId, String deviceid, String deviceinfo) {
        // deviceid and deviceinfo are ignored; only uniqueId is kept, and it then seeds the guest
        // account's name in current() and keys the devices that signIn records.
        synchronized (LOCK) { session().uniqueId = uniqueId == null ? "" : uniqueId; save(); }
    }

    @Implementation
    protected static void setInstallerType(long inst) {
        synchronized (LOCK) { session().installerType = inst; save(); }
    }

    @Implementation
    protected static void setTrialType(long trialType) {
        synchronized (LOCK) { session().trialType = trialType; save(); }
    }

    @Implementation
    protected static void saveLog(String text, boolean b, String reason) {
        // The flag b is ignored; every line is appended to backend.log under logPath, and with no
        // logPath set nothing is written.
        if (logPath.isEmpty()) return;
        String line = stamp(System.currentTimeMillis()) + " [" + reason + "] " + text + "\n";
        try {
            File file = new File(logPath, "backend.log");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), line.getBytes(StandardCharsets.UTF_8),
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        } catch (IOException e) {
            Log.w(TAG, "saveLog: " + e.getMessage());
        }
    }

    @Implementation
    protected static String backendInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("model", model);
        o.addProperty("work_dir", dir().getPath());
        o.addProperty("lines", lines().size());
        return o.toString();
    }

    @Implementation
    protected static boolean isLocalTimeCorrect(String time) {
        try {
            long t = Long.parseLong(time.trim());
            long millis = t < 100_000_000_000L ? t * 1000 : t;
            return Math.abs(System.currentTimeMillis() - millis) <= 5 * 60_000L;
        } catch (RuntimeException e) {
            return true; // nothing to compare with
        }
    }

    // analytics: nothing is sent
    @Implementation
    protected static void appLaunchGAInit() {
    }

    @Implementation
    protected static void setGATrackingID(boolean accept) {
    }

    @Implementation
    protected static void reportUserShare() {
    }

    @Implementation
    protected static void sendGAEventLib(String category, String action, String label, long value) {
    }

    // ---- accounts ------------------------------------------------------------------------------

    @Implementation
    protected static ReplyStatus getEmailVerifyCodeNew(String email, String channel, boolean isNew, boolean isOld) {
        // channel is ignored: whatever it names, the code is written to the outbox and logged.
        synchronized (LOCK) {
            if (!validEmail(email)) return reply(1, "Please enter a valid e-mail address.");
            boolean known = accounts().containsKey(email);
            if (isNew && known) return reply(2, "This e-mail is already registered.");
            if (isOld && !known) return reply(3, "No account uses this e-mail.");
            long now = System.currentTimeMillis();
            Code last = codes().get(email);
            if (last != null && last.forNew == isNew && now < last.expires
                    && now - last.sentAt < seconds("otp_resend_seconds", 60) * 1000) {
                return reply(3010, "A code was already sent to " + email + ".");
            }
            Code code = new Code();
            code.code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            code.sentAt = now;
            code.expires = now + seconds("otp_valid_seconds", 900) * 1000;
            code.forNew = isNew;
            codes().put(email, code);
            save();
            mail(email, "Your verification code", "Your verification code is " + code.code
                    + ". It is valid for " + seconds("otp_valid_seconds", 900) / 60 + " minutes.");
            return reply(0, "A verification code was sent to " + email + ".");
        }
    }

    @Implementation
    protected static long getVerifyCodeOTPDuration() {
        return seconds("otp_resend_seconds", 60);
    }

    @Implementation
    protected static ReplyStatus signUp(String email, String password, String repeat, String type,
                                        String deviceModel, String code) {
        synchronized (LOCK) {
            if (!validEmail(email)) return reply(1, "Please enter a valid e-mail address.");
            if (accounts().containsKey(email)) return reply(2, "This e-mail is already registered.");
            if (password == null || password.length() < 6) return reply(4, "The password needs at least 6 characters.");
            if (!password.equals(repeat)) return reply(4, "The passwords differ.");
            if (!takeCode(email, code, true)) return reply(5, "The verification code is wrong or has expired.");
            Account account = marked(new Account());
            account.email = email;
            account.name = email;
            account.bound = true;
            setPassword(account, password);
            accounts().put(email, account);
            return signIn(account, deviceModel);
        }
    }

    /** Password sign-in: ("", email, password, model, version). */
    @Implementation
    protected static ReplyStatus switchAccount(String unused, String email, String password, String deviceModel, String version) {
        // The first argument and version are ignored; an unknown account, an unbound one and a
        // wrong password all give the same answer, 6.
        synchronized (LOCK) {
            Account account = accounts().get(email);
            if (account == null || !account.bound || !account.hash.equals(hash(account.salt, password))) {
                return reply(6, "Wrong e-mail or password.");
            }
            return signIn(account, deviceModel);
        }
    }

    /** Code sign-in: (email, "", code, model, version). */
    @Implementation
    protected static ReplyStatus switchAccountEmail(String email, String unused, String code, String deviceModel, String version) {
        synchronized (LOCK) {
            Account account = accounts().get(email);
            if (account == null || !account.bound) return reply(3, "No account uses this e-mail.");
            if (!takeCode(email, code, false)) return reply(5, "The verification code is wrong or has expired.");
            return signIn(account, deviceModel);
        }
    }

    @Implementation
    protected static ReplyStatus forgetPassword(String email, String channel) {
        // channel is ignored; the new password, at most the first ten base-36 digits of a random
        // long, always goes to the outbox.
        synchronized (LOCK) {
            Account account = accounts().get(email);
            if (account == null || !account.bound) return reply(3, "No account uses this e-mail.");
            String password = Long.toString(Math.abs(RANDOM.nextLong()), 36);
            password = password.substring(0, Math.min(10, password.length()));
            setPassword(account, password);
            save();
            mail(email, "Your new password", "Your password was reset. Your new password is: " + password);
            return reply(0, "A new password was sent to " + email + ".");
        }
    }

    // A phone number is an account name ("+" country code and number, digits only); its codes are
    // "texted" like the mails: a file in outbox/ named with that name, and a log line.

    /** (country code, phone): a code for signing in, signing up or resetting the password. */
    @Implementation
    protected static ReplyStatus getPhoneVerifyCode(String countryCode, String phone) {
        synchronized (LOCK) {
            String number = phoneNumber(countryCode, phone);
            if (number == null) return reply(1, "Please enter a valid phone number.");
            long now = System.currentTimeMillis();
            Code last = codes().get(number);
            if (last != null && now < last.expires && now - last.sentAt < seconds("otp_resend_seconds", 60) * 1000) {
                return reply(3010, "A code was already sent to " + number + ".");
            }
            Code code = new Code();
            code.code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            code.sentAt = now;
            code.expires = now + seconds("otp_valid_seconds", 900) * 1000;
            codes().put(number, code);
            save();
            mail(number, "SMS", "Your verification code is " + code.code + ".");
            return reply(0, "A verification code was sent to " + number + ".");
        }
    }

    /** (phone, password or its SMS code, device id, country code). */
    @Implementation
    protected static ReplyStatus signIn(String phone, String password, String uid, String countryCode) {
        // uid is ignored, and the device is recorded under the model that initEnv stored; password
        // is accepted either as the account's password or as a pending code for that number.
        synchronized (LOCK) {
            String number = phoneNumber(countryCode, phone);
            Account account = number == null ? null : accounts().get(number);
            if (account == null || !account.bound) return reply(3, "No account uses this phone number.");
            if (!account.hash.equals(hash(account.salt, password)) && !takeCode(number, password, false)) {
                return reply(6, "Wrong phone number, password or verification code.");
            }
            return signIn(account, model);
        }
    }

    /** (phone, SMS code, e-mail, country code, device model, referral code): a new phone account. */
    @Implementation
    protected static ReplyStatus signUpPhoneUser(String phone, String code, String email, String countryCode,
                                                 String deviceModel, String refCode) {
        // email is ignored, so the new account is named after the phone number alone; refCode is
        // matched against the first eight hex digits of the SHA-256 of each account name, as
        // getUserRefCode makes them.
        synchronized (LOCK) {
            String number = phoneNumber(countryCode, phone);
            if (number == null) return reply(1, "Please enter a valid phone number.");
            if (accounts().containsKey(number)) return reply(2, "This phone number is already registered.");
            if (!takeCode(number, code, false)) return reply(5, "The verification code is wrong or has expired.");
            Account account = marked(new Account());
            account.email = number;
            account.name = number;
            account.bound = true;
            for (Account a : accounts().values()) {
                if (refCode != null && !refCode.isEmpty() && sha256(a.name).substring(0, 8).equalsIgnoreCase(refCode)) {
                    account.referrer = a.name;
                }
            }
            accounts().put(number, account);
            return signIn(account, deviceModel);
        }
    }

    /** (country code, phone, SMS code, new password). */
    @Implementation
    protected static ReplyStatus forgetPasswordPhone(String countryCode, String phone, String code, String password) {
        synchronized (LOCK) {
            String number = phoneNumber(countryCode, phone);
            Account account = number == null ? null : accounts().get(number);
            if (account == null || !account.bound) return reply(3, "No account uses this phone number.");
            if (password == null || password.length() < 6) return reply(4, "The password needs at least 6 characters.");
            if (!takeCode(number, code, false)) return reply(5, "The verification code is wrong or has expired.");
            setPassword(account, password);
            save();
            return reply(0, "");
        }
    }

    /** "+" country code and number, digits only; null when the number is not 5 to 15 digits. */
    private static String phoneNumber(String countryCode, String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{5,15}")) return null;
        String country = countryCode == null ? "" : countryCode.replaceAll("\\D", "");
        return country.isEmpty() ? digits : "+" + country + digits;
    }

    /** (current password, new password) of the account signed in now. */
    @Implementation
    protected static ReplyStatus changePassword(String currentPassword, String newPassword) {
        synchronized (LOCK) {
            Account account = current();
            if (!account.bound) return reply(7, "Please sign in first.");
            if (!account.hash.equals(hash(account.salt, currentPassword))) return reply(6, "The current password is wrong.");
            if (newPassword == null || newPassword.length() < 6) return reply(4, "The password needs at least 6 characters.");
            setPassword(account, newPassword);
            save();
            return reply(0, "");
        }
    }

    @Implementation
    protected static boolean isLogin() {
        synchronized (LOCK) { return current().bound; }
    }

    @Implementation
    protected static String getUserName() {
        reachable();
        synchronized (LOCK) { return current().name; }
    }

    /** 0 = no e-mail bound (a guest of this device). */
    @Implementation
    protected static long getUserBindStatus() {
        reachable();
        synchronized (LOCK) { return current().bound ? 1 : 0; }
    }

    @Implementation
    protected static boolean isUserMarkDanger() {
        reachable();
        synchronized (LOCK) { return current().danger; }
    }

    /** 1 = a paid time has run out (prompt to renew). */
    @Implementation
    protected static long getFreeUserPrompt() {
        reachable();
        synchronized (LOCK) {
            Account a = current();
            return a.paidUntil > 0 && a.paidUntil <= System.currentTimeMillis() ? 1 : 0;
        }
    }

    /** No pro version can be bought here. */
    @Implementation
    protected static long isPro() {
        return 0;
    }

    @Implementation
    protected static String expiration() {
        reachable();
        synchronized (LOCK) {
            Account a = current();
            long now = System.currentTimeMillis();
            boolean vip = a.paidUntil > now;
            JsonObject o = new JsonObject();
            o.addProperty("accountType", vip ? "VIP" : a.paidUntil > 0 ? "E_VIP" : "FREE");
            o.addProperty("is_vip", vip);
            o.addProperty("is_enabled", !a.disabled);
            o.addProperty("expire_at", a.paidUntil / 1000);
            o.addProperty("UserExpiration", vip ? (a.paidUntil - now) / 1000 : 0);
            o.addProperty("UserFlows", vip ? 0 : config().getFreeFlow());
            o.addProperty("force_free_limit_status", !vip && a.overLimit ? 1 : 0);
            o.addProperty("eexpire_type", 0);
            o.addProperty("eexpiration", 0);
            o.addProperty("eexpire_at", 0);
            o.addProperty("eevip_balanceflow", 0);
            o.addProperty("completed_tutorial", false);
            o.addProperty("vip_user_view", vip);
            return o.toString();
        }
    }

    @Implementation
    protected static String deviceList() {
        synchronized (LOCK) {
            JsonArray list = new JsonArray();
            for (Device d : current().devices) {
                JsonObject o = new JsonObject();
                o.addProperty("name", d.name);
                o.addProperty("cookie", d.cookie);
                o.addProperty("isCurrent", d.cookie.equals(session().cookie));
                list.add(o);
            }
            return list.toString();
        }
    }

    /** (device name, cookie); signing out this device ends the session. */
    @Implementation
    protected static ReplyStatus deviceLogout(String name, String cookie) {
        synchronized (LOCK) {
            Account account = current();
            Device found = null;
            for (Device d : account.devices) if (d.cookie.equals(cookie)) found = d;
            if (found == null) return reply(8, "This device is not signed in.");
            account.devices.remove(found);
            if (cookie.equals(session().cookie)) {
                session().current = "";
                session().cookie = "";
            }
            save();
            return reply(0, "");
        }
    }

    @Implementation
    protected static String getUserRefCode() {
        synchronized (LOCK) { return sha256(current().name).substring(0, 8).toUpperCase(Locale.US); }
    }

    @Implementation
    protected static String setUserReferCode(String refCode) {
        synchronized (LOCK) {
            for (Account a : accounts().values()) {
                if (a != current() && sha256(a.name).substring(0, 8).equalsIgnoreCase(refCode)) {
                    current().referrer = a.name;
                    save();
                    return "";
                }
            }
            return "unknown code";
        }
    }

    // ---- status, config, content -----------------------------------------------------------------

    @Implementation
    protected static ConfigStatus getConfigStatus() {
        reachable();
        return config();
    }

    @Implementation
    protected static DownloadLinkReply getDownloadLink() {
        reachable();
        return GSON.fromJson(local(data().get("download").toString()), DownloadLinkReply.class);
    }

    @Implementation
    protected static boolean getPaymentViewStatus() {
        reachable();
        return data().get("payment_view").getAsBoolean();
    }

    @Implementation
    protected static boolean getEnableSpeedTest() {
        return data().get("speed_test").getAsBoolean();
    }

    @Implementation
    protected static boolean getEnableVIPSpeedTest() {
        return isVip();
    }

    /** The version manifest when it names a newer version than the installed app, else "". */
    @Implementation
    protected static String checkVer(long versionCode) {
        // versionCode is ignored; the installed versionName is compared part by part as numbers,
        // so 1.10 against 1.9 compares 10 with 9 and counts as newer, and 1.2 equals 1.2.0.
        reachable();
        JsonObject version = data().getAsJsonObject("version").deepCopy();
        String latest = System.getProperty("andbackend.version", version.get("name").getAsString());
        version.addProperty("name", latest);
        String installed;
        try {
            android.content.Context c = RuntimeEnvironment.getApplication();
            installed = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
        return compareVersions(latest, installed) > 0 ? local(version.toString()) : "";
    }

    @Implementation
    protected static String getAllBulletinLists() {
        reachable();
        String now = Instant.ofEpochSecond(System.currentTimeMillis() / 1000).toString();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("bulletins")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("expire_at").getAsString().compareTo(now) > 0) shown.add(b);
        }
        shown.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return local(GSON.toJson(shown));
    }

    @Implementation
    protected static String getAllProblemTypeLists() {
        return data().getAsJsonArray("problem_types").toString();
    }

    /** (promo code, channel, trial type): the plans on sale, a known promo code lowers promo_price. */
    @Implementation
    protected static String purchasePlan(String promo, long channel, long trialType) {
        // channel and trialType are ignored; with a 20 percent code, a cur_price of 999 gives
        // promo_price 999 * 80 / 100 = 799 in integer arithmetic.
        int off = percentOff(promo);
        JsonArray plans = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            if (plan.get("status").getAsInt() != 1) continue;
            if (off > 0) plan.addProperty("promo_price", plan.get("cur_price").getAsInt() * (100 - off) / 100);
            plans.add(plan);
        }
        return plans.toString();
    }

    /** The percentage a promo code of the data takes off a plan's price (0 for none or an unknown one). */
    private static int percentOff(String promo) {
        JsonObject promoCodes = data().getAsJsonObject("promo_codes");
        return promo != null && promoCodes.has(promo) ? promoCodes.get(promo).getAsInt() : 0;
    }

    /**
     * Makes the order of a plan for the account signed in (else this device's guest): it is written,
     * unpaid, to orders/<id>.txt under the work dir with its payment page orders/<id>.html (the order,
     * plan and amount, a known promo code taken off as purchasePlan does), and the answer sends the app
     * to that page. No payment provider exists here: nothing on the page pays, no order is ever paid.
     */
    @Implementation
    protected static String stripeAlipay(String request) {
        JsonObject o = new JsonObject();
        JsonObject asked = new JsonObject();
        try {
            asked = JsonParser.parseString(request).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not a payment request
        }
        int planId = asked.has("plan_id") ? asked.get("plan_id").getAsInt() : -1;
        JsonObject plan = null;
        for (JsonElement e : data().getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("id").getAsInt() == planId) plan = e.getAsJsonObject();
        }
        if (plan == null) {
            o.addProperty("code", 1);
            o.addProperty("msg", "Unknown plan.");
            return o.toString();
        }
        int off = percentOff(asked.has("plan_promo") ? asked.get("plan_promo").getAsString() : null);
        int price = plan.get("cur_price").getAsInt() * (100 - off) / 100;
        String account;
        synchronized (LOCK) {
            account = current().email.isEmpty() ? current().name : current().email;
        }
        String id = sha256(account + planId + System.nanoTime() + RANDOM.nextLong()).substring(0, 12);
        String order = "Order " + id + " (unpaid)\nPlan: " + plan.get("name_en").getAsString() + " (plan " + planId + ")"
                + "\nAmount: " + String.format(Locale.US, "%.2f", price / 100f) + "\nAccount: " + account
                + "\nPayment method: " + (asked.has("pay_type") ? asked.get("pay_type").getAsInt() : 0)
                + "\nMade: " + stamp(System.currentTimeMillis()) + "\n";
        File page = new File(new File(dir(), "orders"), id + ".html");
        write(new File(page.getParentFile(), id + ".txt"), order);
        write(page, "<html><body><pre>" + android.text.TextUtils.htmlEncode(order)
                + "\nNo payment provider takes payments here: this order stays unpaid.</pre></body></html>\n");
        Log.i(TAG, "order " + id + " for " + account + ", payment page " + page);
        JsonObject made = new JsonObject();
        made.addProperty("provider", "local");
        made.addProperty("redirect", android.net.Uri.fromFile(page).toString());
        o.addProperty("code", 0);
        o.addProperty("msg", "");
        o.add("data", made);
        return o.toString();
    }

    /** Trials are not granted: 600001 = not entitled. */
    @Implementation
    protected static String enableTrialVIP(long trialType) {
        return notEntitled();
    }

    /**
     * The trial as the data's "vip_trial" says, none with time left: "refused" (600001, also when
     * absent), "offered" (not activated; asking for it is refused all the same), "ran_out" (activated
     * an hour ago for a minute), "ended" (600004), "used_up" (600016, no trials left).
     */
    @Implementation
    protected static String getTrialVIPInfo(long trialType, long vipStatus) {
        reachable();
        String state = data().has("vip_trial") ? data().get("vip_trial").getAsString() : "refused";
        JsonObject o = new JsonObject();
        if (state.equals("offered") || state.equals("ran_out")) {
            JsonObject trial = new JsonObject();
            trial.addProperty("start_at", state.equals("offered") ? 0 : System.currentTimeMillis() / 1000 - 3600);
            trial.addProperty("allocate_time", state.equals("offered") ? 3600 : 60);
            trial.addProperty("trial_type", trialType);
            o.addProperty("code", 0);
            o.add("data", trial);
        } else if (state.equals("ended") || state.equals("used_up")) {
            o.addProperty("code", state.equals("ended") ? 600004 : 600016);
        } else {
            return notEntitled();
        }
        return o.toString();
    }

    @Implementation
    protected static String getTrialPromoInfo(long trialType) {
        reachable();
        JsonObject o = new JsonObject();
        JsonElement promo = data().get("trial_promo");
        o.addProperty("code", promo == null ? 600008 : 0);
        if (promo != null) o.add("data", promo);
        return o.toString();
    }

    /** {code, data}: 0 = a questionnaire to answer, 600008 = none, 600010 = answered already. */
    @Implementation
    protected static String getUserQuestionnaire(long trialType, long v1) {
        // trialType and v1 are ignored; the answer depends only on the data file and on whether
        // the current account, or this device's guest, already has an answers file.
        reachable();
        synchronized (LOCK) {
            JsonObject o = new JsonObject();
            JsonElement q = data().get("questionnaire");
            if (q == null) {
                o.addProperty("code", 600008);
            } else if (new File(dir(), "questionnaire/" + fileSafe(current().name) + ".json").exists()) {
                o.addProperty("code", 600010);
            } else {
                JsonObject copy = q.getAsJsonObject().deepCopy();
                copy.addProperty("user_id", Math.abs(current().name.hashCode() % 1_000_000));
                copy.addProperty("submit_status", 0);
                o.addProperty("code", 0);
                o.add("data", copy);
                o.add("questionnaire", copy);
            }
            return o.toString();
        }
    }

    /** The answers (QuestionnaireRequest JSON) are kept in questionnaire/; 0 = accepted. */
    @Implementation
    protected static long submitQuestionnaire(String content) {
        synchronized (LOCK) {
            JsonElement q = data().get("questionnaire");
            if (q == null) return 600008;
            File file = new File(dir(), "questionnaire/" + fileSafe(current().name) + ".json");
            if (file.exists()) return 600010;
            try {
                JsonObject answers = JsonParser.parseString(content).getAsJsonObject();
                if (answers.get("q_id").getAsInt() != q.getAsJsonObject().get("q_id").getAsInt()) return 600008;
            } catch (RuntimeException e) {
                return 1;
            }
            write(file, content);
            return 0;
        }
    }

    // ---- invitation campaign: the data's "campaign" (dates in epoch seconds); friends invited are
    // the accounts that signed up with, or entered, the code of the account signed in now

    @Implementation
    protected static boolean getActivityAvailableStatus() {
        return data().has("campaign");
    }

    /** Runs from its start date until its end date. */
    @Implementation
    protected static boolean getActivityRunning() {
        if (!data().has("campaign")) return false;
        JsonObject c = data().getAsJsonObject("campaign");
        long now = System.currentTimeMillis() / 1000;
        return c.get("activity_start_date").getAsLong() <= now && now < c.get("activity_end_date").getAsLong();
    }

    @Implementation
    protected static String getActivityInfo() {
        return data().has("campaign") ? data().get("campaign").toString() : "{}";
    }

    @Implementation
    protected static String getRewardRuleList() {
        JsonObject o = new JsonObject();
        o.add("rewards", data().has("campaign") ? data().getAsJsonObject("campaign").get("rewards") : new JsonArray());
        return o.toString();
    }

    @Implementation
    protected static String getUserSharedList() {
        JsonArray list = new JsonArray();
        for (Account a : invited()) {
            JsonObject record = new JsonObject();
            record.addProperty("name", a.name);
            record.addProperty("created_at", a.created / 1000);
            list.add(record);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o.toString();
    }

    /** The campaign's share texts with the download link and the user's code in them. */
    @Implementation
    protected static String getUserSharedContent() {
        if (!data().has("campaign")) return "{}";
        JsonObject c = data().getAsJsonObject("campaign");
        String code = getUserRefCode();
        String link = getDownloadLink().getQrCodeUrlShort() + "?code=" + code;
        JsonObject o = new JsonObject();
        o.addProperty("activity_id", c.get("activity_id").getAsInt());
        o.addProperty("status", 1);
        o.addProperty("text_cn", c.get("share_text").getAsString().replace("{link}", link).replace("{code}", code));
        o.addProperty("text_en", c.get("share_text_en").getAsString().replace("{link}", link).replace("{code}", code));
        return o.toString();
    }

    @Implementation
    protected static long getUserTotalShare() {
        return invited().size();
    }

    /** VIP days earned: the campaign's days for each friend invited (a count only; no time is granted). */
    @Implementation
    protected static long getUserTotalShareReward() {
        if (!data().has("campaign")) return 0;
        return invited().size() * data().getAsJsonObject("campaign").get("reward_one_person_one_day").getAsLong();
    }

    private static List<Account> invited() {
        synchronized (LOCK) {
            List<Account> list = new ArrayList<>();
            String name = current().name;
            for (Account a : accounts().values()) if (name.equals(a.referrer)) list.add(a);
            return list;
        }
    }

    @Implementation
    protected static String getPromoCodeReminderFreeRetain() {
        // A fixed empty object whatever the account, as is the answer of
        // getVIPRenewReminderWithPromo below.
        return "{}";
    }

    @Implementation
    protected static String getVIPRenewReminderWithPromo() {
        return "{}";
    }

    // ---- feedback ------------------------------------------------------------------------------

    /**
     * (type, contact, client: its version or device id, text) as FeedbackService and ReportProblemPresenter
     * pass them: 3005 = refused (the same report was filed already).
     */
    @Implementation
    protected static long reportProblem(String type, String contact, String client, String text) {
        String body = "Type: " + type + "\nContact: " + contact + "\nClient: " + client + "\n\n" + text + "\n";
        File dir = new File(dir(), "reports");
        File file = new File(dir, sha256(body).substring(0, 16) + ".txt");
        synchronized (LOCK) {
            if (file.exists()) return 3005;
            reportStatus = 1;
        }
        new Thread(() -> {
            String log = read(new File(logPath, "backend.log"));
            reportStatus = 3;
            String tail = log == null ? "" : log.substring(Math.max(0, log.length() - 4000));
            reportStatus = write(file, body + "\n--- log ---\n" + tail) ? 5 : 6;
        }, "andbackend-report").start();
        return 0;
    }

    /** 1 collecting, 3 writing, 5 filed, 6 failed. */
    @Implementation
    protected static long getProblemReportStatus() {
        return reportStatus;
    }

    // ---- lines ---------------------------------------------------------------------------------

    @Implementation
    protected static void refreshLinesPingLists() {
        synchronized (LOCK) {
            if (refreshing) return;
            refreshing = true;
        }
        new Thread(() -> {
            try {
                pingAll();
            } finally {
                refreshing = false;
            }
        }, "andbackend-ping").start();
    }

    @Implementation
    protected static boolean refreshLinesIsRunning() {
        return refreshing;
    }

    /** The lines with their last ping (pinged now if never), rank = higher is faster. */
    @Implementation
    protected static String proxyPingLists(boolean refresh) {
        // refresh is ignored: lines are pinged here only when no round has been kept yet, and
        // otherwise the last round is reported.
        boolean never;
        synchronized (LOCK) { never = pings.isEmpty(); }
        if (never) pingAll();
        synchronized (LOCK) {
            boolean vip = isVip();
            List<JsonObject> lines = lines();
            List<JsonObject> reachable = new ArrayList<>();
            for (JsonObject line : lines) {
                Long nanos = pings.get(guid(line));
                if (nanos != null && nanos >= 0) reachable.add(line);
            }
            reachable.sort((a, b) -> Long.compare(pings.get(guid(a)), pings.get(guid(b))));
            JsonArray out = new JsonArray();
            for (JsonObject line : lines) {
                Long nanos = pings.get(guid(line));
                boolean up = nanos != null && nanos >= 0;
                boolean vipLine = line.get("vip").getAsBoolean();
                JsonObject o = new JsonObject();
                o.addProperty("guid", guid(line));
                o.addProperty("server_name", line.get("server_name").getAsString());
                o.addProperty("location", line.get("location").getAsString());
                o.addProperty("provider", line.get("provider").getAsString());
                o.addProperty("delay", up ? String.valueOf(Math.round(nanos / 1e6)) : "");
                o.addProperty("rank", up ? reachable.size() - reachable.indexOf(line) : 0);
                o.addProperty("status", !up ? 2 : vipLine && !vip ? 1 : 0);
                o.addProperty("is_vip", vipLine);
                o.addProperty("isConnected", tunnel != null && guid(line).equals(session().lastGuid));
                o.addProperty("selected", guid(line).equals(session().lastGuid));
                out.add(o);
            }
            return out.toString();
        }
    }

    @Implementation
    protected static String getLastProxy() {
        synchronized (LOCK) {
            JsonObject line = line(session().lastGuid);
            if (line == null) return "";
            JsonObject o = new JsonObject();
            o.addProperty("guid", guid(line));
            o.addProperty("server_name", line.get("server_name").getAsString());
            o.addProperty("location", line.get("location").getAsString());
            return o.toString();
        }
    }

    /** The address the service sees: the line's while the tunnel is up, else this machine's. */
    @Implementation
    protected static String getClientIP() {
        synchronized (LOCK) {
            JsonObject line = tunnel == null ? null : line(session().lastGuid);
            return line != null ? line.get("host").getAsString() : InetAddress.getLoopbackAddress().getHostAddress();
        }
    }

    @Implementation
    protected static void setProxyAll(boolean all) {
        synchronized (LOCK) { session().proxyAll = all; save(); }
    }

    @Implementation
    protected static boolean isProxyAll() {
        synchronized (LOCK) { return session().proxyAll; }
    }

    @Implementation
    protected static void clearProxyCache() {
        synchronized (LOCK) { pings.clear(); session().lastGuid = ""; save(); }
    }

    @Implementation
    protected static void clearDisconnectProxy() {
        stopDisconnectScheduler();
    }

    /** Downloads from the line's server on this machine for up to 2 s / 4 MiB: "<n.nn> Mbps" or "Err". */
    @Implementation
    protected static String startSpeedTest(String guid) {
        JsonObject line;
        synchronized (LOCK) {
            line = line(guid);
            if (line == null) return "Err";
            speedStopped = false;
        }
        try (Socket s = new Socket()) {
            speedSocket = s;
            s.connect(address(line), 1500);
            s.setSoTimeout((int) SPEED_MILLIS);
            s.getOutputStream().write(("SPEED " + SPEED_BYTES + "\n").getBytes(StandardCharsets.US_ASCII));
            InputStream in = s.getInputStream();
            byte[] buf = new byte[64 * 1024];
            long start = System.nanoTime();
            long total = 0;
            int n;
            while ((n = in.read(buf)) > 0 && System.nanoTime() - start < SPEED_MILLIS * 1_000_000) total += n;
            double secs = (System.nanoTime() - start) / 1e9;
            if (speedStopped || total == 0) return "Err";
            return String.format(Locale.US, "%.2f Mbps", total * 8 / (1024.0 * 1024.0) / Math.max(secs, 1e-6));
        } catch (IOException e) {
            return "Err";
        } finally {
            speedSocket = null;
        }
    }

    @Implementation
    protected static void stopSpeedTest() {
        speedStopped = true;
        closeQuietly(speedSocket);
    }

    // ---- device security (server list) check ---------------------------------------------------

    @Implementation
    protected static void init(CommonListener lsnr) {
        synchronized (LOCK) { listener = lsnr; }
    }

    /** Ready when at least one line answers; the listener hears the count. */
    @Implementation
    protected static boolean initDSCheck(boolean server) {
        // server is ignored; the check pings every line of the data file on this machine.
        int count = pingAll();
        tellListener(count);
        return count > 0;
    }

    @Implementation
    protected static void checkDSAvailable(boolean networkUp) {
        if (!networkUp) {
            tellListener(0);
            return;
        }
        deliver(() -> tellListener(pingAll()));
    }

    @Implementation
    protected static boolean checkDSIsOk(String host, String port) {
        // host and port are ignored; this is true when any line of the data file answers a ping.
        return pingAll() > 0;
    }

    @Implementation
    protected static void downloadIPFSFromFrontend(String file) {
        // Only logs the request: nothing is fetched and no file is written.
        Log.i(TAG, "downloadIPFSFromFrontend " + file + ": nothing was asked for");
    }

    // ---- tunnel --------------------------------------------------------------------------------

    @Implementation
    protected static void initVpn(AndroidApplication appCtx, String dns) {
        // dns is ignored; only the application object is kept, for the state callbacks.
        synchronized (LOCK) { app = appCtx; }
    }

    /**
     * (local socks address, proxy, line guid ("" = the fastest usable line), user, password, flag):
     * reports 3, opens a connection to the line on this machine, reports 5; "" or the reason it failed.
     */
    @Implementation
    protected static String connectTunnel(String local, String proxyAddr, String guid, String user, String password, boolean flag) {
        // local, proxyAddr, user, password and flag are ignored; the only traffic is one TCP
        // connection to the line's local server, held as the tunnel until stop(), reset or another
        // connectTunnel closes it.
        AndroidApplication target;
        JsonObject line;
        boolean never;
        synchronized (LOCK) { never = pings.isEmpty(); }
        if (never && (guid == null || guid.isEmpty())) pingAll();
        synchronized (LOCK) {
            target = app;
            if (target == null) return "initVpn was not called";
            closeQuietly(tunnel);
            tunnel = null;
            line = guid == null || guid.isEmpty() ? bestLine() : line(guid);
        }
        String error = null;
        if (line == null) {
            error = "no usable line";
        } else if (line.get("vip").getAsBoolean() && !isVip()) {
            error = "this line needs VIP";
        }
        if (error == null) {
            target.notifyConnectionByState(3);
            Socket s = new Socket();
            try {
                s.connect(address(line), 1500);
                synchronized (LOCK) {
                    tunnel = s;
                    session().lastGuid = guid(line);
                    save();
                }
                target.notifyConnection(true);
                target.notifyConnectionByState(5);
                return "";
            } catch (IOException e) {
                closeQuietly(s);
                error = "line " + guid(line) + " unreachable";
            }
        }
        Log.i(TAG, "connectTunnel: " + error);
        target.notifyConnectionByState(4);
        return error;
    }

    /** Records the TUN handed over; no packets are forwarded. */
    @Implementation
    protected static void run(String appName, long tunFd, String address, String gateway, String socks, String dns) {
        Log.i(TAG, "run: tun fd " + tunFd + " " + address + " via " + gateway + ", dns " + dns + " (no packets forwarded)");
    }

    @Implementation
    protected static void stop() {
        AndroidApplication target;
        synchronized (LOCK) {
            closeQuietly(tunnel);
            tunnel = null;
            target = app;
        }
        if (target != null) deliver(() -> target.notifyConnectionByState(0));
    }

    /** Arms a timer that stops the tunnel (state 6) after that many milliseconds; returns them. */
    @Implementation
    protected static long setDisconnectScheduler(long millis) {
        synchronized (LOCK) {
            if (disconnectTimer != null) disconnectTimer.cancel();
            disconnectTimer = null;
            if (millis <= 0) return 0;
            disconnectTimer = new Timer("andbackend-disconnect", true);
            disconnectTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AndroidApplication target;
                    synchronized (LOCK) { target = app; }
                    if (target != null) target.notifyConnectionByState(6);
                }
            }, millis);
            return millis;
        }
    }

    @Implementation
    protected static void stopDisconnectScheduler() {
        synchronized (LOCK) {
            if (disconnectTimer != null) disconnectTimer.cancel();
            disconnectTimer = null;
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static File dir() {
        follow();
        String home = System.getProperty("andbackend.home", "");
        File dir = !home.isEmpty() ? new File(home)
                : workDir != null ? workDir : new File(RuntimeEnvironment.getApplication().getFilesDir(), "andbackend");
        dir.mkdirs();
        return dir;
    }

    private static void logAssets() {
        for (String name : ASSETS) {
            File f = new File(workDir == null ? dir() : workDir, name);
            Log.i(TAG, "asset " + name + (f.exists() ? ": " + f.length() + " bytes" : ": absent"));
        }
    }

    private static JsonObject data() {
        synchronized (LOCK) {
            if (data == null) {
                String path = System.getProperty("andbackend.data", "");
                try (Reader r = path.isEmpty()
                        ? new InputStreamReader(ShadowAndbackend.class.getResourceAsStream("backend.json"), StandardCharsets.UTF_8)
                        : Files.newBufferedReader(new File(path).toPath())) {
                    data = JsonParser.parseReader(r).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException("backend data: " + e, e);
                }
            }
            return data;
        }
    }

    private static long seconds(String key, long otherwise) {
        return data().has(key) ? data().get(key).getAsLong() : otherwise;
    }

    /** The data's "service_down": the service cannot be reached, so its status, account and trial reads fail. */
    private static void reachable() {
        if (data().has("service_down") && data().get("service_down").getAsBoolean()) {
            throw new IllegalStateException("the service cannot be reached");
        }
    }

    private static ConfigStatus config() {
        return GSON.fromJson(local(data().get("config").toString()), ConfigStatus.class);
    }

    /** Points "{server}" in URLs at the server on 127.0.0.1. */
    private static String local(String json) {
        if (!json.contains("{server}")) return json;
        return json.replace("{server}", "127.0.0.1:" + server("127.0.0.1", true).port);
    }

    private static String notEntitled() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 600001);
        o.addProperty("msg", "not entitled to a trial");
        return o.toString();
    }

    private static Map<String, Account> accounts() {
        follow();
        if (accounts == null) {
            Type type = new TypeToken<LinkedHashMap<String, Account>>() { }.getType();
            accounts = load("accounts.json", type, new LinkedHashMap<String, Account>());
        }
        return accounts;
    }

    private static Map<String, Code> codes() {
        follow();
        if (codes == null) {
            Type type = new TypeToken<HashMap<String, Code>>() { }.getType();
            codes = load("codes.json", type, new HashMap<String, Code>());
        }
        return codes;
    }

    private static Session session() {
        follow();
        if (session == null) session = load("session.json", Session.class, new Session());
        return session;
    }

    private static <T> T load(String name, Type type, T otherwise) {
        String text = read(new File(dir(), name));
        T value = text == null ? null : GSON.fromJson(text, type);
        return value == null ? otherwise : value;
    }

    private static void save() {
        write(new File(dir(), "accounts.json"), GSON.toJson(accounts()));
        write(new File(dir(), "codes.json"), GSON.toJson(codes()));
        write(new File(dir(), "session.json"), GSON.toJson(session()));
    }

    /** The account signed in now, else this device's guest account. */
    private static Account current() {
        Account a = accounts().get(session().current);
        if (a != null) return a;
        String seed = session().uniqueId.isEmpty() ? model + dir().getPath() : session().uniqueId;
        String name = "guest-" + sha256(seed).substring(0, 6);
        a = accounts().get(name);
        if (a == null) {
            a = marked(new Account());
            a.name = name;
            accounts().put(name, a);
            save();
        }
        return a;
    }

    /**
     * A new account, marked as the data's "new_accounts" says: "disabled", "over_data_limit" (a free
     * account's), "lapsed" (a paid time that ended a day ago).
     */
    private static Account marked(Account a) {
        JsonObject marks = data().has("new_accounts") ? data().getAsJsonObject("new_accounts") : new JsonObject();
        a.disabled = marks.has("disabled") && marks.get("disabled").getAsBoolean();
        a.overLimit = marks.has("over_data_limit") && marks.get("over_data_limit").getAsBoolean();
        a.paidUntil = marks.has("lapsed") && marks.get("lapsed").getAsBoolean() ? System.currentTimeMillis() - 86_400_000L : 0;
        a.created = System.currentTimeMillis();
        return a;
    }

    private static boolean isVip() {
        synchronized (LOCK) { return current().paidUntil > System.currentTimeMillis(); }
    }

    private static ReplyStatus signIn(Account account, String deviceModel) {
        String key = session().uniqueId.isEmpty() ? String.valueOf(deviceModel) : session().uniqueId;
        Device device = null;
        for (Device d : account.devices) if (d.key.equals(key)) device = d;
        if (device == null) {
            long limit = config().getLimitDevices();
            if (limit > 0 && account.devices.size() >= limit) {
                save();
                return reply(9, "This account is signed in on " + account.devices.size() + " devices already.");
            }
            device = new Device();
            device.key = key;
            device.name = deviceModel == null || deviceModel.isEmpty() ? "Android" : deviceModel;
            device.cookie = sha256(key + RANDOM.nextLong()).substring(0, 16);
            account.devices.add(device);
        }
        session().current = account.email;
        session().cookie = device.cookie;
        save();
        return reply(0, "");
    }

    private static boolean takeCode(String email, String code, boolean forNew) {
        Code c = codes().get(email);
        if (c == null || c.forNew != forNew || System.currentTimeMillis() > c.expires || !c.code.equals(code)) return false;
        codes().remove(email);
        return true;
    }

    private static void setPassword(Account account, String password) {
        account.salt = Long.toHexString(RANDOM.nextLong());
        account.hash = hash(account.salt, password);
    }

    private static String hash(String salt, String password) {
        return sha256(salt + ":" + password);
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static void mail(String to, String subject, String text) {
        String mail = "To: " + to + "\nSubject: " + subject + "\nDate: " + stamp(System.currentTimeMillis()) + "\n\n" + text + "\n";
        String name = String.format(Locale.US, "%013d-%03d-%s.txt", System.currentTimeMillis(), ++mailSeq % 1000, fileSafe(to));
        File file = new File(outbox(), name);
        write(file, mail);
        Log.i(TAG, "mail to " + to + " (" + file + "): " + text);
    }

    private static ReplyStatus reply(long code, String msg) {
        ReplyStatus status = new ReplyStatus();
        status.setCode(code);
        status.setMsg(msg);
        return status;
    }

    private static List<JsonObject> lines() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("lines")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject line(String guid) {
        for (JsonObject line : lines()) if (guid(line).equals(guid)) return line;
        return null;
    }

    private static String guid(JsonObject line) {
        return line.get("guid").getAsString();
    }

    /** The fastest line that answered and this account may use. */
    private static JsonObject bestLine() {
        JsonObject best = null;
        boolean vip = isVip();
        for (JsonObject line : lines()) {
            Long nanos = pings.get(guid(line));
            if (nanos == null || nanos < 0 || line.get("vip").getAsBoolean() && !vip) continue;
            if (best == null || nanos < pings.get(guid(best))) best = line;
        }
        return best;
    }

    private static InetSocketAddress address(JsonObject line) {
        return new InetSocketAddress(line.get("host").getAsString(), server(line.get("host").getAsString(),
                !line.has("up") || line.get("up").getAsBoolean()).port);
    }

    /** Times a PING/PONG with each line; returns how many answered. The results are kept all at once, so a list read meanwhile never sees half a round. */
    private static int pingAll() {
        int answered = 0;
        Map<String, Long> round = new HashMap<>();
        for (JsonObject line : lines()) {
            long nanos = -1;
            try (Socket s = new Socket()) {
                long start = System.nanoTime();
                s.connect(address(line), 1500);
                s.setSoTimeout(5000); // a loaded machine may answer late; only a refusal makes a line unreachable
                s.getOutputStream().write("PING\n".getBytes(StandardCharsets.US_ASCII));
                if (new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII)).readLine() != null) {
                    nanos = System.nanoTime() - start;
                    answered++;
                }
            } catch (IOException ignored) {
                // unreachable
            }
            round.put(guid(line), nanos);
        }
        synchronized (LOCK) { pings.putAll(round); }
        return answered;
    }

    private static void tellListener(long count) {
        CommonListener target;
        synchronized (LOCK) { target = listener; }
        if (target != null) deliver(() -> target.dsStateChanged(count));
    }

    /** Callbacks come from a backend thread, never from the main thread. */
    private static void deliver(Runnable r) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            new Thread(r, "andbackend-callback").start();
        } else {
            r.run();
        }
    }

    private static LineServer server(String host, boolean up) {
        synchronized (LOCK) {
            LineServer s = servers.get(host);
            if (s == null) {
                s = new LineServer(host, up);
                servers.put(host, s);
            }
            return s;
        }
    }

    /**
     * A line on this machine: answers "PING" with "PONG", "SPEED n" with n bytes, and an HTTP GET
     * with a small page. A line that is down only reserves a port that nothing listens on.
     */
    private static final class LineServer {
        final int port;
        final ServerSocket socket;

        LineServer(String host, boolean up) {
            ServerSocket ss = null;
            int p = 0;
            try {
                ss = new ServerSocket();
                ss.bind(new InetSocketAddress(InetAddress.getByName(host), 0));
                p = ss.getLocalPort();
            } catch (IOException e) {
                Log.w(TAG, "no line on " + host + ": " + e.getMessage());
                up = false;
            }
            port = p;
            if (!up) {
                closeQuietly(ss);
                socket = null;
                return;
            }
            socket = ss;
            Thread t = new Thread(this::accept, "andbackend-line-" + host);
            t.setDaemon(true);
            t.start();
        }

        void accept() {
            while (!socket.isClosed()) {
                try {
                    Socket c = socket.accept();
                    Thread t = new Thread(() -> serve(c), "andbackend-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }

        void serve(Socket c) {
            try (Socket s = c) {
                s.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                String request = in.readLine();
                OutputStream out = s.getOutputStream();
                if (request == null) return;
                if (request.equals("PING")) {
                    out.write("PONG\n".getBytes(StandardCharsets.US_ASCII));
                } else if (request.startsWith("SPEED ")) {
                    long left = Math.min(Long.parseLong(request.substring(6).trim()), SPEED_BYTES);
                    byte[] chunk = new byte[64 * 1024];
                    while (left > 0) {
                        int n = (int) Math.min(chunk.length, left);
                        out.write(chunk, 0, n);
                        left -= n;
                    }
                } else if (request.startsWith("GET ")) {
                    Matcher range = null;
                    while (true) {
                        String header = in.readLine();
                        if (header == null || header.isEmpty()) break;
                        Matcher m = Pattern.compile("(?i)range: *bytes=(\\d+)-(\\d*)").matcher(header);
                        if (m.matches()) range = m;
                    }
                    String path = request.split(" ")[1];
                    byte[] body = ("<html><body>" + path + " on this machine</body></html>\n")
                            .getBytes(StandardCharsets.UTF_8);
                    // an .apk link is a file to download (a downloader takes an HTML answer for a redirect page),
                    // served in the byte range asked for, as a downloader resumes it
                    String type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/html";
                    String status = "200 OK";
                    int from = 0;
                    int to = body.length - 1;
                    if (range != null) {
                        from = Math.min(Integer.parseInt(range.group(1)), body.length);
                        if (!range.group(2).isEmpty()) to = Math.min(Integer.parseInt(range.group(2)), to);
                        status = "206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + body.length;
                    }
                    int length = Math.max(0, to - from + 1);
                    out.write(("HTTP/1.0 " + status + "\r\nAccept-Ranges: bytes\r\nContent-Type: " + type
                            + "\r\nContent-Length: " + length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(body, from, length);
                }
                out.flush();
            } catch (IOException | RuntimeException ignored) {
                // the client went away
            }
        }

        void close() {
            closeQuietly(socket);
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0;
            int q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String stamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static String fileSafe(String s) {
        return String.valueOf(s).replaceAll("[^A-Za-z0-9@._-]", "_");
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean write(File file, String text) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file + ": " + e.getMessage());
            return false;
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }
}
