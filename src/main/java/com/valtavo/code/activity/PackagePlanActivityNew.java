/*
 * Plan selection screen that lists purchase plans in a two-column grid, tracks the plan the user
 * picks and shows its price on the next-step button before opening the payment screen. The parent
 * class drives it through overridden callbacks. showPurchasePlans fills and filters the list, the
 * countdown callbacks show, hide and refresh a promo banner, and the gift and VIP callbacks show
 * dialogs or change the title. The selection is held both in selectedIndex and in each plan's
 * selected flag. The adapter shares the plans list, so the list is refilled in place and the
 * adapter is then notified.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.purchase.trial.TrialPromoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.dialog.freeUser.FreeUserUpgradeTipBaseDialog;
import com.talreNex.core.ui.dialog.mysteryGift.GiftActivatedBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.adapter.PackagePlanAdapter;
import com.valtavo.code.dialog.FreeUserUpgradeTipDialog;
import com.valtavo.code.dialog.GiftActivatedDialog;

import java.util.ArrayList;
import java.util.List;

public class PackagePlanActivityNew extends TrialPromoActivity {

    @BindView(R.id.package_recyclerView)
    RecyclerView packageRecyclerView;//付费计划选择框
    @BindView(R.id.button_next_step_text)
    TextView nextStepButton;//下一步按钮里的文字
    @BindView(R.id.gift_banner_content)
    TextView giftBannerContent;//banner提示
    @BindView(butterknife.R.id.title)
    TextView mTitle;

    /**
     * Created once in onViewInitialized and handed to the adapter; replacing this list instead of
     * clearing and refilling it would leave the adapter showing the old list.
     */
    private List<PurchasePlan> plans;
    private PackagePlanAdapter adapter;
    /**
     * Index into plans; it may point past the end when the list is empty, which is why every
     * reader checks the size first.
     */
    private int selectedIndex = 0;


    public static Intent createIntent(Context context) {
        return new Intent(context, PackagePlanActivityNew.class);
    }


    //根据用户选择的套餐，页面要变化
    private void onPlanSelected(BaseQuickAdapter adapter, View view, int position) {
        // 遍历所有套餐项，设置选中状态
        for (int i = 0; i < plans.size(); i++) {
            // Marks the tapped plan selected and clears every other flag, so exactly one plan is
            // flagged after a tap.
            PurchasePlan plan = plans.get(i);
            plan.setSelected(i == position);
        }
        // 记录当前选择的套餐索引
        selectedIndex = position;
        // 刷新列表
        adapter.notifyDataSetChanged();
        //更新NextStepButton里的price
        updateNextStepPrice();
    }

    //更新NextStepButton里的price
    private void updateNextStepPrice() {
        // Covers the empty list, where selectedIndex 0 equals size 0.
        if (plans.size() <= selectedIndex) return;
        PurchasePlan plan = plans.get(selectedIndex);
        if (plan == null) return;
        nextStepButton.setText(String.format(getString(R.string.package_plan_activity_button_next_step),plan.getCurrentPrice()));
    }

    // 计算倒计时
    private void showMysteryGiftBanner(long countdownSeconds) {
        // Splits the seconds into zero-padded two-digit fields. For example, 3725 seconds gives 1
        // hour with 125 left over, then 2 minutes and 5 seconds, shown as 01, 02 and 05. Values
        // above 99 hours simply get more digits.
        long hours = countdownSeconds / 3600;
        long remainder = countdownSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        giftBannerContent.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_mysterygift), null, null, null);
        giftBannerContent.setText(String.format(getString(R.string.mystery_promo_banner_text), hours > 9 ? String.valueOf(hours) : ("0" + hours), minutes > 9 ? String.valueOf(minutes) : ("0" + minutes), seconds > 9 ? String.valueOf(seconds) : ("0" + seconds)));
    }

    /**
     * Same arithmetic and padding as the mystery banner, with a different icon and text resource.
     */
    private void showWelcomeBanner(long countdownSeconds) {
        long hours = countdownSeconds / 3600;
        long remainder = countdownSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        giftBannerContent.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_angpow), null, null, null);
        giftBannerContent.setText(String.format(getString(R.string.welcome_promo_banner_text), hours > 9 ? String.valueOf(hours) : ("0" + hours), minutes > 9 ? String.valueOf(minutes) : ("0" + minutes), seconds > 9 ? String.valueOf(seconds) : ("0" + seconds)));
    }

    @OnClick({R.id.button_back})
    public void onBackClick() {
        super.onBackPressed();
    }

    @OnClick({R.id.package_select_title})
    public void selectTitle() {
        showFreeUserUpgradeTip();
    }

    @OnClick({R.id.button_next_step})
    public void onNextStepClick() {
        // Same bounds and null checks as updateNextStepPrice, so the button does nothing when the
        // list is empty.
        if (plans.size() <= selectedIndex) return;
        PurchasePlan plan = plans.get(selectedIndex);
        if (plan == null) return;
        startActivity(PaymentActivityNew.createIntent(this, plan));
    }

    //显示神秘礼包激活弹窗
    @Override
    public void showMysteryGift() {
        // Passes 2 where showWelcomeGift passes 1; both dialogs are shown under the same tag.
        GiftActivatedDialog dialog = GiftActivatedDialog.newInstance(2);
        dialog.show(getDialogFragmentManager(), GiftActivatedBaseDialog.TAG);
    }

    //显示升级付费用户弹窗
    public void showFreeUserUpgradeTip() {
        FreeUserUpgradeTipDialog dialog = new FreeUserUpgradeTipDialog();
        dialog.show(getDialogFragmentManager(), FreeUserUpgradeTipBaseDialog.TAG);
    }

    //显示套餐列表
    @Override
    public void showPurchasePlans(List<PurchasePlan> plans, boolean showTrialPromo) {
        // Without the trial promo, a plan is kept if it has no promo data, or if none of its promo
        // entries has type code 3.
        this.plans.clear();
        adapter.setShowTrialPromo(showTrialPromo);

        if (showTrialPromo) {
            this.plans.addAll(plans);
        } else {
            for (PurchasePlan plan : plans) {
                if (plan.getTrialPromoData() == null || plan.getTrialPromoData().isEmpty()) {
                    this.plans.add(plan);
                    continue;
                }

                // Example: codes [1, 3] hit 3 at i = 1 and break, so the plan is dropped. Codes
                // [1, 2] reach the last index without finding a 3, so the plan is added once.
                for (int i = 0; i < plan.getTrialPromoData().size(); i++) {
                    if (plan.getTrialPromoData().get(i).getPromoTypeCode() == 3)
                        break;

                    if (i == plan.getTrialPromoData().size() - 1)
                        this.plans.add(plan);
                }
            }
        }

        //默认选中已标记的套餐，否则选中第一套餐
        selectedIndex = findSelectedIndex(this.plans);

        // With an empty filtered list the method returns here, before the adapter refresh and the
        // price update below.
        if (this.plans.size() <= selectedIndex) return;
        this.plans.get(selectedIndex).setSelected(true);//选中套餐

        adapter.notifyDataSetChanged();//刷新列表

        updateNextStepPrice();//更新NextStepButton里的price
    }

    /**
     * Returns the index of the first plan already flagged selected, or 0 if none is; flags on
     * later plans are not cleared here.
     */
    private int findSelectedIndex(List<PurchasePlan> plans) {
        for (int i = 0; i < plans.size(); i++) {
            if (plans.get(i).isSelected()) {
                return i;
            }
        }
        return 0; // 默认选中第一项
    }

    //显示续费标题
    @Override
    public void showVipHint() {
        mTitle.setText(R.string.package_plan_activity_renew_title);
    }

    @Override
    public void showWelcomeGift() {
        GiftActivatedDialog dialog = GiftActivatedDialog.newInstance(1);
        dialog.show(getDialogFragmentManager(), GiftActivatedBaseDialog.TAG);
    }

    //更新欢迎优惠包倒计时
    @Override
    public void updateWelcomeCountdown(long countdownSeconds) {
        // A zero or negative count hides the banner; only positive values show a countdown.
        if (countdownSeconds > 0) {
            giftBannerContent.setVisibility(View.VISIBLE);
            showWelcomeBanner(countdownSeconds);
        } else {
            giftBannerContent.setVisibility(View.GONE);
        }
    }

    //更新神秘优惠包倒计时
    @Override
    public void updateMysteryCountdown(long countdownSeconds) {
        if (countdownSeconds > 0) {
            giftBannerContent.setVisibility(View.VISIBLE);
            //分别取时、分、秒
            showMysteryGiftBanner(countdownSeconds);
        } else {
            giftBannerContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewInitialized() {
        // The list must exist before the adapter, which is built around this same instance.
        plans = new ArrayList<>();

        adapter = new PackagePlanAdapter(R.layout.package_item_view, plans);
        //RecyclerView 设置为 2 列Grid
        packageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        packageRecyclerView.setAdapter(adapter);
        //item的选择监听
        adapter.setOnItemClickListener(this::onPlanSelected);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_package_plan_new;
    }


}
