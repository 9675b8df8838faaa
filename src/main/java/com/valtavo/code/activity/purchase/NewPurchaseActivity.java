/*
 * Runs the plan purchase screen. It filters the shared plan list in MyApplication by the promo
 * stage and mode stored in SettingsUtils, shows the result in a grid, lets the user pick one plan
 * and one payment method, and passes the order to the presenter. buildPromoItemList fills
 * MyApplication.promoPurchaseItems first. loadItemsForMode then builds displayItems and appends
 * the promo items it has not already listed, and setupAdapter binds that list and selects its
 * first entry. The presenter reports back through the NewPurchaseView callbacks: loaded items,
 * config status, countdown refreshes and payment success. When a promo countdown reaches zero, its
 * settings flags are cleared and the list is rebuilt in mode 0.
 */
package com.valtavo.code.activity.purchase;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.app.R;
import com.valtavo.android.code.EventBus;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.AppConfig;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.WebViewActivity;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.login.LoginActivity;
import com.valtavo.code.adapter.NewPurchaseAdapter;
import com.valtavo.code.bean.PaymentReminderBean;
import com.valtavo.code.bean.PaymentRetainReminderBean;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.bean.PurchaseItem;
import com.valtavo.code.dialog.PromoInfoDialog;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.util.AccountTypes;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.SettingsUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View half of the presenter pair; the presenter comes from createPresenter and receives this
 * activity as its activity field at the end of onCreate.
 */
public class NewPurchaseActivity extends BaseActivity<NewPurchaseView, NewPurchasePresenter> implements NewPurchaseView {

    /**
     * Plan grid. adjustGridHeight sizes it for two columns, so every row is shown without inner
     * scrolling.
     */
    @BindView(R.id.purchase_rv)
    GridView packageRecyclerView;
    @BindView(R.id.btn_order)
    TextView btnSubmitOrder;
    @BindView(R.id.radio_alipay)
    RadioButton radioAlipay;
    @BindView(R.id.radio_wechatpay)
    RadioButton radioWechatpay;
    @BindView(R.id.alipay_layout)
    LinearLayout alipayLayout;
    @BindView(R.id.wechatpay_layout)
    LinearLayout wechatpayLayout;
    /**
     * Wrapper around the order button; selectItem makes it visible once a plan is selected.
     */
    @BindView(R.id.btn_order_layout)
    LinearLayout btnSubmitOrderLayout;
    @BindView(R.id.credit_card_layout)
    LinearLayout creditCardLayout;
    @BindView(R.id.radio_credit_card)
    RadioButton radioCreditCard;
    /**
     * Countdown banner. Both countdown methods write its text, and either one hides it when its
     * promo expires.
     */
    @BindView(R.id.promo_banner)
    TextView mPromoBanner;
    /**
     * Help icon, shown only when AppConfig.variant is 2 and promos are not hidden; tapping it runs
     * onQuestionClick.
     */
    @BindView(R.id.promo_question)
    ImageView mQuestion;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Subtitle shown by initViews only when the promo mode is non-zero.
     */
    @BindView(R.id.sub_title)
    TextView mSubtitle;

    @BindView(R.id.unionpay_layout)
    LinearLayout unionPayLayout;
    @BindView(R.id.radio_unionpay)
    RadioButton radioUnionPay;

    /**
     * Payment config, taken from MyApplication.configStatus or delivered later through
     * setConfigStatus; updatePaymentVisibility reads it, so it must be set before that call.
     */
    private ConfigStatus mConfigStatus;

    /**
     * Plans shown in the grid, in grid order; selectedIndex and the adapter's click positions
     * index into this list, and loadItemsForMode replaces it with a new list each time.
     */
    private List<PurchaseItem> displayItems;
    /**
     * Plans whose plan type is 1, split out by onItemsLoaded; null until the first load.
     */
    private List<PurchaseItem> planTypeItems;

    private NewPurchaseAdapter packageAdapter;
    /**
     * Submit lock: onSubmitOrderClicked clears it and enableSubmit sets it again 3000 ms later.
     */
    private boolean canSubmit = true;
    /**
     * Position of the chosen plan in displayItems, or -1 before any selection.
     */
    private int selectedIndex = -1;

