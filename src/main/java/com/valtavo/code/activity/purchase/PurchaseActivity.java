/*
 * Shows the purchasable plans in a list under a header of rate and promotion figures, and starts a
 * purchase for the tapped plan. onCreate builds the views, then asks the presenter for plans and
 * config status; the presenter answers through showPlans and showConfigStatus. Plans fill a list
 * shared with the adapter. An empty answer triggers another request, and a timer five seconds
 * later repeats both requests if the list is still empty. A tap is accepted only while the
 * presenter's paying flag is clear and the local click gate is open, and a confirmed payment
 * closes the screen through a dialog.
 */
package com.valtavo.code.activity.purchase;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.LoadingViewUtils;
import com.valtavo.android.code.ResourceUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.login.LoginActivity;
import com.valtavo.code.adapter.PurchaseAdapter;
import com.valtavo.code.bean.PaymentReminderBean;
import com.valtavo.code.bean.PurchaseItem;
import com.valtavo.code.util.AccountTypes;
import com.valtavo.code.util.Analytics;

import java.util.ArrayList;
import java.util.List;

public class PurchaseActivity extends BaseActivity<PurchaseView, PurchasePresenter> implements
    PurchaseView {

  private ListView listView;
  private PurchaseAdapter adapter;
  private View headerView;
  private List<PurchaseItem> purchaseItems = new ArrayList<>();
  private TextView userFreeText;
  private TextView freeRateText;
  private TextView proRateText;
  private TextView headStripText;
  private View backgroundView;
  private PaymentReminderBean reminderBean;
  private LinearLayout contentLayout;
  /**
   * 0 for any language other than English, 1 for English; passed to the adapter and used to pick
   * the promotion text.
   */
  private int languageType = 0;
  /**
   * Lets the empty-plans toast appear at most once per activity instance, however many empty
   * answers arrive.
   */
  private Boolean emptyToastPending = true;
  /**
   * Counts empty plan answers that caused a reload; reset to 0 in initViews.
   */
  private volatile int emptyLoadCount = 0;

  /**
   * Local gate against repeated item taps, closed on an accepted tap and reopened 3000 ms later.
   */
  private volatile boolean clickEnabled = true;

  private void initViews() {
    contentLayout = findViewById(R.id.layout_content);
    LayoutInflater inflater = getLayoutInflater();
    backgroundView = findViewById(R.id.iv_showBg);
    headerView = inflater.inflate(R.layout.layout_purchasenew_header, null);
    listView = findViewById(R.id.lv_data);
    // Resets the list and the tap state so a fresh screen starts empty and accepts the first tap.
    purchaseItems.clear();
    emptyLoadCount = 0;
    clickEnabled = true;
    if (LanguageUtils.getLanguage().equals("en")) {
      languageType = 1;
    }
    adapter = new PurchaseAdapter(this, purchaseItems, languageType);
    // The header is added before the adapter is set, which older platform versions require; it
    // then takes list position 0.
    listView.addHeaderView(headerView);
    listView.setAdapter(adapter);
    // Clears the presenter's in-progress flag so the first item tap is not ignored.
    presenter.paying = false;
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // While a purchase is running, every tap returns here, before the analytics event is
        // tracked.
        if (presenter.paying) {
          return;
        }
        Analytics.getInstance().trackEvent("升级页面", "升级页面-立即购买", "按钮");
        // position 0 is the list header
        if (i > 0 && clickEnabled) {
          clickEnabled = false;
          presenter.paying = true;
          // Positions are shifted by the header: tapping position 3 opens purchaseItems.get(2).
          PurchaseItem item = purchaseItems.get(i - 1);
          startPurchase(item);
          // Only clickEnabled is reopened after 3000 ms; presenter.paying stays true until it is
          // cleared elsewhere, as startPurchase does when the user is not logged in.
          handler
              .postDelayed(new Runnable() {
                @Override
                public void run() {
                  clickEnabled = true;
                }
              }, 3000);
        }
      }
    });
    findViewById(R.id.layoutBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        OnLayoutBack(view);
      }
    });

    backgroundView.setVisibility(View.GONE);
    userFreeText = headerView.findViewById(R.id.tv_UserFree);
    freeRateText = headerView.findViewById(R.id.tv_freeRate);
    proRateText = headerView.findViewById(R.id.tv_ProRate);
    headStripText = headerView.findViewById(R.id.tv_headStrip);
    // The title reads as a renewal for PRO accounts and as an upgrade for all others.
    if (Andbackend.isPro() == AccountTypes.PRO) {
      TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
      toolbar_title.setText(getResources().getString(R.string.pro_renew_title));
    } else {
      TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
      toolbar_title.setText(getResources().getString(R.string.item_upgrade_pro));
    }
  }

  private void finishAfterBind() {
    // A status of 0 sets static flags on MyApplication so a bind tip can be shown after this
    // screen finishes.
    if (Andbackend.getUserBindStatus() == 0) {
      MyApplication.showBindTip = true;
      MyApplication.bindTipType = 1;
    }
    finish();
  }

  private void startPurchase(PurchaseItem item) {
    // A user who is not logged in is sent to login and the paying flag is cleared, so the list
    // accepts taps again on return.
    if (!Andbackend.isLogin()) {
      startActivity(new Intent(this, LoginActivity.class));
      presenter.paying = false;
    } else {
      presenter.purchase(this, item, "", 0);
    }
  }

  @Override
  public void showConfigStatus(ConfigStatus status) {
    // For example, a free flow of 500 shows as "500MB" followed by the free-gift text.
    userFreeText.setText(status.getFreeFlow() + "MB" + ResourceUtils.getString(R.string.text_freeGife));
    freeRateText.setText(status.getFreeRate() + "KB/S");
    proRateText.setText(status.getProRate() + "KB/S");
    // English users see the English promotion; an empty or null promotion hides the strip instead
    // of showing blank space.
    String headString = languageType == 1 ? status.getPackagePromotionEn()
        : status
            .getPackagePromotion();
    if (!TextUtils.isEmpty(headString)) {
      headStripText.setVisibility(View.VISIBLE);
      headStripText.setText(headString);
    } else {
      headStripText.setVisibility(View.GONE);
    }
  }

  @Override
  public void onReset() {
    findViewById(R.id.view_loading).setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    LoadingViewUtils.show(findViewById(R.id.view_loading));
  }

  @Override
  public void onUpgradeLoaded() {
  }

  @Override
  public void onPlansLoaded() {
  }

  @Override
  public void onLoadFailed() {
  }

  @Override
  public void showError(String msg) {
    ToastUtils.show(msg);
  }

  @Override
  public PurchasePresenter createPresenter() {
    return new PurchasePresenter();
  }

  @Override
  public void showPaySuccess() {
    new AlertDialog.Builder(this).setTitle(R.string.pay_success)
        .setMessage(R.string.pay_success_tip)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            finishAfterBind();
          }
        }).show();
  }

  @Override
  public void showPlans(List<PurchaseItem> items) {
    // Uses the same tag as the showProgress call in onCreate, so this closes that indicator.
    hideProgress("loading plans");
    // The adapter holds this same list, so refilling it in place and notifying is enough to redraw
    // the rows.
    if (items != null && items.size() > 0) {
      purchaseItems.clear();
      purchaseItems.addAll(items);
      adapter.notifyDataSetChanged();
    } else {
      if (emptyToastPending) {
        emptyToastPending = false;
        ToastUtils.show(R.string.copy_failed);
      }
      // Asks again with the same promo code as onCreate, or an empty one when no reminder was
      // passed.
      presenter.loadPurchaseItems(reminderBean == null ? "" : reminderBean.getPromo_code_name());
      emptyLoadCount++;
    }
  }

  public void OnLayoutBack(View view) {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    // The reminder extra is read before the first load so its promo code name can go with the plan
    // request.
    reminderBean = getIntent().getParcelableExtra("reminder");
    presenter.loadPurchaseItems(reminderBean == null ? "" : reminderBean.getPromo_code_name());
    presenter.loadConfigStatus();
    // Fallback after 5000 ms: both requests are repeated only if no plans have arrived by then.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (purchaseItems.size() > 0) {
          return;
        }
        presenter.loadPurchaseItems(reminderBean == null ? "" : reminderBean.getPromo_code_name());
        presenter.loadConfigStatus();
      }
    }, 5000);
    // The progress indicator is shown after the requests are sent and is hidden by showPlans under
    // the same tag.
    showProgress("loading plans");
    Analytics.getInstance().trackEvent("升级页面", "升级页面-启动页面", "页面");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_purchase;
  }
}
