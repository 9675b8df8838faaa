/*
 * Robolectric tests of the main screen's news tab. Each test resets MainScreen, starts the screen,
 * and clicks the tab's title or icon. One test uses the announcements served by default and checks
 * the row's title, text, time and the selected colour of the tab. The other replaces the bulletins
 * with an empty JSON array before the start and checks that the empty view is shown instead of the
 * list.
 */
package com.valtavo.code.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.dialog.MainScreenDialogs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BulletinFragmentTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        MainScreen.reset();
    }

    @Test
    public void newsTabListsTheCurrentAnnouncements() {
        MainActivity screen = MainScreen.start();
        MainScreen.click(screen, R.id.nav_item_bulletin_title);
        MainScreen.settle(1000);
        RecyclerView list = screen.findViewById(R.id.bulletin_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.no_bulletin_view).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView has no child rows until it is measured and laid out; 1000×1000 leaves
        // room for the single row, so getChildAt(0) returns it.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        assertEquals("Welcome", ((TextView) row.findViewById(R.id.bulletin_title)).getText().toString());
        assertEquals("Lines now run on this machine.", ((TextView) row.findViewById(R.id.bulletin_content)).getText().toString());
        assertEquals("2026-01-01 00:00:00", ((TextView) row.findViewById(R.id.bulletin_time)).getText().toString());
        // The selected tab's title takes the nav_selected colour.
        assertEquals(screen.getResources().getColor(R.color.nav_selected),
                ((TextView) screen.findViewById(R.id.nav_item_bulletin_title)).getCurrentTextColor());
    }

    @Test
    public void newsTabWithoutAnnouncementsSaysThereAreNone() throws Exception {
        // Set before start() so the screen loads an empty announcement list.
        MainScreenDialogs.backendData("bulletins", "[]");
        MainActivity screen = MainScreen.start();
        // The icon opens the same tab as the title, and the empty view is checked right after the
        // click, with no settle.
        MainScreen.click(screen, R.id.nav_item_bulletin_icon);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_bulletin_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bulletin_recycler_view).getVisibility());
    }
}