    /**
     * Carries this activity over EventBus to whatever handles the help icon tap.
     */
    public static class ContextHolder {
        private Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    /**
     * Percentage off used by selectItem, as price * (100 - promoDiscount) / 10000, and passed to
     * the adapter when it is created.
     */
    private long promoDiscount = 0;

    /**
     * Payment method code: 0 for the alipay row, 1 for credit card, 2 for wechat and 4 for
     * unionpay. onSubmitOrderClicked rejects -1.
     */
    private int paymentType = 0;

    /**
     * Rebuilds MyApplication.promoPurchaseItems from MyApplication.purchaseItems according to the
     * stored promo stage. Stage 3 returns before touching the list, so the previous list stays.
     * For other stages the list is replaced before the null check on purchaseItems, so with no
     * items it ends empty. Stage 1 keeps new-user promo plans plus plans with none of the three
     * promos, stage 2 does the same with special promo plans, and any other stage keeps every plan
     * without a questionnaire promo.
     */
    private void buildPromoItemList() {
        int promoStage = SettingsUtils.getPromoStage(this);
        if (promoStage == 3) {
            return;
        }
        MyApplication.promoPurchaseItems = new ArrayList<>();
        if (MyApplication.purchaseItems == null) return;
        switch (promoStage) {
            case 1:
                for (PurchaseItem item : MyApplication.purchaseItems) {
                    if (item.getNewUserTrialPromo() != null) {
                        MyApplication.promoPurchaseItems.add(item);
                    }
                    // Needs a null new-user promo, so it never fires for an item the first check
                    // already added; no plan is added twice here.
                    if (item.getNewUserTrialPromo() == null
                            && item.getSpecialTrialPromo() == null
                            && item.getQuestionnaireTrialPromo() == null) {
                        MyApplication.promoPurchaseItems.add(item);
                    }
                }
                break;
            case 2:
                for (PurchaseItem item : MyApplication.purchaseItems) {
                    if (item.getSpecialTrialPromo() != null) {
                        MyApplication.promoPurchaseItems.add(item);
                    }
                    // Needs a null special promo, so it excludes the items added just above.
                    if (item.getNewUserTrialPromo() == null
                            && item.getSpecialTrialPromo() == null
                            && item.getQuestionnaireTrialPromo() == null) {
                        MyApplication.promoPurchaseItems.add(item);
                    }
                }
                break;
            default:
                for (PurchaseItem item : MyApplication.purchaseItems) {
                    if (item.getQuestionnaireTrialPromo() == null) {
                        MyApplication.promoPurchaseItems.add(item);
                    }
                }
                break;
        }
    }

