/*
 * Checks the YouTube internet shortcut from the home screen. It opens the shortcut popup and
 * clicks its YouTube entry, then expects an ACTION_VIEW intent for the web site and a closed
 * popup.
 */
package com.valtavo.code.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.PopupWindow;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentShortcutTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        MainScreen.reset();
    }

    @Test
    public void youTubeShortcutOpensTheWebSiteWhenTheAppIsMissing() throws ReflectiveOperationException {
        MainActivity screen = MainScreen.start();
        // Drains the intents started during startup, so the next one read is the one the shortcut
        // started.
        while (MainScreen.next() != null) {
            // screens started before the shortcuts were opened are not what the test looks at
        }
        MainScreen.click(screen, R.id.button_internet_shortcuts);
        HomeFragment home = (HomeFragment) screen.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        Field field = HomeFragment.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        // The popup is read from HomeFragment's private popupWindow field by reflection, because
        // the test can't reach it through the activity's views.
        PopupWindow popup = (PopupWindow) field.get(home);
        popup.getContentView().findViewById(R.id.shortcut_youtube).performClick();
        MainScreen.settle(500);
        Intent page = MainScreen.next();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.youtube.com", page.getDataString());
        // The popup closes after the choice.
        assertFalse(popup.isShowing());
    }
}
