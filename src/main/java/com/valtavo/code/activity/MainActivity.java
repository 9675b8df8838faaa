/*
 * Main screen of the VPN client. It swaps fragments in the root_view container, keeps the bottom
 * navigation in step with the shown tab, and answers MainBaseActivity callbacks by showing dialogs
 * or toasts or by calling the home, account, menu or proxy fragment it finds by tag.
 * currentFragmentTag is the shared state: the navigation methods set it, and onBackPressed reads
 * it to choose between exiting, going back to home, or removing a page. Most dialogs are queued in
 * the DialogManager singleton under their tags and shown later in a fixed order. The activity also
 * starts and stops ForegroundService and carries the user guide forward in onActivityResult.
 */
package com.valtavo.code.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.vpn.main.MainBaseActivity;
import app.ui.download.BaseDownloadFragment;
import app.ui.faq.FaqFragment;
import app.ui.feedback.BaseFeedbackFragment;
import app.ui.proxy.ProxyFragment;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.BaseDialog;
import com.talreNex.core.ui.base.BaseFragment;
import com.talreNex.core.utils.DialogManager;
import com.talreNex.core.utils.ScreenUtils;
import com.talreNex.core.ui.dialog.answer.AnswerBaseDialog;
import com.talreNex.core.ui.dialog.bulletin.BulletinBaseDialog;
import com.talreNex.core.ui.dialog.dataLimit.ReachedDataLimitBaseDialog;
import com.talreNex.core.ui.dialog.mysteryGift.MysteryGiftBaseDialog;
import com.talreNex.core.ui.dialog.notification.PaymentResultLoadingBaseDialog;
import com.talreNex.core.ui.dialog.notification.PurchaseProcessingTipBaseDialog;
import com.talreNex.core.ui.dialog.notification.RiskyBaseDialog;
import com.talreNex.core.ui.dialog.notification.VIPBindingTipBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireDiscountTipBaseDialog;
import com.talreNex.core.ui.dialog.questionnaire.QuestionnaireSubmitResultBaseDialog;
import com.talreNex.core.ui.dialog.userGuide.UserGuideBaseDialog;
import com.talreNex.core.ui.dialog.versionUpgrade.UpgradeDownloadBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialActivate.VipTrialActivateSuccessBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialExpired.VipTrialExpiredBaseDialog;
import com.talreNex.core.ui.dialog.vipTrialInformation.VipTrialInformationBaseDialog;
import com.talreNex.core.ui.dialog.welcomeGift.WelcomeGiftBaseDialog;
import com.talreNex.showcase.showcase.Showcase;
import com.talreNex.showcase.ui.showcase.HighlightType;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.AppConstants;
import com.valtavo.code.dialog.AnswerDialog;
import com.valtavo.code.dialog.BulletinDialog;
import com.valtavo.code.dialog.MysteryGiftDialog;
import com.valtavo.code.dialog.PaymentResultLoadingDialog;
import com.valtavo.code.dialog.PurchaseProcessingTipDialog;
import com.valtavo.code.dialog.QuestionnaireDialog;
import com.valtavo.code.dialog.QuestionnaireDiscountTipDialog;
import com.valtavo.code.dialog.QuestionnaireSubmitResultDialog;
import com.valtavo.code.dialog.ReachedDataLimitDialog;
import com.valtavo.code.dialog.RiskyDialog;
import com.valtavo.code.dialog.SystemCalibrationDialog;
import com.valtavo.code.dialog.UpgradeDownloadDialog;
import com.valtavo.code.dialog.UpgradeProVersionDialog;
import com.valtavo.code.dialog.UserGuideCompleteDialog;
import com.valtavo.code.dialog.UserGuideDialog;
import com.valtavo.code.dialog.VIPBindingTipDialog;
import com.valtavo.code.dialog.VipTrialActivateDialog;
import com.valtavo.code.dialog.VipTrialActivateSuccessDialog;
import com.valtavo.code.dialog.VipTrialExpiredDialog;
import com.valtavo.code.dialog.VipTrialInformationDialog;
import com.valtavo.code.dialog.WelcomeGiftDialog;
import com.valtavo.code.fragment.AccountChoiceFragment;
import com.valtavo.code.fragment.AccountFragment;
import com.valtavo.code.fragment.AutoSwitchProxyFragment;
import com.valtavo.code.fragment.BulletinFragment;
import com.valtavo.code.fragment.DownloadFragment;
import com.valtavo.code.fragment.FeedbackFragment;
import com.valtavo.code.fragment.HomeFragment;
import com.valtavo.code.fragment.MenuFragment;
import com.valtavo.code.fragment.SwitchProxyFragment;
import com.valtavo.code.service.ForegroundService;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends MainBaseActivity {

    private Thread backgroundThread;
    /**
     * Holds the dialog created by showSystemCalibration, so that later progress, failure and
     * dismiss callbacks reach that same instance. It is null when no calibration is on screen, and
     * the update methods then do nothing.
     */
    private SystemCalibrationDialog calibrationDialog;
    /**
     * Created lazily on the first showPaymentResultLoading and reused for every later payment.
     * onPaymentResult dismisses it but never clears the field.
     */
    private PaymentResultLoadingDialog paymentLoadingDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired, or the
     * receiver outlives the activity.
     */
    private BroadcastReceiver languageReceiver;

    /**
     * Tag of the fragment last put into root_view. showTabFragment, showPageFragment,
     * showHomeFragment and onBackPressed write it, and onBackPressed uses it to decide what the
     * back key does.
     */
    private String currentFragmentTag;

    // Nav bar views
    @BindView(R.id.nav_item_home_icon) ImageView mNavItemHomeIcon;
    @BindView(R.id.nav_item_home_title) TextView mNavItemHomeTitle;
    /**
     * The whole account item, not just its icon or title. showAccountTutorial uses it as the
     * highlight target.
     */
    @BindView(R.id.nav_item_account) LinearLayoutCompat navItemAccount;
    @BindView(R.id.nav_item_account_icon) ImageView mNavItemAccountIcon;
    @BindView(R.id.nav_item_account_title) TextView mNavItemAccountTitle;
    @BindView(R.id.nav_item_bulletin_icon) ImageView mNavItemBulletinIcon;
    @BindView(R.id.nav_item_bulletin_title) TextView mNavItemBulletinTitle;
    @BindView(R.id.nav_item_menu_icon) ImageView mNavItemMenuIcon;
    @BindView(R.id.nav_item_menu_title) TextView mNavItemMenuTitle;

    // Tags hiển thị trên layout chính (có nav bar)
    private final List<String> mainTabTags = Arrays.asList(HomeFragment.TAG, AccountFragment.TAG, BulletinFragment.TAG2, FaqFragment.TAG, AccountChoiceFragment.TAG);

    /**
     * Routes a tag. A tag listed in mainTabTags replaces the container content through
     * showTabFragment. Any other tag is added on top through showPageFragment, so the tab
     * underneath stays. Example: ProxyFragment.TAG is not in the list, so SwitchProxyFragment is
     * layered over the current tab.
     */
    private void navigate(String tag) {
        if (mainTabTags.contains(tag)) {
            showTabFragment(tag);
        } else {
            showPageFragment(tag);
        }
    }

    /**
     * First resets all four items to their normal icon and colour, then highlights at most one of
     * them. AccountChoiceFragment shares the account item, and the FaqFragment tag lights the menu
     * item. A tag that matches no branch leaves every item unselected.
     */
    private void updateNavHighlight(String tag) {
        // Mặc định tất cả đều ở màu chưa chọn
        mNavItemHomeIcon.setImageResource(R.drawable.icon_nav_home);
        mNavItemHomeTitle.setTextColor(getResources().getColor(R.color.nav_normal));

        mNavItemAccountIcon.setImageResource(R.drawable.icon_nav_account);
        mNavItemAccountTitle.setTextColor(getResources().getColor(R.color.nav_normal));

        mNavItemBulletinIcon.setImageResource(R.drawable.icon_nav_bulletin);
        mNavItemBulletinTitle.setTextColor(getResources().getColor(R.color.nav_normal));

        mNavItemMenuIcon.setImageResource(R.drawable.icon_nav_menu);
        mNavItemMenuTitle.setTextColor(getResources().getColor(R.color.nav_normal));

        // Highlight item đang chọn
        if (tag.equals(HomeFragment.TAG)) {
            mNavItemHomeIcon.setImageResource(R.drawable.icon_nav_home_selected);
            mNavItemHomeTitle.setTextColor(getResources().getColor(R.color.nav_selected));
        } else if (tag.equals(AccountFragment.TAG) || tag.equals(AccountChoiceFragment.TAG)) {
            mNavItemAccountIcon.setImageResource(R.drawable.icon_account);
            mNavItemAccountTitle.setTextColor(getResources().getColor(R.color.nav_selected));
        } else if (tag.equals(BulletinFragment.TAG2)) {
            mNavItemBulletinIcon.setImageResource(R.drawable.icon_bulletin);
            mNavItemBulletinTitle.setTextColor(getResources().getColor(R.color.nav_selected));
        } else if (tag.equals(FaqFragment.TAG)) {
            mNavItemMenuIcon.setImageResource(R.drawable.icon_nav_menu_selected);
            mNavItemMenuTitle.setTextColor(getResources().getColor(R.color.nav_selected));
        }
    }

    /**
     * Resolves the fragment for a tab tag and replaces the container content with it. Account and
     * bulletin return early whenever a fragment with that tag exists. The FAQ, account-choice and
     * auto-switch branches reuse the instance found by tag, and create one only when none exists.
     */
    private void showTabFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = null;

        if (tag.equals(HomeFragment.TAG)) {
            // Home is skipped only when it is both present and current. Example: with Account
            // showing, choosing Home builds a new HomeFragment instead of reusing the old one.
            if (fragmentManager.findFragmentByTag(HomeFragment.TAG) != null && tag.equals(currentFragmentTag)) return;
            fragment = HomeFragment.newInstance();

        } else if (tag.equals(AccountFragment.TAG)) {
            if (fragmentManager.findFragmentByTag(AccountFragment.TAG) != null) return;
            fragment = AccountFragment.newInstance();

        } else if (tag.equals(BulletinFragment.TAG2)) {
            if (fragmentManager.findFragmentByTag(BulletinFragment.TAG2) != null) return;
            fragment = BulletinFragment.newInstance();

        } else if (tag.equals(FaqFragment.TAG)) {
            // The FaqFragment tag is registered on a MenuFragment instance. onActivityResult
            // relies on this when it casts findFragmentByTag(FaqFragment.TAG) to MenuFragment.
            fragment = fragmentManager.findFragmentByTag(FaqFragment.TAG);
            if (fragment == null) {
                fragment = MenuFragment.newInstance();
            }

        } else if (tag.equals(AccountChoiceFragment.TAG)) {
            fragment = fragmentManager.findFragmentByTag(AccountChoiceFragment.TAG);
            if (fragment == null) {
                fragment = AccountChoiceFragment.newInstance();
            }

        } else if (tag.equals(AutoSwitchProxyFragment.TAG)) {
            fragment = fragmentManager.findFragmentByTag(AutoSwitchProxyFragment.TAG);
            if (fragment == null) {
                fragment = AutoSwitchProxyFragment.newInstance();
            }
        }

        // The tag, the transaction and the highlight all change only when a fragment was resolved.
        // An unknown tag leaves the screen and currentFragmentTag untouched.
        if (fragment != null) {


            currentFragmentTag = tag;
            // Nothing goes on the back stack; onBackPressed handles back navigation itself. The
            // four animations are, in order, enter, exit, pop-enter and pop-exit.
            FragmentTransaction transaction = fragmentManager.beginTransaction().disallowAddToBackStack().
                    setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
            // replace removes every fragment in root_view, including pages added by
            // showPageFragment. The new fragment is registered under the tag that the later
            // findFragmentByTag lookups use.
            transaction.replace(R.id.root_view, fragment, tag).commit();

            updateNavHighlight(tag);
        }
    }

    // ── Navignate đến 1 fragment nếu fragment không có trên navigation ──
    private void showPageFragment(String tag ) {
        // Page fragments are added over the current tab rather than replacing it. Each call builds
        // a fresh instance without looking one up. ProxyFragment.TAG maps to SwitchProxyFragment,
        // which refreshProxyList later finds under that tag.
        FragmentManager fragmentManager = getSupportFragmentManager();

        BaseFragment fragment = null;
        if (tag.equals(ProxyFragment.TAG)) {
            fragment = SwitchProxyFragment.newInstance();
        } else if (tag.equals(BaseFeedbackFragment.TAG)) {
            fragment = FeedbackFragment.newInstance();
        } else if (tag.equals(BaseDownloadFragment.TAG)) {
            fragment = DownloadFragment.newInstance();
        } else if (tag.equals(AccountChoiceFragment.TAG)) {
            fragment = AccountChoiceFragment.newInstance();
        } else if (tag.equals(AutoSwitchProxyFragment.TAG)) {
            fragment = AutoSwitchProxyFragment.newInstance();
        }

        if (fragment != null) {
            // Recording the page's tag is what lets onBackPressed find this fragment and remove
            // it.
            currentFragmentTag = tag;
            FragmentTransaction transaction = fragmentManager.beginTransaction().disallowAddToBackStack();
            transaction.add(R.id.root_view, fragment, tag).commit();
        }
    }

    /**
     * Time of the last back press in milliseconds, or 0 when no press is waiting for a second one.
     */
    private long lastBackPressTime = 0;

    /**
     * The first press shows a toast and starts a 2000 ms window, and a second press inside the
     * window finishes the activity. Example: a press at t=10000 stores 10000; a press at 11500
     * gives 1500, which is not over 2000, so the activity finishes; a press at 12500 instead gives
     * 2500, so the toast shows again and the window restarts.
     */
    private void exitOnDoubleBack() {
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(this, getString(R.string.exit_app_tip), Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            lastBackPressTime = 0;
            finish();
        }
    }

    /**
     * Intent that opens this activity with the given action.
     */
    public static Intent createActionIntent(Context context, String action) {
        // onNewIntent reads this action and switches on it. The extra is set here but nothing in
        // this class reads it.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        intent.putExtra("abc", "abc");
        return intent;
    }

    /**
     * Intent with no action. When it reaches a running instance, onNewIntent only passes its data
     * to the payment callback.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The icon and the title of the home item share one handler, and the same pairing holds for
     * the other nav items.
     */
    @OnClick({R.id.nav_item_home_icon, R.id.nav_item_home_title})
    public void onNavItemHomeClick() {
        navigate(HomeFragment.TAG);
    }

    @OnClick({R.id.nav_item_account_icon, R.id.nav_item_account_title})
    @Override
    public void onNavItemAccountClick() {
        // Account navigation is left to MainBaseActivity rather than calling navigate here.
        super.onNavItemAccountClick();
    }

    @OnClick({R.id.nav_item_bulletin_icon, R.id.nav_item_bulletin_title})
    public void onNavItemBulletinClick() {
        navigate(BulletinFragment.TAG2);
    }

    @OnClick({R.id.nav_item_menu_icon, R.id.nav_item_menu_title})
    public void onNavItemMenuClick() {
        // The menu item navigates with the FaqFragment tag, which showTabFragment resolves to a
        // MenuFragment.
        navigate(FaqFragment.TAG);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        notificationServiceClass = ForegroundService.class;
        super.onCreate(savedInstanceState);
        // A broadcast with action "Language.changed" calls recreate. That rebuilds the activity,
        // and its views inflate again with the current resources.
        languageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                recreate();
            }
        };
        IntentFilter filter = new IntentFilter("Language.changed");
        registerReceiver(languageReceiver, filter);
        // Opened from the update offer at start: the version check that onNewIntent asks for.
        if ("ACTION_UPDATE_VERSION".equals(getIntent().getAction())) {
            super.requestVersionCheck();
        }
    }

    @Override
    public void onDestroy() {
        // References are dropped and the receiver is unregistered before super.onDestroy, matching
        // the registration done in onCreate.
        if (backgroundThread != null) {
            backgroundThread = null;
        }
        if (calibrationDialog != null) {
            calibrationDialog = null;
        }
        if (languageReceiver != null) {
            unregisterReceiver(languageReceiver);
            languageReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles intents sent to an instance that already exists. ACTION_LOGIN reloads the
        // account's state before going home, and ACTION_UPDATE_VERSION only asks for a version check.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "ACTION_LOGIN":
                    super.reloadAfterLogin();
                    navigate(HomeFragment.TAG);
                    break;
                case "ACTION_CHANGE_PASSWORD":
                    navigate(HomeFragment.TAG);
                    break;
                case "ACTION_UPDATE_VERSION":
                    super.requestVersionCheck();
                    break;
                default:
                    break;
            }
        }
        // Runs after any action handling, including intents without an action, so the payment
        // callback always gets the data URI, which may be null.
        Uri uri = intent.getData();
        super.handlePaymentCallback(uri);
    }

    @Override public void onPause()
    {
        super.onPause();
        Log.e("MainActivity", "onPause");
    }

    @Override public void onStop()
    {
        super.onStop();
        Log.e("MainActivity", "onStop");
    }

    /**
     * On home, back uses the double-press exit. On any other tab it returns home. On a page
     * fragment it removes that page.
     */
    @Override
    public void onBackPressed() {
        Log.e("MainActivity", "mBackStackFragment " + currentFragmentTag);
        if (currentFragmentTag.equals(HomeFragment.TAG)) {
            exitOnDoubleBack();
        } else if(mainTabTags.contains(currentFragmentTag)) {
            navigate(HomeFragment.TAG);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(currentFragmentTag);
            // When the page is found, the tag is reset before removal: feedback and download pages
            // go back to the menu tag, and every other page goes back to home. The nav highlight
            // is not touched. If no fragment carries the tag, the press is consumed and nothing
            // changes.
            if (fragment != null) {
                if (currentFragmentTag.equals(BaseFeedbackFragment.TAG) || currentFragmentTag.equals(BaseDownloadFragment.TAG)) {
                    currentFragmentTag = FaqFragment.TAG;
                } else {
                    currentFragmentTag = HomeFragment.TAG;
                }
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
    }

    @Override
    public void switchProxy(String proxyGuid){
        super.switchProxy(proxyGuid);
        // The foreground service is stopped after every switch reported through switchProxy.
        stopConnectionNotification();
    };

    public void showQuestionnaireDialog() {
        // Queues a questionnaire dialog only when none is already queued under its tag, then shows
        // just that tag. Repeated calls from here therefore never add a second one.
        if (!DialogManager.getInstance().hasDialog(QuestionnaireBaseDialog.TAG)) {
            queueQuestionnaire();
        }
        DialogManager.getInstance().showDialogs(this, QuestionnaireBaseDialog.TAG);
    }

    @Override public void showBindReminder() {
        // Only queued here. It appears when showPendingDialogs reaches the VIP binding tag, or
        // through showBindDialog.
        VIPBindingTipDialog dialog = new VIPBindingTipDialog();
        DialogManager.getInstance().addDialog(VIPBindingTipBaseDialog.TAG, dialog);
    }

    @Override public void showQuestionnaireSubmitFailed() {
        BaseDialog dialog = new QuestionnaireSubmitResultDialog("ACTION_FAILED");
        // The failure dialog's submit button retries with the same version arguments that
        // submitAnswers uses.
        dialog.setSubmitListener(() -> retryQuestionnaire());
        dialog.show(getSupportFragmentManager(), QuestionnaireSubmitResultBaseDialog.TAG);
    }

    @Override public void showPurchasePage() {
    }

    @Override public void showPaymentResultLoading() {
        if (paymentLoadingDialog == null) {
            paymentLoadingDialog = new PaymentResultLoadingDialog();
        }
        // After showing the loading dialog, the DialogManager queue is paused.
        // showPurchaseProcessingTip's cancel and the guide-close path in onActivityResult resume
        // it.
        paymentLoadingDialog.show(getSupportFragmentManager(), PaymentResultLoadingBaseDialog.TAG);
        DialogManager.getInstance().pause();
    }

    @Override public void showVipTrialActivateSuccess() {
        BaseDialog dialog = new VipTrialActivateSuccessDialog();
        // Only cancelling this dialog starts the welcome gift; confirming does nothing.
        dialog.setCustomListener(new BaseDialog.DialogListener() {

            @Override
            public void onCancel() {
                postRequestStartWelcomeGift();
            }

            @Override
            public void onConfirm() {
            }
        });
        dialog.show(getSupportFragmentManager(), VipTrialActivateSuccessBaseDialog.TAG);
    }

    @Override public void onPaymentResult(boolean accountChanged) {
        // The dialog is dismissed whatever the outcome. The purchase-processing tip is asked
        // for only when accountChanged is false.
        if (paymentLoadingDialog != null) {
            paymentLoadingDialog.dismissDialog(PaymentResultLoadingBaseDialog.TAG);
        }
        if (!accountChanged) {
            postRequestPurchaseProcessingTip();
        }
    }

    @Override public void dismissDialogs() {
        DialogManager.getInstance().clearDialogs();
    }

    @Override public void showPendingDialogs() {
        // Queued dialogs are shown in this order: risky, bulletin, user guide, VIP binding, data
        // limit, VIP trial activate, questionnaire, then upgrade to pro. Dialogs queued under other
        // tags are not shown by this call.
        DialogManager.getInstance().showDialogs(this, RiskyBaseDialog.TAG, BulletinBaseDialog.TAG, UserGuideBaseDialog.TAG, VIPBindingTipBaseDialog.TAG, ReachedDataLimitBaseDialog.TAG, VipTrialActivateBaseDialog.TAG, QuestionnaireBaseDialog.TAG, UpgradeProVersionDialog.DIALOG_TAG);
    }

    @Override public void showUserDisabled() {
        startActivity(SystemErrorActivity.newIntent(this, "ACTION_USER_DISABLE"));
    }

    @Override public void showNetworkErrorPage() {
        startActivity(NetworkErrorActivity.newIntent(getApplicationContext(), "MainActivity"));
    }

    @Override public void queueUserGuide() {
        // The queued guide's start listener shows the connect guide on home and sets the
        // guide-running flag.
        UserGuideDialog dialog = UserGuideDialog.newInstance();
        dialog.setStartListener(() -> refreshHomeAfterGuide());
        DialogManager.getInstance().addDialog(UserGuideBaseDialog.TAG, dialog);
    }

    /**
     * If HomeFragment is not present, the connect guide is skipped, but the guide-running flag is
     * still set.
     */
    private void refreshHomeAfterGuide() {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (homeFragment != null) {
            homeFragment.showConnectGuide();
        }
        setUserGuideRunning(true);
    }

    @Override public void showBulletins(List<Bulletin> bulletins) {
        // Queues a fresh BulletinDialog under the bulletin tag. showBulletin later reuses this
        // queued instance when it finds one.
        DialogManager.getInstance().addDialog(BulletinBaseDialog.TAG, BulletinDialog.newInstance());
    }

    @Override public void showUpdateRequired() {
        UpgradeDownloadDialog dialog = new UpgradeDownloadDialog();
        dialog.show(getSupportFragmentManager(), UpgradeDownloadBaseDialog.TAG);
    }

    @Override public void queueRiskyDialog() {
        RiskyDialog dialog = new RiskyDialog();
        DialogManager.getInstance().addDialog(RiskyBaseDialog.TAG, dialog);
    }

    @Override public void queueUpgradeProVersion() {
        // Queued under the dialog's own DIALOG_TAG rather than a base-dialog tag; showPendingDialogs lists it last.
        DialogManager.getInstance().addDialog(UpgradeProVersionDialog.DIALOG_TAG, UpgradeProVersionDialog.newInstance());
    }

    @Override public void showQuestionnaireDiscountTip() {
        QuestionnaireDiscountTipDialog dialog = new QuestionnaireDiscountTipDialog();
        dialog.show(getSupportFragmentManager(), QuestionnaireDiscountTipBaseDialog.TAG);
    }

    @Override public void showTrialVipConnectedTip() {
        Toast.makeText(this, R.string.trial_vip_connected_tip, Toast.LENGTH_SHORT).show();
    }

    @Override public void showProxyConnectError() {
        Toast.makeText(this, R.string.proxy_connect_error_tip, Toast.LENGTH_SHORT).show();
    }

    @Override public void showSystemCalibration() {
        // The field is replaced on every call. The dialog cannot be dismissed by the user, and its
        // retry listener retries the calibration through onCalibrationRetry.
        calibrationDialog = SystemCalibrationDialog.newInstance();
        calibrationDialog.setCancelable(false);
        calibrationDialog.setRetryListener(() -> onCalibrationRetry());
        calibrationDialog.show(getSupportFragmentManager());
    }

    private void onCalibrationRetry() {
        super.retryCalibration();
    }

    @Override public void updateCalibrationProgress(int progress) {
        // Ignored when no calibration dialog is held, for example after dismissSystemCalibration.
        if (calibrationDialog != null) {
            calibrationDialog.onUpdateProgress(progress);
        }
    }

    @Override public void showCalibrationFailed() {
        if (calibrationDialog != null) {
            calibrationDialog.showFailed();
        }
    }

    @Override public void dismissSystemCalibration() {
        if (calibrationDialog != null) {
            // Clearing the field after dismissing makes later progress and failure callbacks
            // no-ops until a new calibration starts.
            calibrationDialog.dismissDialog();
            calibrationDialog = null;
        }
    }

    @Override public void showMenuTab() {
        navigate(FaqFragment.TAG);
    }

    @Override public void showAccountTab() {
        navigate(AccountFragment.TAG);
    }

    @Override public void showHomeFragment() {
        // Adds a new HomeFragment without replacing the container content; a screen restored with
        // its fragments keeps them, the top one current. Unlike showTabFragment, it leaves the nav
        // highlight as it is.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment restored = fragmentManager.findFragmentById(R.id.root_view);
        if (restored != null) {
            currentFragmentTag = restored.getTag();
            return;
        }
        currentFragmentTag = HomeFragment.TAG;
        FragmentTransaction transaction = fragmentManager.beginTransaction().disallowAddToBackStack();
        transaction.add(R.id.root_view, HomeFragment.newInstance(), HomeFragment.TAG).commit();
    }

    @Override public void requestTrialActivationAgain() {
        super.requestTrialActivationAgain();
    }

    @Override public void queueQuestionnaire() {
        QuestionnaireDialog dialog = QuestionnaireDialog.newInstance();
        // Declining clears the pending dialogs, and agreeing opens the package plan screen.
        dialog.setListener(new QuestionnaireDialog.QuestionnaireCallback() {

            @Override
            public void onDisagree() {
                postRequestClearPendingDialogs();
            }

            @Override
            public void onAgree() {
                openPackagePlan();
            }
        });
        DialogManager.getInstance().addDialog(QuestionnaireBaseDialog.TAG, dialog);
    }

    @Override public void showQuestionnaireSubmitSuccess() {
        new QuestionnaireSubmitResultDialog("ACTION_SUCCESS").show(getSupportFragmentManager(), QuestionnaireSubmitResultBaseDialog.TAG);
    }

    @Override public void queueVipTrialActivate() {
        VipTrialActivateDialog dialog = VipTrialActivateDialog.newInstance();
        // Finishing leads straight into a request to activate the trial.
        dialog.setActivateListener(() -> onVipActivateDone());
        DialogManager.getInstance().addDialog(VipTrialActivateBaseDialog.TAG, dialog);
    }

    private void onVipActivateDone() {
        super.requestTrialActivation();
    }

    @Override public void refreshHomeStatus() {
        // This and the other HomeFragment relays below do nothing when no HomeFragment is
        // registered under its tag.
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (homeFragment != null) {
            homeFragment.refreshStatus();
        }
    }

    @Override public void showPurchaseProcessingTip() {
        PurchaseProcessingTipDialog dialog = new PurchaseProcessingTipDialog();
        dialog.show(getSupportFragmentManager(), PurchaseProcessingTipBaseDialog.TAG);
        // Cancelling the tip resumes the dialog queue that showPaymentResultLoading paused.
        dialog.setCustomListener(new BaseDialog.DialogListener() {

            @Override
            public void onCancel() {
                DialogManager.getInstance().resume();
            }

            @Override
            public void onConfirm() {
            }
        });
    }

    @Override public void showBindDialog() {
        // Shows the queued instance when one exists. Otherwise it creates a new one, queues it and
        // shows it, so a later queue pass finds it already registered.
        if (DialogManager.getInstance().getDialog(VIPBindingTipBaseDialog.TAG) != null) {
            DialogManager.getInstance().getDialog(VIPBindingTipBaseDialog.TAG).show(getSupportFragmentManager(), VIPBindingTipBaseDialog.TAG);
        } else {
            VIPBindingTipDialog dialog = new VIPBindingTipDialog();
            DialogManager.getInstance().addDialog(VIPBindingTipBaseDialog.TAG, dialog);
            dialog.show(getSupportFragmentManager(), VIPBindingTipBaseDialog.TAG);
        }
    }

    @Override public void clearHomeProxy() {
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment != null) {
            fragment.updateProxyView();
        }
    }

    @Override public void showWelcomeGiftRemaining(long time) {
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment != null) {
            fragment.showWelcomePromo(time);
        }
    }

    @Override public void showWelcomeGift() {
        WelcomeGiftDialog dialog = WelcomeGiftDialog.newInstance();
        dialog.show(getSupportFragmentManager(), WelcomeGiftBaseDialog.TAG);
    }

    @Override public void showMysteryGiftRemaining(long time) {
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment != null) {
            fragment.showMysteryPromo(time);
        }
    }

    @Override public void showMysteryGift() {
        MysteryGiftDialog dialog = new MysteryGiftDialog();
        dialog.show(getSupportFragmentManager(), MysteryGiftBaseDialog.TAG);
    }

    @Override public void showRemainingTime(long duration) {
        // The running countdown is stopped before the new one starts, so only one countdown with
        // the new duration runs.
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment != null) {
            fragment.stopCountdown();
            fragment.startCountdown(duration);
        }
    }

    @Override public void queueReachedDataLimit() {
        BaseDialog dialog = new ReachedDataLimitDialog();
        DialogManager.getInstance().addDialog(ReachedDataLimitBaseDialog.TAG, dialog);
    }

    public void connectDefaultProxy() {
        connectProxy("");
    }

    @Override public void showVipTrialExpired(boolean questionnaireUnavailable) {
        // The dialog is shown at once and also stored in the queue under its tag. Its listener
        // opens the questionnaire only when questionnaireUnavailable is false.
        VipTrialExpiredDialog dialog = VipTrialExpiredDialog.newInstance();
        dialog.setExpiredListener(() -> onTrialExpiredAction(questionnaireUnavailable));
        dialog.show(getSupportFragmentManager(), VipTrialExpiredBaseDialog.TAG);
        DialogManager.getInstance().addDialog(VipTrialExpiredBaseDialog.TAG, dialog);
    }

    private void onTrialExpiredAction(boolean async) {
        if (!async) {
            showQuestionnaireDialog();
        }
    }

    @Override public void resetAccountToFree() {
        AccountFragment fragment = (AccountFragment) getSupportFragmentManager().findFragmentByTag(AccountFragment.TAG);
        if (fragment != null) {
            fragment.resetToFreeAccount();
        }
    }

    @Override public void showTrialCountdownFinished() {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (homeFragment != null) {
            homeFragment.stopCountdown();
            homeFragment.showCountdownFinished();
        }
    }

    @Override public void refreshProxyList() {
        // showPageFragment registers SwitchProxyFragment under ProxyFragment.TAG, so the lookup
        // and cast depend on that mapping.
        SwitchProxyFragment switchProxyFragment = (SwitchProxyFragment) getSupportFragmentManager().findFragmentByTag(ProxyFragment.TAG);
        if (switchProxyFragment != null) {
            switchProxyFragment.initData();
        }
    }

    @Override public void showReachedDataLimit() {
        // Same reuse-or-create pattern as showBindDialog, keyed on the data-limit tag.
        if (DialogManager.getInstance().hasDialog(ReachedDataLimitBaseDialog.TAG)) {
            DialogManager.getInstance().getDialog(ReachedDataLimitBaseDialog.TAG).show(getSupportFragmentManager(), ReachedDataLimitBaseDialog.TAG);
        } else {
            BaseDialog dialog = new ReachedDataLimitDialog();
            DialogManager.getInstance().addDialog(ReachedDataLimitBaseDialog.TAG, dialog);
            dialog.show(getSupportFragmentManager(), ReachedDataLimitBaseDialog.TAG);
        }
    }

    @Override public void showVipTrialInformation(int type) {
        VipTrialInformationDialog.newInstance(type).show(getSupportFragmentManager(), VipTrialInformationBaseDialog.TAG);
    }

    @Override public void showAccountChoice() {
        navigate(AccountChoiceFragment.TAG);
    }

    public void showAnswerDialog() {
        AnswerDialog dialog = AnswerDialog.newInstance();
        // The listener reads the questionnaire, the answers and the form type from the same dialog
        // instance when submit is pressed.
        dialog.setSubmitListener(() -> submitAnswers(dialog));
        dialog.show(getSupportFragmentManager(), AnswerBaseDialog.TAG);
    }

    private void submitAnswers(AnswerDialog dialog) {
        // submitAnswers and retryQuestionnaire pass the same pair of version arguments, so a
        // change to one belongs in the other.
        submitQuestionnaire(dialog.getQuestionnaire(), dialog.getAnswers(), dialog.getFormType(), AppConstants.VERSION_MAJOR, "3.0.7");
    }

    private void retryQuestionnaire() {
        retrySubmit(AppConstants.VERSION_MAJOR, "3.0.7");
    }

    public void startSystemCalibration() {
        requestSystemCalibration();
    }

    @Override public void showConnectionNotification(long startTime) {
        startConnectionNotification(startTime);
    }

    public void startConnectionNotification(long startTime) {
        // Starts ForegroundService only when it is not already running. From Android O onward it
        // must be started with startForegroundService, and the service is then expected to call
        // startForeground promptly.
        if (!ScreenUtils.isServiceRunning(this, ForegroundService.class)) {
            Intent intent = new Intent(this, ForegroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
    }

    @Override
    public void disconnectVpn() {
        // Base disconnect runs first, then the foreground service is stopped.
        super.disconnectVpn();
        stopConnectionNotification();
    }

    public void stopConnectionNotification() {
        if (ScreenUtils.isServiceRunning(this, ForegroundService.class)) {
            Intent intent = new Intent(this, ForegroundService.class);
            stopService(intent);
        }
    }

    /**
     * Ignored once the data limit is reached. Otherwise the auto-switch page is added over the current
     * tab, because its tag is not in mainTabTags.
     */
    public void showAutoSwitchProxy() {
        if (checkDataLimitReached()) {
            return;
        }
        navigate(AutoSwitchProxyFragment.TAG);
    }

    public void showDownloadPage() {
        navigate(BaseDownloadFragment.TAG);
    }

    public void connectProxy(String proxyGuid) {
        // The service state is read with the application context and handed to the base class
        // together with the line's guid.
        boolean isServiceRunning = ScreenUtils.isServiceRunning(getApplicationContext(), ForegroundService.class);
        super.connectProxy(proxyGuid, isServiceRunning);
    }

    public void showSwitchProxy() {
        // Like showAutoSwitchProxy, opening the proxy list is refused once the data limit is reached.
        if (checkDataLimitReached()) {
            return;
        }
        navigate(ProxyFragment.TAG);
    }

    public void toggleConnection() {
        if (checkDataLimitReached()) {
            return;
        }
        // The base connect toggle gets whether ForegroundService is already running; nothing
        // happens once the data limit is reached.
        boolean isServiceRunning = ScreenUtils.isServiceRunning(this, ForegroundService.class);
        super.toggleConnection(isServiceRunning);
    }

    public void showBulletin(List<Bulletin> bulletins, boolean readAll) {
        FragmentManager fm = getSupportFragmentManager();
        String tagBulletin = BulletinBaseDialog.TAG;
        // Reuses the bulletin dialog queued under the tag, or builds one. It is made cancellable,
        // shown, and then stored under the tag again.
        BulletinDialog bulletinDialog = (BulletinDialog) DialogManager.getInstance().getDialog(tagBulletin);
        if (bulletinDialog == null) {
            bulletinDialog = BulletinDialog.newInstance();
        }
        bulletinDialog.setCancelable(true);
        bulletinDialog.show(fm, tagBulletin);
        DialogManager.getInstance().addDialog(tagBulletin, bulletinDialog);
    }

    private void refreshHomeAfterGuideSkip() {
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment != null) {
            fragment.showConnectGuide();
        }
        setUserGuideRunning(true);
    }

    public void showUserGuide() {
        FragmentManager fm = getSupportFragmentManager();
        HomeFragment fragment = (HomeFragment) fm.findFragmentByTag(HomeFragment.TAG);
        // If home is missing it is created first, so the guide's start listener can find
        // HomeFragment. The guide dialog is shown directly, not queued.
        if (fragment == null) {
            navigate(HomeFragment.TAG);
        }
        UserGuideDialog dialog = UserGuideDialog.newInstance();
        dialog.setStartListener(() -> refreshHomeAfterGuideSkip());
        dialog.show(getSupportFragmentManager());
    }

    public void openBusinessCooperation() {
        // These openers build their intents with the application context but start them from this
        // activity.
        startActivity(BusinessCooperationActivity.newIntent(getApplicationContext()));
    }

    public void openChangePassword() {
        startActivity(ChangedPasswordActivity.newIntent(getApplicationContext()));
    }

    public void openLogin(String url) {
        startActivity(LoginActivity.createLoginIntent(getApplicationContext(), url));
    }

    public void openPackagePlan() {
        startActivity(PackagePlanActivityNew.createIntent(getApplicationContext()));
    }

    public void openSettings() {
        startActivity(SettingsActivity.newIntent(getApplicationContext()));
    }

    public void openWebView(String url, String title) {
        startActivity(WebViewActivity.createIntent(getApplicationContext(), url, title));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Showcase.RESULT_NEXT) {
            HomeFragment fragment;
            switch (requestCode) {
                case 1:
                    fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
                    if (fragment != null) {
                        fragment.refreshHomeLayout();
                    }
                    break;
                case 2:
                    showAccountTutorial();
                    break;
                case 3:
                    navigate(FaqFragment.TAG);
                    break;
                case 4:
                    MenuFragment fragmentStep5 = (MenuFragment) getSupportFragmentManager().findFragmentByTag(FaqFragment.TAG);
                    if (fragmentStep5 != null) {
                        fragmentStep5.showGuideStepFive();
                    }
                    break;
                case 5:
                    MenuFragment fragmentStep6 = (MenuFragment) getSupportFragmentManager().findFragmentByTag(FaqFragment.TAG);
                    if (fragmentStep6 != null) {
                        fragmentStep6.showGuideStepSix();
                    }
                    break;
                case 6:
                    MenuFragment fragmentStep7 = (MenuFragment) getSupportFragmentManager().findFragmentByTag(FaqFragment.TAG);
                    if (fragmentStep7 != null) {
                        fragmentStep7.showGuideStepSeven();
                    }
                    break;
                case 7:
                    navigate(HomeFragment.TAG);
                    setUserGuideRunning(false);
                    UserGuideCompleteDialog.newInstance().show(getSupportFragmentManager());
                    break;
                default:
                    break;
            }
        } else if (resultCode == Showcase.RESULT_CLOSED) {
            // Closing the guide reloads config, clears the guide-running flag, makes sure home
            // exists, and resumes the paused dialog queue.
            super.clearTaskPending();
            setUserGuideRunning(false);
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
            if (homeFragment == null) {
                navigate(HomeFragment.TAG);
            }
            DialogManager.getInstance().resume();
        }
    }

    private void showAccountTutorial() {
        // Step index 3 is both the request code and the show argument, matching case 3 in
        // onActivityResult, which opens the menu when this step finishes.
        Integer stepIndex = 3;
        // Puts a rectangular highlight over the whole account nav item, with the account title and
        // the step-three guide text on a dark background.
        Showcase showcase = new Showcase.Builder()
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_02233C))
                .setTitle(getString(R.string.account_text))
                .setTitleColor(ContextCompat.getColor(this, R.color.white))
                .setContentColor(ContextCompat.getColor(this, R.color.color_A5B9D7))
                .setContent(getString(R.string.user_guide_step_three_content))
                .setRequestCode(stepIndex)
                .setHighlightType(HighlightType.RECTANGLE)
                .setTarget(navItemAccount)
                .build();
        showcase.show(this, stepIndex);
    }

    /** Removes the page shown over the tabs, as the back key does; a tab stays. */
    public void closeCurrentPage() {
        if (currentFragmentTag != null && !mainTabTags.contains(currentFragmentTag)) {
            onBackPressed();
        }
    }

    /** The home screen's free-trial button: activates the VIP trial, or tells why it cannot. */
    public void startFreeTrial() {
        super.requestTrialActivation();
    }

    /** Marks the user guide as running; the home and menu pages read it to show their guide steps. */
    public void setUserGuideRunning(boolean running) {
        ((app.main.BaseApplication) getApplication()).getComponent().getPreferenceStore().setVipSpeedTest(running);
    }

    @Override public void showRenewal() {
    }

    @Override public void hideTimer() {
    }

    @Override public void showVersionError() {
    }

    @Override public void showEmptyState() {
    }

    @Override public void hideEmptyState() {
    }

    @Override public void showLoading() {
    }

    @Override public void showLoadingDialog() {
    }

    @Override public void showTimer() {
    }

}