    /**
     * Builds displayItems for a promo mode, then appends promo-list items that are still missing.
     * Mode 1 shows new-user promo plans only. Mode 2 shows special promo plans, plus questionnaire
     * plans when SettingsUtils reports that promo as available. Mode 3 shows new-user plans, or
     * special plans if only that promo is active, and then every questionnaire plan whether or not
     * it is available. Any other mode shows plans without a questionnaire promo, plus
     * questionnaire plans when promos are not hidden and the promo is available.
     */
    private void loadItemsForMode(int promoStage) {
        displayItems = new ArrayList<>();
        if (MyApplication.purchaseItems == null) return;
        switch (promoStage) {
            case 1:
                for (PurchaseItem item : MyApplication.purchaseItems) {
                    if (item.getNewUserTrialPromo() != null) {
                        displayItems.add(item);
                    }
                }
                break;
            case 2:
                for (PurchaseItem item : MyApplication.purchaseItems) {
                    if (item.getSpecialTrialPromo() != null) {
                        displayItems.add(item);
                    }
                    if (item.getQuestionnaireTrialPromo() != null
                            && SettingsUtils.isQuestionnairePromoAvailable(this)) {
                        displayItems.add(item);
                    }
                }
                break;
            // The new-user promo takes precedence: special promo plans are listed only when the
            // new-user promo is inactive.
            case 3:
                if (SettingsUtils.isNewUserPromoActive(this)) {
                    //new user trial
                    for (PurchaseItem item : MyApplication.purchaseItems) {
                        if (item.getNewUserTrialPromo() != null) {
                            displayItems.add(item);
                        }
                    }
                } else if (SettingsUtils.isSpecialPromoActive(this)) {
                    //special promo
                    for (PurchaseItem item : MyApplication.purchaseItems) {
                        if (item.getSpecialTrialPromo() != null) {
                            displayItems.add(item);
                        }
                    }
                }
                for (PurchaseItem item : MyApplication.purchaseItems) {
                    if (item.getQuestionnaireTrialPromo() != null) {
                        displayItems.add(item);
                    }
                }
                break;
            default:
                for (PurchaseItem item : MyApplication.purchaseItems) {
                    if (item.getQuestionnaireTrialPromo() == null) {
                        displayItems.add(item);
                    }
                    if (!MyApplication.promosHidden
                            && item.getQuestionnaireTrialPromo() != null
                            && SettingsUtils.isQuestionnairePromoAvailable(this)) {
                        displayItems.add(item);
                    }
                }
                break;
        }
        // Clears leftover selection flags on the shared item objects, so selectItem starts with
        // nothing selected.
        for (PurchaseItem item : displayItems) {
            item.setSelected(false);
        }
        // append promo items that are not listed yet
        List<PurchaseItem> temp = new ArrayList<>();
        // Matches plans by getmId. The flag named add is true when the plan is already listed.
        // Missing plans are gathered in temp and appended after the loop, so displayItems is not
        // changed while it is iterated, and they land at the end of the grid. Example: listed ids
        // {5, 7} and promo ids {5, 9} append only plan 9.
        for (PurchaseItem item : MyApplication.promoPurchaseItems) {
            boolean add = false;
            for (PurchaseItem dItem : displayItems) {
                if (dItem.getmId() == item.getmId()) {
                    add = true;
                    break;
                }
            }
            if (!add) {
                temp.add(item);
            }
        }
        displayItems.addAll(temp);
    }

    /**
     * Two fixed decimals, so 12.5f gives "12.50" and 30f gives "30.00".
     */
    private String formatPrice(float price) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }

    /**
     * Name of the last proxy, used as the first analytics argument. It is the empty string unless
     * the connection mode is STATE_CONNECTED and the stored proxy JSON parses to a non-null
     * ProxyInfo.
     */
    private String getProxyName() {
        String proxy = "";
        if (ConnectionManager.getInstance().getConnectionMode() == AccountTypes.STATE_CONNECTED) {
            ProxyInfo proxyInfo = JsonUtils.fromJson(Andbackend.getLastProxy(), ProxyInfo.class);
            if (proxyInfo != null) {
                proxy = proxyInfo.getName();
            }
        }
        return proxy;
    }

