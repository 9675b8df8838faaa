/*
 * Checks that tapping the copy button of BusinessCooperationActivity puts the cooperation address
 * on the system clipboard and shows the copy_success_tip toast.
 */
package com.valtavo.code.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import andbackend.ShadowAndbackend;

import com.opennet.android.ihjet903572.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusinessCooperationActivityTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
    }

    @Test
    public void copyPutsTheContactAddressOnTheClipboard() {
        // setup() runs create, start and resume, so the button's click listener is already in
        // place.
        BusinessCooperationActivity screen = Robolectric.buildActivity(BusinessCooperationActivity.class).setup().get();
        screen.findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; with an empty clipboard this throws a
        // NullPointerException instead of failing the assertion.
        assertEquals("cooperation@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.copy_success_tip), ShadowToast.getTextOfLatestToast());
    }
}
