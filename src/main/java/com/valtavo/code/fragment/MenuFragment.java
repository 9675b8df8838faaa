/*
 * Shows the app's menu screen on top of the inherited FAQ behaviour. Most taps are forwarded to
 * the hosting MainActivity, while feedback, version and URL opening start activities or dialogs
 * directly. It also runs steps four to seven of an onboarding showcase, each highlighting one menu
 * entry. The version row compares the server's version with a built-in version string; the result
 * is stored in hasUpdate, which decides whether a tap opens the update screen or a latest-version
 * dialog. The view fields are filled in by MenuFragment_ViewBinding and are valid only while that
 * binding is in place.
 */
package com.valtavo.code.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import androidx.core.view.OneShotPreDrawListener;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.faq.FaqFragment;

import com.talreNex.core.data.backend.model.Version;
import com.talreNex.core.ui.dialog.notification.LatestVersionTipBaseDialog;
import com.talreNex.core.utils.VersionUtils;
import com.talreNex.showcase.showcase.Showcase;
import com.talreNex.showcase.ui.showcase.HighlightType;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.activity.FeedBackActivity;
import com.valtavo.code.activity.MainActivity;
import com.valtavo.code.activity.UpdateVersionActivity;
import com.valtavo.code.dialog.LatestVersionTipDialog;

public class MenuFragment extends FaqFragment {

    /**
     * Null until onViewInitialized runs, which is why most handlers check it before forwarding.
     */
    private MainActivity mActivity;

    /**
     * Reset to false on every view initialisation and only ever set to true in showVersion.
     */
    private boolean hasUpdate;

    /**
     * These fields are filled in by the generated binding and become null after it is unbound.
     */
    @BindView(R.id.menu_package)
    LinearLayoutCompat mMenuPackage;
    @BindView(R.id.menu_settings)
    LinearLayoutCompat mMenuSettings;
    @BindView(R.id.menu_download)
    LinearLayoutCompat mMenuDownload;
    @BindView(R.id.menu_faq)
    LinearLayoutCompat mMenuFaq;
    @BindView(R.id.menu_feedback)
    LinearLayoutCompat menuFeedback;
    @BindView(R.id.menu_upgrade_field)
    TextView mMenuUpgradeField;
    @BindView(R.id.version_icon)
    ImageView mVersionIcon;
    @BindView(R.id.menu_version_field)
    TextView mMenuVersionField;

    public static MenuFragment newInstance() {
        MenuFragment fragment = new MenuFragment();
        // The arguments bundle is empty; it exists only so the fragment has arguments set.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    public void onViewInitialized() {
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mActivity = (MainActivity) getBaseActivity();
        hasUpdate = false;
    }

