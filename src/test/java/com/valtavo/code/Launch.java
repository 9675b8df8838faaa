package com.valtavo.code;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.valtavo.code.activity.StartScreens;
import com.valtavo.code.tools.Screenshots;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Not part of the suite (excluded in surefire's config). Starts the app's launcher activity the way
 * a user would, prints logcat, what is on screen, and saves a PNG per screen. Follows the screens
 * the app starts by itself, then plays an optional script of user actions, one a line:
 * {@code type <view id> <text>}, {@code click <view id>}, {@code back}, {@code wait <ms>},
 * {@code network on|off}, {@code show} (prints and saves what is on screen now), {@code start <activity class> [action|-] [uri]} (an intent to that screen),
 * {@code grant} (answers the last system prompt started for a result, e.g.
 * the VPN permission, with OK). A screen declared singleTask that runs already gets the new intent.
 *
 *   mvn -q test -Dtest=Launch [-Dlaunch.activity=fully.qualified.Activity] [-Dlaunch.script=file]
 *        [-Dlaunch.wait=3000] [-Dlaunch.qualifiers=w360dp-h640dp-xhdpi] [-Dlaunch.out=target/launch]
 *        [-Dlaunch.network=off]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  private final Deque<Activity> stack = new ArrayDeque<>();
  private final java.util.Map<Activity, Activity> resultTo = new java.util.HashMap<>();
  private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
  private File outDir;
  private int shots;

  @Test
  public void launch() throws Exception {
    ShadowLog.stream = System.out; // logcat to the console
    RuntimeEnvironment.setQualifiers(System.getProperty("launch.qualifiers", "w360dp-h640dp-xhdpi"));
    Application app = RuntimeEnvironment.getApplication();
    StartScreens.network(!"off".equals(System.getProperty("launch.network", "on")));
    StartScreens.storage();
    outDir = new File(System.getProperty("launch.out", "target/launch"));
    String requested = System.getProperty("launch.activity", "");
    Intent intent = requested.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, requested);
    start(intent);
    settle(Long.getLong("launch.wait", 3000L));
    String script = System.getProperty("launch.script", "");
    if (!script.isEmpty()) {
      for (String line : Files.readAllLines(new File(script).toPath())) {
        String[] a = line.trim().split("\\s+", 3);
        if (a[0].isEmpty() || a[0].startsWith("#")) continue;
        System.out.println("[launch] > " + line.trim());
        Activity top = stack.peek();
        switch (a[0]) {
          case "type": ((TextView) find(top, a[1])).setText(a.length > 2 ? a[2] : ""); break;
          case "click": find(top, a[1]).performClick(); break;
          case "back": top.onBackPressed(); break;
          case "wait": break;
          case "show": show(); break;
          case "network": StartScreens.network("on".equals(a[1])); break;
          case "start": start(intent(a.length > 2 ? a[1] + " " + a[2] : a[1])); break;
          case "grant": shadowOf(top).receiveResult(shadowOf(top).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null); break;
          default: throw new IllegalArgumentException("unknown action: " + line);
        }
        settle(a[0].equals("wait") ? Long.parseLong(a[1]) : 500L);
      }
    }
    show();
  }

  /** "CLASS [ACTION] [URI]": the intent another app, or a screen of this one, sends to that screen. */
  private static Intent intent(String words) {
    String[] w = words.split("\\s+");
    Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), w[0]);
    if (w.length > 1 && !w[1].equals("-")) intent.setAction(w[1]);
    if (w.length > 2) intent.setData(android.net.Uri.parse(w[2]));
    return intent;
  }

  /** Lets time pass on the main looper and for background work, then follows started screens. */
  private void settle(long millis) throws Exception {
    for (long t = 0; t < millis; t += 100) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      followRecreated();
      popFinished(true);
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null && next.getComponent() != null) start(next);
      else if (next != null) System.out.println("[launch] handed to another app: " + next.getAction() + " " + next.getDataString()
          + (next.getType() != null ? " " + next.getType() : ""));
    }
    popFinished(false);
  }

  /** A screen that recreated itself (e.g. on a language change) goes on as the new instance its controller holds. */
  private void followRecreated() {
    Activity[] screens = stack.toArray(new Activity[0]);
    stack.clear();
    for (Activity old : screens) {
      Activity now = controllers.get(old).get();
      if (now != old) {
        controllers.put(now, controllers.remove(old));
        if (resultTo.containsKey(old)) resultTo.put(now, resultTo.remove(old));
        resultTo.replaceAll((screen, caller) -> caller == old ? now : caller);
      }
      stack.addLast(now);
    }
  }

  private void popFinished(boolean startedForResultOnly) {
    while (!stack.isEmpty() && stack.peek().isFinishing()
        && (!startedForResultOnly || resultTo.containsKey(stack.peek()))) {
      Activity done = stack.pop();
      Activity caller = resultTo.remove(done);
      // a screen started for a result hands its result to the one that started it
      if (caller != null && caller == stack.peek()) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
      }
    }
  }

  private void start(Intent intent) throws Exception {
    String name = intent.getComponent().getClassName();
    System.out.println("[launch] starting " + name);
    Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
    Activity caller = stack.peek();
    if (caller != null) show();
    Activity running = null;
    for (Activity a : stack) if (a.getClass() == cls && !a.isFinishing()) running = a;
    if (running != null && RuntimeEnvironment.getApplication().getPackageManager()
        .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
      // the host hands the intent to the instance that runs, closing the screens above it
      while (stack.peek() != running) stack.pop().finish();
      controllers.get(running).newIntent(intent);
      shadowOf(Looper.getMainLooper()).idle();
      return;
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
    controllers.put(controller.get(), controller);
    stack.push(controller.get());
    org.robolectric.shadows.ShadowActivity.IntentForResult forResult =
        caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
    if (forResult != null && forResult.intent.filterEquals(intent)) {
      shadowOf(caller).getNextStartedActivityForResult();
      resultTo.put(stack.peek(), caller);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void show() throws Exception {
    Activity activity = stack.peek();
    if (activity == null) return;
    System.out.println("[launch] on screen: " + activity.getClass().getName());
    dump(activity.getWindow().getDecorView(), "  ");
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("[launch] dialog on top of it:");
      dump(dialog.getWindow().getDecorView(), "  ");
    }
    File png = Screenshots.save(activity,
        new File(outDir, "step" + (shots++) + "-" + activity.getClass().getSimpleName() + ".png"));
    System.out.println("[launch] screenshot: " + png.getAbsolutePath());
  }

  private static View find(Activity activity, String idName) {
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    View v = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (v == null && id != 0 && dialog != null && dialog.isShowing()) v = dialog.getWindow().getDecorView().findViewById(id);
    if (v == null && id != 0) v = inOtherWindows(id);
    if (v == null) throw new IllegalArgumentException("no view #" + idName + " on " + activity);
    return v;
  }

  /** The view among the windows on screen besides the activity's, e.g. a popup's. */
  private static View inOtherWindows(int id) {
    try {
      Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
      for (String name : (String[]) windows.getClass().getMethod("getViewRootNames").invoke(windows)) {
        View root = (View) windows.getClass().getMethod("getRootView", String.class).invoke(windows, name);
        View v = root == null ? null : root.findViewById(id);
        if (v != null && v.isShown()) return v;
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return null;
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try { line.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
      catch (RuntimeException ignored) { }
    }
    if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
