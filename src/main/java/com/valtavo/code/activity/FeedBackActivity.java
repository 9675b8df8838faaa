/*
 * Hosts FeedbackFragment in the feedback_root_view container; createFeedBackIntent builds the
 * intent that opens it.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talreNex.core.ui.base.BaseActivity;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.fragment.FeedbackFragment;

public class FeedBackActivity extends BaseActivity {

    public static Intent createFeedBackIntent(Context context) {
        return new Intent(context, FeedBackActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(R.id.feedback_root_view, FeedbackFragment.newInstance());
            t.commit();
        }
    }
}
