/*
 * Tests the campaign screen and the rules screen it leads to. setUp resets the backend and clears
 * the MyApplication statics these screens fill, so each test waits until they are set again. The
 * first test reads the campaign's terms, copies the referral link and follows the rules link; the
 * second builds the rules screen on its own and counts its rewards.
 */
package com.valtavo.code.activity.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import andbackend.Andbackend;
import andbackend.ShadowAndbackend;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The campaign screens on the backend stand-in, whose data holds one running campaign. */
@RunWith(RobolectricTestRunner.class)
public class CampaignScreensTest {

    @Before
    public void setUp() {
        ShadowAndbackend.reset();
        MyApplication.shareContent = null;
        MyApplication.campaignRewards = null;
        MyApplication.isCampaignActive = false;
    }

    @Test
    public void aRunningCampaignShowsItsTermsAndCopiesTheUsersLink() throws Exception {
        CampaignScreenActivity screen = Robolectric.buildActivity(CampaignScreenActivity.class).setup().get();
        // Waits for the share content and for the offer text filled alongside it.
        Screens.waitFor(() -> MyApplication.shareContent != null && !Screens.text(screen, R.id.free_lifetime_vip_textView).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.campaign_rules_textView).getVisibility());
        // The time tip stays hidden for this campaign.
        assertEquals(View.GONE, screen.findViewById(R.id.campaign_time_tip_textView).getVisibility());
        assertTrue(Screens.text(screen, R.id.free_lifetime_vip_textView).startsWith("Invite 10 friends"));
        // Nobody has been invited yet: the count reads 0 followed by the zero_person text.
        assertEquals("0" + Screens.string(R.string.zero_person), Screens.text(screen, R.id.total_invited_number_textView));

        Screens.click(screen, R.id.copy_link_code_textView);
        assertEquals(Screens.string(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // contains rather than equals, because the copied text wraps the user's referral code.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(Andbackend.getUserRefCode()));

        Screens.click(screen, R.id.campaign_rules_textView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CampaignRulesActivity.class.getName(), next.getComponent().getClassName());
        // The campaign data goes to the rules screen as a parcelable extra.
        assertNotNull(next.getParcelableExtra("campaignData"));
    }

    @Test
    public void rulesListTheCampaignsRewards() throws Exception {
        // Opened with no extra, the rules screen loads the rewards itself into
        // MyApplication.campaignRewards; the campaign has two of them.
        CampaignRulesActivity screen = Robolectric.buildActivity(CampaignRulesActivity.class).setup().get();
        Screens.waitFor(() -> MyApplication.campaignRewards != null);
        RecyclerView list = screen.findViewById(R.id.campaign_rules_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Screens.string(R.string.campaign_rules), Screens.text(screen, R.id.toolbar_title));
    }
}
