/*
 * Robolectric tests of three settings screens: the settings screen's feedback address and
 * proxy-mode switch, the survey web page, and the language choice with the service agreement page
 * that follows it. Each test builds its activity, drives it with clicks, and polls with waitFor
 * while background work and the main looper run. setUp resets the backend shadow and the cached
 * config first, so every test loads its own.
 */
package com.valtavo.code.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.code.MyApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        // configStatus is a static field, so without clearing it a config loaded by an earlier
        // test would carry over into this one.
        MyApplication.configStatus = null;
    }

    /**
     * Polls the condition up to 300 times. Each round sleeps 20 ms of real time so background
     * threads can progress, then advances the main looper by 50 ms so posted callbacks run. That
     * is about 6 s real and 15 s of looper time before the final assertion fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void settingsShowTheLoadedFeedbackAddressAndSwitchTheProxyMode() throws Exception {
        // Starting in proxy-all mode makes the first click below a real change, which the test can
        // only see as isProxyAll turning false.
        Andbackend.setProxyAll(true);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView email = screen.findViewById(R.id.tvFackEmail);
        // The address arrives after the config loads in the background, so the text is empty until
        // then.
        waitFor(() -> email.getText().length() > 0);
        assertEquals("support@localhost", email.getText().toString());

        screen.findViewById(R.id.layoutProxy).performClick();
        waitFor(() -> !Andbackend.isProxyAll());
        assertTrue(((RadioButton) screen.findViewById(R.id.radio_Proxy)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.radio_ProxyAll)).isChecked());

        // Switching back checks that the click works in both directions and restores the backend
        // flag to true.
        screen.findViewById(R.id.layoutProxyAll).performClick();
        waitFor(Andbackend::isProxyAll);
    }

    @Test
    public void surveyPageOpensTheQuestionsAddressOfTheConfig() throws Exception {
        WebSurveyActivity screen = Robolectric.buildActivity(WebSurveyActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        // The page URL comes from the config, which loads asynchronously, so the WebView has no
        // loaded URL until it arrives.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(Andbackend.getConfigStatus().getCommonProblemLink(), shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/help/faq.html"));
        assertEquals(View.GONE, screen.findViewById(R.id.tvLoading).getVisibility());
    }

    @Test
    public void languageScreenKeepsTheChosenLanguage() throws Exception {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The test picks whichever language is not current: with English set it clicks the Chinese
        // button and expects "zh", otherwise it clicks English and expects "en".
        boolean english = LanguageUtils.getLanguage().equals("en");
        RadioButton other = screen.findViewById(english ? R.id.radio_china : R.id.radio_english);
        other.performClick();
        // Idling the main looper runs the work the click posted before the stored language is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(english ? "zh" : "en", LanguageUtils.getLanguage());

        ServiceAgreeDetailActivity agreement = Robolectric.buildActivity(ServiceAgreeDetailActivity.class).setup().get();
        String page = shadowOf((WebView) agreement.findViewById(R.id.web_content)).getLastLoadedUrl();
        // The agreement screen chooses its asset by the new language: after a switch away from
        // English it must load the Chinese page, and after a switch to English the English one.
        assertEquals(english ? "file:///android_asset/cn_service.html" : "file:///android_asset/en_service.html", page);
    }
}
