package com.valtavo.code.activity.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import andbackend.ShadowAndbackend;

import android.content.Intent;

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

/** The campaign screens on the backend stand-in, which holds no campaign: their empty state. */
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
    public void campaignWithoutDataShowsItEndedAndHasNoLinkToCopy() throws Exception {
        CampaignScreenActivity screen = Robolectric.buildActivity(CampaignScreenActivity.class).setup().get();
        Screens.waitFor(() -> Screens.string(R.string.campaign_end_tip).equals(Screens.text(screen, R.id.campaign_time_tip_textView)));
        assertEquals("0" + Screens.string(R.string.zero_person), Screens.text(screen, R.id.total_invited_number_textView));
        assertEquals("0" + Screens.string(R.string.zero_days), Screens.text(screen, R.id.total_vip_entitlement_textView));

        Screens.click(screen, R.id.copy_link_code_textView);
        assertEquals(Screens.string(R.string.copy_failed), ShadowToast.getTextOfLatestToast());

        Screens.click(screen, R.id.campaign_rules_textView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CampaignRulesActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getParcelableExtra("campaignData"));
    }

    @Test
    public void rulesWithoutRewardsShowAnEmptyList() throws Exception {
        CampaignRulesActivity screen = Robolectric.buildActivity(CampaignRulesActivity.class).setup().get();
        Screens.waitFor(() -> MyApplication.campaignRewards != null);
        RecyclerView list = screen.findViewById(R.id.campaign_rules_recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Screens.string(R.string.campaign_rules), Screens.text(screen, R.id.toolbar_title));
    }
}