    /**
     * Takes its title from the current text of mMenuUpgradeField, so after showVipInfo has run, the
     * highlight shows the renew label instead.
     */
    private void showGuideStepFour() {
        new Showcase.Builder()
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_02233C))
                .setTitle(mMenuUpgradeField.getText().toString())
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setContentColor(ContextCompat.getColor(requireContext(), R.color.color_A5B9D7))
                .setContent(getString(R.string.user_guide_step_four_content))
                .setStep(4)
                .setHighlightType(HighlightType.RECTANGLE)
                .setTarget(mMenuPackage)
                .build()
                .show(context, 4);
    }

    @Override
    public void showPromotion() {
        // getView is null before the view is created and after it is destroyed; in that case no
        // guide step is shown.
        View view = getView();
        if (view != null) {
            // Highlight the package entry once the view has been laid out
            OneShotPreDrawListener.add(view, this::showGuideStepFour);
        }
    }

    /**
     * Steps five to seven are not called from within this class. Each one builds a new showcase
     * with the same colours and targets the download, settings and feedback entries in turn.
     */
    public void showGuideStepFive() {
        new Showcase.Builder()
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_02233C))
                .setTitle(getString(R.string.user_guide_step_five_title))
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setContentColor(ContextCompat.getColor(requireContext(), R.color.color_A5B9D7))
                .setContent(getString(R.string.user_guide_step_five_content))
                .setStep(5)
                .setHighlightType(HighlightType.RECTANGLE)
                .setTarget(mMenuDownload)
                .build()
                .show(context, 5);
    }

    public void showGuideStepSix() {
        new Showcase.Builder()
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_02233C))
                .setTitle(getString(R.string.user_guide_step_six_title))
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setContentColor(ContextCompat.getColor(requireContext(), R.color.color_A5B9D7))
                .setContent(getString(R.string.user_guide_step_six_content))
                .setStep(6)
                .setHighlightType(HighlightType.RECTANGLE)
                .setTarget(mMenuSettings)
                .build()
                .show(context, 6);
    }

    public void showGuideStepSeven() {
        new Showcase.Builder()
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_02233C))
                .setTitle(getString(R.string.user_guide_step_seven_title))
                .setTitleColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setContentColor(ContextCompat.getColor(requireContext(), R.color.color_A5B9D7))
                .setContent(getString(R.string.user_guide_step_seven_content))
                .setStep(7)
                .setHighlightType(HighlightType.RECTANGLE)
                .setTarget(menuFeedback)
                .build()
                .show(context, 7);
    }

    @Override
    @OnClick(R.id.menu_faq)
    public void onFaqClick() {
        super.onFaqClick();
    }

    @Override
    public void showFaqLink(String url) {
        // Opens the URL with a generic view intent. If no installed app handles the URL,
        // startActivity throws ActivityNotFoundException.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        startActivity(viewIntent);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showUserGuide();
        }
    }

    @OnClick(R.id.menu_bulletin)
    public void onMenuBulletinClick() {
        if (mActivity != null) {
            mActivity.showBulletin(null, false);
        }
    }

    @OnClick(R.id.menu_package)
    public void onMenuPackageClick() {
        if (mActivity != null) {
            mActivity.openPackagePlan();
        }
    }

    @OnClick(R.id.menu_settings)
    public void onMenuSettingsClick() {
        if (mActivity != null) {
            mActivity.openSettings();
        }
    }

    @OnClick(R.id.menu_download)
    public void onMenuDownloadClick() {
        if (mActivity != null) {
            mActivity.showDownloadPage();
        }
    }

    @OnClick(R.id.menu_feedback)
    public void onMenuFeedbackClick() {
        // Unlike the other entries, this one starts FeedBackActivity directly instead of
        // forwarding to MainActivity.
        startActivity(FeedBackActivity.createFeedBackIntent(mActivity));
    }

    @OnClick(R.id.menu_user_guide)
    public void onMenuUserGuideClick() {
        super.onRefresh();
    }

    @OnClick(R.id.menu_business_cooperation)
    public void onMenuBusinessCooperationClick() {
        if (mActivity != null) {
            mActivity.openBusinessCooperation();
        }
    }

    @OnClick(R.id.menu_system_info)
    public void toSystemInfo() {
    }

    /**
     * Fills in the version label and, when a newer server version exists, switches the row icon to
     * a red dot and enables the update path in onVersionClick.
     */
    @Override
    public void showVersion(Version response) {
        if (mActivity == null) {
            return;
        }

        // The label is set before the null check on response, so the local version is shown even
        // when the server reply is missing.
        mMenuVersionField.setText(mActivity.getString(R.string.menu_fragment_version, "3.0.7"));

        if (response == null) {
            return;
        }

        // The update flag is set only when parseVersion ranks the server's name strictly above the
        // built-in string; an equal or lower value leaves the flag and icon as they were. Nothing
        // here sets the flag back to false.
        if ((VersionUtils.parseVersion(response.getName()) > VersionUtils.parseVersion("3.0.7"))) {
            hasUpdate = true;
            mVersionIcon.setImageDrawable(mActivity.getDrawable(R.drawable.icon_update_red_dot));
        }
    }

    @Override
    public void showVipInfo() {
        mMenuUpgradeField.setText(R.string.menu_fragment_renew);
    }

    @OnClick(R.id.menu_version)
    public void onVersionClick() {
        // With hasUpdate true the update screen opens; otherwise a LatestVersionTipDialog is shown
        // under the shared base dialog tag.
        if (hasUpdate) {
            startActivity(UpdateVersionActivity.createIntent(context));
        }else{
            new LatestVersionTipDialog().show(getParentFragmentManager(), LatestVersionTipBaseDialog.TAG);
        }
    }
}