    /**
     * Sets the title from the promo mode, builds the plan lists and adapter, then shows promo
     * banners and dialogs. Mode 0 picks the renew title for a "VIP" account and the upgrade title
     * for any other account type, and leaves the title alone when there is no user info. Any other
     * mode uses the promo title and shows the subtitle.
     */
    private void initViews() {
        int promoStage = SettingsUtils.getPromoMode(this);
        if (promoStage == 0) {
            if (MyApplication.userInfo != null) {
                if (MyApplication.userInfo.getAccountType().equals("VIP")) {
                    toolbarTitle.setText(getString(R.string.pro_renew));
                } else {
                    toolbarTitle.setText(getString(R.string.item_upgrade_pro));
                }

            }
        } else {
            toolbarTitle.setText(getString(R.string.purchase_plan_promo_title));
            mSubtitle.setVisibility(View.VISIBLE);

        }
        buildPromoItemList();
        loadItemsForMode(promoStage);
        setupAdapter(promoStage);
        toolbarTitle.setTextSize(24);
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));

        // Starts with no order in flight; onSubmitOrderClicked returns early while this flag is
        // true.
        presenter.orderInProgress = false;

        // With promos hidden, the banner, the promo dialogs, the timer and the help icon are all
        // skipped.
        if (MyApplication.promosHidden) return;

        // When both promos are active, both banners and both dialogs run in order. The special
        // banner runs second, so its icon and countdown text are what end up on the banner.
        if (SettingsUtils.isNewUserPromoActive(this)
                || SettingsUtils.isSpecialPromoActive(this)) {
            long currTime = System.currentTimeMillis();
            if (SettingsUtils.isNewUserPromoActive(this)) {
                showPromoBanner();
                new PromoInfoDialog(1).show(getSupportFragmentManager(), "PromoInfoDialog");
            }
            if (SettingsUtils.isSpecialPromoActive(this)) {
                showSpecialPromoBanner();
                new PromoInfoDialog(2).show(getSupportFragmentManager(), "PromoInfoDialog");
            }
            // Starts the presenter's timer only when one of the two promos is active.
            presenter.startPromoTimer();
            mPromoBanner.setVisibility(View.VISIBLE);
        }
        if (AppConfig.variant == 2) {
            mQuestion.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Posted 3000 ms after a submit to lift the double-submit lock.
     */
    private void enableSubmit() {
        canSubmit = true;
    }

    /**
     * Checked in this order by loadPromoCode; the first non-null bean supplies the promo code.
     */
    private PaymentReminderBean paymentReminderBean;
    private PaymentRetainReminderBean promoReminderBean;

    /**
     * Code sent with the order; submitPurchase blanks it for a plan without a promo price.
     */
    private String promoCode;

    /**
     * Picks the promo code and then requests whatever is not cached yet. It asks for items when
     * the grid list is empty or the global list is null. It asks for config status when none is
     * cached, and otherwise applies the cached status at once.
     */
    private void loadPromoCode() {
        if (paymentReminderBean != null) {
            promoCode = paymentReminderBean.getPromo_code_name();
        } else if (promoReminderBean != null) {
            promoCode = promoReminderBean.getPromo_code_name();
        } else {
            promoCode = "";
        }
        // displayItems is non-null here only because onCreate calls initViews first, and that
        // builds the list.
        if (displayItems.size() == 0) {
            presenter.loadPurchaseItems(promoCode);
        }
        if (MyApplication.configStatus == null) {
            presenter.loadConfigStatus();
        } else {
            mConfigStatus = MyApplication.configStatus;
            updatePaymentVisibility();
        }
        if (MyApplication.purchaseItems == null) {
            presenter.loadPurchaseItems(promoCode);

        }
    }

    /**
     * Only ever shows the wechat and credit card rows, each when its status is 1, and never hides
     * them; the other rows are not changed here.
     */
    private void updatePaymentVisibility() {
        if (mConfigStatus.getPaymentWechatStatus() == 1) {
            wechatpayLayout.setVisibility(View.VISIBLE);
        }
        if (mConfigStatus.getPaymentCreditCardStatus() == 1) {
            creditCardLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Marks one plan as selected, shows the order button and writes the price into it. Prices are
     * in hundredths. For mPrice 3000 with no discount the button shows 30.00. With promoDiscount
     * 20 on a plan with a promo price, it shows 3000 * 80 / 10000 = 24.00. The discounted form
     * applies only when both the plan's promo price and promoDiscount are positive.
     */
    private void selectItem(int position) {
        for (PurchaseItem item : displayItems) {
            item.setSelected(false);
            packageAdapter.notifyDataSetChanged();
        }
        if (selectedIndex != -1) {
            PurchaseItem p = displayItems.get(selectedIndex);
            p.setSelected(false);
            displayItems.set(selectedIndex, p);
        }
        selectedIndex = position;
        PurchaseItem item = displayItems.get(position);
        item.setSelected(true);
        displayItems.set(position, item);
        packageAdapter.notifyDataSetChanged();
        btnSubmitOrderLayout.setVisibility(View.VISIBLE);
        if (item.getPromo_price() > 0 && promoDiscount > 0) {
            btnSubmitOrder.setText(getString(R.string.btn_place_order, item.getCurrencySymbol() + formatPrice(item.getmPrice() * (100L - promoDiscount) / 10000.0F)));

        } else {
            btnSubmitOrder.setText(getString(R.string.btn_place_order, item.getCurrencySymbol() + formatPrice(item.getmPrice() / 100.0F)));

        }
    }

    /**
     * Binds displayItems to the grid. An empty list returns at once and leaves the grid as it was.
     * The first call creates the adapter and the click listener, and later calls pass the new list
     * through updateItems. Every successful call reselects position 0, so any earlier choice is
     * replaced.
     */
    private void setupAdapter(int promoStage) {
        if (displayItems == null || displayItems.size() <= 0) return;
        displayItems.get(0).setSelected(true);

        if (packageAdapter == null) {
            packageAdapter = new NewPurchaseAdapter(this, displayItems, promoDiscount, promoStage);

            packageRecyclerView.setAdapter(packageAdapter);
            packageRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectItem(position);

                }
            });
        } else {
            packageAdapter.updateItems(displayItems, promoStage);
        }
        // The adapter is non-null at this point, which selectItem needs for notifyDataSetChanged.
        selectItem(0);
        // Two matches the column count adjustGridHeight assumes, and the grid must use the same
        // count for the computed height to fit.
        adjustGridHeight(packageRecyclerView, 2);

    }

    /**
     * Sets the bind reminder flags when the bind status is 0, then closes the screen without
     * setting a result.
     */
    private void onPurchaseDone() {
        if (Andbackend.getUserBindStatus() == 0) {
            MyApplication.showBindReminder = true;
            MyApplication.bindReminderType = 1;
        }
        finish();

    }

    /**
     * Places the order, or opens login when the user is not logged in. The login path clears
     * orderInProgress so a later tap can try again, though canSubmit stays locked until its timer
     * fires. A plan with no promo price (zero or less) is sent without a promo code.
     */
    private void submitPurchase(PurchaseItem item) {
        if (!Andbackend.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            presenter.orderInProgress = false;
            return;
        }

        if (item.getPromo_price() <= 0) {
            promoCode = "";
        }
        presenter.placeOrder(this, item, promoCode, paymentType);


    }

    /**
     * Only the OK button reaches onPurchaseDone; dismissing the dialog any other way leaves the
     * screen open.
     */
    @Override
    public void showPaySuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.pay_success)
                .setMessage(R.string.pay_success_tip)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onPurchaseDone();
                    }
                }).show();
    }


    @Override
    public NewPurchasePresenter createPresenter() {
        return new NewPurchasePresenter();
    }

    /**
     * The null check covers calls made before ButterKnife has bound the views.
     */
    public void showPromoBanner() {
        if (mPromoBanner != null) {
            mPromoBanner.setVisibility(View.VISIBLE);
            updatePromoCountdown();
        }
    }

    /**
     * Adds the gift icon on the left of the banner, then starts the special countdown text.
     */
    public void showSpecialPromoBanner() {
        if (mPromoBanner != null) {
            mPromoBanner.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_mysterygift), null, null, null);
            mPromoBanner.setVisibility(View.VISIBLE);
            updateSpecialCountdown();
        }
    }

    /**
     * Closes the screen the same way as back, with a cancelled result.
     */
    @Override
    public void onCloseRequested() {
        onClick();
    }

    /**
     * Presenter callback once the config status has been fetched; it refreshes which payment rows
     * are visible.
     */
    @Override
    public void setConfigStatus(ConfigStatus status) {
        this.mConfigStatus = status;
        updatePaymentVisibility();
    }

    /**
     * Runs both countdowns whenever the banner is visible, so each one's expiry branch runs once
     * its own end time has passed.
     */
    @Override
    public void refreshPromoBannerIfVisible() {
        if (mPromoBanner.getVisibility() == View.VISIBLE) {
            updatePromoCountdown();
            updateSpecialCountdown();
        }
    }

    /**
     * Fixes the grid height so all rows show. Rows = ceil(count / columnCount), so 5 plans in 2
     * columns give 3 rows. Height is the measured height of item 0 times the row count, which
     * assumes every row matches the first item.
     */
    public void adjustGridHeight(GridView gridView, int columnCount) {
        if (gridView == null) return;

        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) return;

        int count = listAdapter.getCount();
        int row = (int) Math.ceil((float) count / columnCount);

        View listViewItem = listAdapter.getView(0, null, gridView);
        // A spec of 0 is MeasureSpec.UNSPECIFIED in both directions, so the item reports its
        // natural size.
        listViewItem.measure(0, 0);

        int totalHeight = listViewItem.getMeasuredHeight() * row;
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
        gridView.requestLayout();
    }

    /**
     * Shows the time left on the new-user promo as zero-padded hours, minutes and seconds. For
     * example, 3,725,000 ms gives 3725 s, which is 1 h 2 m 5 s and prints as "01", "02", "05".
     * Hours above 99 print in full.
     */
    @Override
    public void updatePromoCountdown() {
        long currTime = System.currentTimeMillis();
        long timeDiff = SettingsUtils.getNewUserPromoEndTime(this) - currTime;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // True when the whole seconds left are zero or fewer. Truncation means 900 ms left already
        // counts as expired, as does a past end time.
        if (seconds - 1 < 0) {
            mPromoBanner.setVisibility(View.GONE);
            MyApplication.newUserPromoActive = false;
            SettingsUtils.setNewUserPromoActive(this, false);
            // On expiry the stage moves to 2 and the mode to 0, and the grid is rebuilt in mode 0
            // from the existing promo list.
            SettingsUtils.setPromoStage(this, 2);
            SettingsUtils.setPromoMode(this, 0);
            loadItemsForMode(0);
            setupAdapter(0);

        } else {
            mPromoBanner.setText(String.format(getString(R.string.trial_promo_banner),
                    hours > 9 ? String.valueOf(hours) : "0" + hours,
                    minutes > 9 ? String.valueOf(minutes) : "0" + minutes,
                    secs > 9 ? String.valueOf(secs) : "0" + secs));
        }
    }

    /**
     * Opens the page with the URL in the "content" extra under request code 1; onActivityResult
     * closes this screen when that page returns RESULT_OK. The bind reminder flags are set right
     * away, before any result comes back.
     */
    @Override
    public void openWebPage(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("content", url);
        startActivityForResult(intent, 1);

        if (Andbackend.getUserBindStatus() == 0) {
            MyApplication.showBindReminder = true;
            MyApplication.bindReminderType = 1;
        }
    }

    /**
     * Stores the fetched plans globally and rebuilds the filtered grid. It asks again with the
     * payment reminder's promo code each time the result is null or empty. Otherwise it refills
     * displayItems with every plan whose type is not 1, sends type 1 plans to planTypeItems, and
     * refreshes the adapter.
     */
    @Override
    public void onItemsLoaded(List<PurchaseItem> items) {
        int promoStage1 = SettingsUtils.getPromoMode(this);
        MyApplication.purchaseItems = items;
        buildPromoItemList();
        loadItemsForMode(promoStage1);
        setupAdapter(promoStage1);

        if (items == null || items.isEmpty()) {
            presenter.loadPurchaseItems(paymentReminderBean == null ? "" : paymentReminderBean.getPromo_code_name());
            return;
        }
        // Clears both lists in place when both exist; on the first load planTypeItems is null, so
        // both lists are created anew.
        if (displayItems != null
                && planTypeItems != null) {
            displayItems.clear();
            planTypeItems.clear();
        } else {
            displayItems = new ArrayList<>();
            planTypeItems = new ArrayList<>();
        }
        for (PurchaseItem item : items) {
            if (item.getPlanType() == 1) {
                planTypeItems.add(item);
            } else {
                displayItems.add(item);
            }
        }

        packageAdapter.notifyDataSetChanged();

        refreshAdapter();

    }

    @Override
    public void onDataReset() {

    }

    public void refreshAdapter() {
    }

    /**
     * Same countdown as updatePromoCountdown but for the special promo. On expiry it clears the
     * mode and the special flag and leaves the promo stage unchanged.
     */
    @Override
    public void updateSpecialCountdown() {
        long currTime = System.currentTimeMillis();
        long timeDiff = SettingsUtils.getSpecialPromoEndTime(this) - currTime;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // Seconds are truncated, so anything under one second left counts as expired.
        if (seconds - 1 < 0) {
            mPromoBanner.setVisibility(View.GONE);
            SettingsUtils.setPromoMode(this, 0);
            SettingsUtils.setSpecialPromoActive(this, false);

            loadItemsForMode(0);
            setupAdapter(0);
        } else {
            mPromoBanner.setText(String.format(getString(R.string.trial_promo_special_banner),
                    hours > 9 ? String.valueOf(hours) : "0" + hours,
                    minutes > 9 ? String.valueOf(minutes) : "0" + minutes,
                    secs > 9 ? String.valueOf(secs) : "0" + secs));
        }
    }

    /**
     * Only request code 1, from openWebPage, with RESULT_OK closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    onClick();
                    break;
            }
        }
    }

    /**
     * Back press leaves through the same cancelled-result path as onClick.
     */
    @Override
    public void onBackPressed() {
        Log.e("PaymentActivity", "onBackPressed");
        onClick();
    }

    /**
     * Common exit for back, close requests and a finished web page: a RESULT_CANCELED with an
     * empty intent, then finish.
     */
    @OnClick
    public void onClick() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Order matters here. Views are bound before initViews uses them, and initViews builds
     * displayItems before loadPromoCode checks its size. presenter.activity is assigned only after
     * all other setup, including the promo timer start inside initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();

        loadPromoCode();

        setupListeners();
        setupData();
        presenter.activity = this;
    }

    /**
     * Stops the countdown ticker so it no longer reschedules itself after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countdownTicker);
        if (packageAdapter != null) {
            packageAdapter = null;
        }
    }

    /**
     * Highlights the tapped payment row, resets the other three rows and radios, and stores that
     * row's payment code.
     */
    @OnClick
    public void onPaymentLayoutClicked(LinearLayout view) {
        view.setBackgroundResource(R.drawable.package_item_bg_selected);
        switch (view.getId()) {
            case R.id.alipay_layout:
                paymentType = 0;
                wechatpayLayout.setBackgroundResource(R.drawable.package_item_bg);
                creditCardLayout.setBackgroundResource(R.drawable.package_item_bg);
                unionPayLayout.setBackgroundResource(R.drawable.package_item_bg);

                radioAlipay.setChecked(true);
                radioWechatpay.setChecked(false);
                radioCreditCard.setChecked(false);
                radioUnionPay.setChecked(false);
                break;
            case R.id.wechatpay_layout:
                paymentType = 2;
                alipayLayout.setBackgroundResource(R.drawable.package_item_bg);
                creditCardLayout.setBackgroundResource(R.drawable.package_item_bg);
                unionPayLayout.setBackgroundResource(R.drawable.package_item_bg);

                radioAlipay.setChecked(false);
                radioWechatpay.setChecked(true);
                radioCreditCard.setChecked(false);
                radioUnionPay.setChecked(false);

                break;
            case R.id.credit_card_layout:
                paymentType = 1;
                alipayLayout.setBackgroundResource(R.drawable.package_item_bg);
                wechatpayLayout.setBackgroundResource(R.drawable.package_item_bg);
                unionPayLayout.setBackgroundResource(R.drawable.package_item_bg);
                radioAlipay.setChecked(false);
                radioWechatpay.setChecked(false);
                radioCreditCard.setChecked(true);
                radioUnionPay.setChecked(false);
                break;
            case R.id.unionpay_layout:
                paymentType = 4;
                alipayLayout.setBackgroundResource(R.drawable.package_item_bg);
                wechatpayLayout.setBackgroundResource(R.drawable.package_item_bg);
                creditCardLayout.setBackgroundResource(R.drawable.package_item_bg);
                radioAlipay.setChecked(false);
                radioWechatpay.setChecked(false);
                radioCreditCard.setChecked(false);
                radioUnionPay.setChecked(true);
                break;
        }
    }

    /**
     * Same mapping as onPaymentLayoutClicked but started from the radio, so row highlight, radio
     * state and paymentType stay in step whichever control is tapped.
     */
    @OnClick
    public void onPaymentRadioClicked(RadioButton view) {
        view.setChecked(true);
        switch (view.getId()) {
            case R.id.radio_alipay:
                paymentType = 0;
                alipayLayout.setBackgroundResource(R.drawable.package_item_bg_selected);
                wechatpayLayout.setBackgroundResource(R.drawable.package_item_bg);
                creditCardLayout.setBackgroundResource(R.drawable.package_item_bg);
                unionPayLayout.setBackgroundResource(R.drawable.package_item_bg);
                radioWechatpay.setChecked(false);
                radioCreditCard.setChecked(false);
                radioUnionPay.setChecked(false);
                break;
            case R.id.radio_wechatpay:
                paymentType = 2;
                alipayLayout.setBackgroundResource(R.drawable.package_item_bg);
                wechatpayLayout.setBackgroundResource(R.drawable.package_item_bg_selected);
                creditCardLayout.setBackgroundResource(R.drawable.package_item_bg);
                unionPayLayout.setBackgroundResource(R.drawable.package_item_bg);
                radioAlipay.setChecked(false);
                radioCreditCard.setChecked(false);
                radioUnionPay.setChecked(false);
                break;
            case R.id.radio_credit_card:
                paymentType = 1;
                alipayLayout.setBackgroundResource(R.drawable.package_item_bg);
                wechatpayLayout.setBackgroundResource(R.drawable.package_item_bg);
                creditCardLayout.setBackgroundResource(R.drawable.package_item_bg_selected);
                unionPayLayout.setBackgroundResource(R.drawable.package_item_bg);
                radioAlipay.setChecked(false);
                radioWechatpay.setChecked(false);
                radioUnionPay.setChecked(false);
                break;
            case R.id.radio_unionpay:
                paymentType = 4;
                alipayLayout.setBackgroundResource(R.drawable.package_item_bg);
                wechatpayLayout.setBackgroundResource(R.drawable.package_item_bg);
                creditCardLayout.setBackgroundResource(R.drawable.package_item_bg);
                unionPayLayout.setBackgroundResource(R.drawable.package_item_bg_selected);
                radioAlipay.setChecked(false);
                radioWechatpay.setChecked(false);
                radioCreditCard.setChecked(false);
                radioUnionPay.setChecked(true);
                break;
        }
    }

    /**
     * Sets the global flag, then posts the holder so an EventBus subscriber receives this activity
     * as its context.
     */
    @OnClick
    public void onQuestionClick() {
        MyApplication.questionClicked = true;
        EventBus.post(new ContextHolder(this));
    }

    /**
     * Ignores the tap while an order is in flight. Otherwise it logs a "Purchase" event labelled
     * by payment method, with the proxy name and user name, even if the 3 second lock then blocks
     * the submit. When unlocked, it sets the lock and the in-flight flag, submits the selected
     * plan and schedules the unlock after 3000 ms.
     */
    @OnClick
    public void onSubmitOrderClicked() {
        if (paymentType == -1) {
            ToastUtils.show(R.string.purchase_select_payment_msg);
            return;
        }

        if (presenter.orderInProgress) return;
        switch (paymentType) {
            case 0:
                Analytics.getInstance().logEvent(getProxyName(), "Purchase", "AliPay", Andbackend.getUserName());
                break;
            case 2:
                Analytics.getInstance().logEvent(getProxyName(), "Purchase", "WeChat", Andbackend.getUserName());
                break;
            case 1:
                Analytics.getInstance().logEvent(getProxyName(), "Purchase", "CreditCard", Andbackend.getUserName());
                break;
            case 4:
                Analytics.getInstance().logEvent(getProxyName(), "Purchase", "UnionPay", Andbackend.getUserName());
                break;
        }


        // blocks repeated submits for 3 seconds
        if (canSubmit) {
            canSubmit = false;
            presenter.orderInProgress = true;
            // Needs a valid selectedIndex, which setupAdapter provides by selecting item 0
            // whenever the list is non-empty.
            submitPurchase(displayItems.get(selectedIndex));
            handler.postDelayed(this::enableSubmit, 3000);
        }

    }

    private void setupListeners() {

    }

    private void setupData() {

    }

    private void onTick() {

    }

    /**
     * Layout this screen inflates; every id bound above must exist in it.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase;
    }

    /**
     * Calls onTick and reposts itself every 1000 ms until onDestroy removes it.
     */
    private final Runnable countdownTicker = new Runnable() {
        @Override
        public void run() {
            onTick();
            handler.postDelayed(countdownTicker, 1000);
        }
    };

}
