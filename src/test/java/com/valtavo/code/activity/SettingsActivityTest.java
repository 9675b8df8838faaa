/*
 * Drives SettingsActivity under Robolectric with ShadowAndbackend reset before each test. Each
 * test opens the screen through open, which builds it from an intent and then settles. checked and
 * click act on views by id, and every click is followed by settle, so results posted from other
 * threads land before the asserts. The controller and activity fields always point at the latest
 * open, so a second open replaces them. clicksEnabled runs in setUp because ButterKnife's flag is
 * static and shared by every test.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import app.main.BaseApplication;

import com.opennet.android.ihjet903572.R;
import com.talreNex.core.data.backend.model.Config;
import com.talreNex.core.ui.dialog.notification.ProxyModelChangeTipBaseDialog;
import com.talreNex.core.utils.locale.LocaleManager;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings: proxy mode, run in background and language are kept; the e-mail copies; the agreement opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Kept so a test can take the screen through pause, stop and destroy and then reopen it, which
     * is how a restart is simulated.
     */
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;
    /**
     * Set only by the language test; stays null elsewhere, so tearDown skips it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        ShadowAndbackend.reset();
        // Must run before any click in the test, or the first click may be dropped.
        clicksEnabled();
    }

    /** A main screen left running would still hear the app's static event bus in the next test. */
    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void proxyModeAndRunInBackgroundAreKeptAfterARestart() throws Exception {
        // On a fresh start smart mode and run in background are both on.
        open(new Intent());
        assertTrue(checked(R.id.radio_smart_mode));
        assertTrue(checked(R.id.switch_background));

        // Switching to global mode opens the ProxyModelChangeTipBaseDialog, found by its TAG.
        click(R.id.radio_global_mode);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ProxyModelChangeTipBaseDialog.TAG));
        // Turning run in background off is answered with a toast; only its presence is checked.
        click(R.id.switch_background);
        assertNotNull(ShadowToast.getLatestToast());

        // Destroying and rebuilding the screen shows the choices are read back from storage, not
        // kept in the activity; isProxyAll shows the backend got global mode too.
        controller.pause().stop().destroy();
        open(new Intent());
        assertTrue(checked(R.id.radio_global_mode));
        assertFalse(checked(R.id.radio_smart_mode));
        assertFalse(checked(R.id.switch_background));
        assertTrue(Andbackend.isProxyAll());
    }

    @Test
    public void runInBackgroundIsRefusedWhileConnected() throws Exception {
        // The connection state is stored before the screen opens. With this value the click is
        // refused, so the switch and the stored flag both stay on.
        component().getPreferenceStoreImpl().setConnectionState(5);
        open(new Intent());

        click(R.id.switch_background);

        assertTrue(checked(R.id.switch_background));
        assertTrue(component().getPreferenceStoreImpl().isRunInBackgroundOn());
    }

    @Test
    public void choosingChineseRestartsTheScreenInChinese() throws Exception {
        open(new Intent());

        // Choosing Chinese stores the locale, broadcasts Language.changed, finishes this screen
        // and starts a new SettingsActivity.
        click(R.id.radio_chinese);

        assertEquals(Locale.CHINESE, LocaleManager.getInstance().getLocale(activity));
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "Language.changed".equals(i.getAction())));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());
        // Cleared so the toast checked after reopening comes from the restarted screen and not
        // from earlier clicks.
        ShadowToast.reset();
        // The screen is rebuilt from the intent it started, as the system would do.
        open(restart);
        assertTrue(checked(R.id.radio_chinese));
        assertFalse(checked(R.id.radio_english));
        assertNotNull(ShadowToast.getLatestToast());
        // The label is now read from the Chinese resources.
        assertEquals("智能模式", ((TextView) activity.findViewById(R.id.radio_smart_mode)).getText().toString());

        // the main screen's layout labels follow too: the Menu tab's title
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen's startup work finish before its tab title is read.
        settle();
        assertEquals("菜单", ((TextView) main.get().findViewById(R.id.nav_item_menu_title)).getText().toString());
    }

    @Test
    public void copiesTheFeedbackEmailAndOpensTheAgreement() throws Exception {
        // A Config holding the backend's config status is stored before the screen opens, so the
        // screen has a feedback address to show and copy.
        Config config = new Config();
        config.setConfigStatus(Andbackend.getConfigStatus());
        component().getPreferenceStore().setConfig(config);
        open(new Intent());

        click(R.id.feedback_email);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("support@localhost", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success_tip), ShadowToast.getTextOfLatestToast());

        click(R.id.service_agreement);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The action is the literal string ACTION_VIEW, not Intent.ACTION_VIEW.
        assertEquals("ACTION_VIEW", agreement.getAction());
    }

    /**
     * setClass fills in the component, so both a blank intent and the restart intent taken from
     * the activity target SettingsActivity. setup runs create through resume.
     */
    private void open(Intent intent) throws InterruptedException {
        intent.setClass(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        activity = controller.get();
        settle();
    }

    /**
     * The id must name a CompoundButton, such as a radio button or a switch; any other view throws
     * ClassCastException.
     */
    private boolean checked(int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private void click(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * The application's dependency component, reached by casting the Robolectric application to
     * BaseApplication; the tests read and seed the preference stores through it.
     */
    private static app.di.AppComponent component() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent();
    }


    /**
     * ButterKnife ignores clicks until a runnable it posts after each click has run; a test that
     * ended before that leaves clicks off for the tests after it (Robolectric drops the queue).
     */
    private static void clicksEnabled() throws ReflectiveOperationException {
        // Static field, so null is passed as the receiver; setAccessible is needed because the
        // field is not public.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
    /** Lets the main looper and the rx io threads run. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 20 ms real sleep plus 100 ms of looper time give about 200 ms of wall time
        // for io threads and 1 s of simulated main-thread time for delayed posts.
        for (int t = 0; t < 10; t++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
