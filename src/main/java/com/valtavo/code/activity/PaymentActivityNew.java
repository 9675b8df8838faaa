/*
 * Payment screen for one purchase plan: it shows the amount to pay and the saving, lists the
 * available payment methods and lets the user pick one. The parent class supplies the plan and the
 * method list through showPurchasePlan and showPaymentMethods, and toggles the loading state.
 * Pressing next opens a confirmation dialog, and only its submit callback passes the chosen method
 * to selectPaymentMethod. The resulting payment page opens in WebViewActivity with the payment
 * action.
 */
package com.valtavo.code.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.purchase.payment.PaymentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talreNex.core.data.backend.model.PurchasePlan;
import com.talreNex.core.ui.dialog.notification.PurchaseTipBaseDialog;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.adapter.PaymentTypeAdapter;
import com.valtavo.code.dialog.PurchaseTipDialog;
import com.valtavo.code.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class PaymentActivityNew extends PaymentActivity {

    @BindView(R.id.button_next_step)
    LinearLayoutCompat mButtonNextStep;                         // 下一步按钮
    @BindView(R.id.loading_gif)
    GifImageView mLoadingGif;                                   // 等待
    @BindView(R.id.button_next_step_text)
    TextView mButtonNextStepText;                               // 下一步

    @BindView(R.id.payment_type_recyclerView)
    RecyclerView paymentTypeRecyclerView;//付款方式列表
    @BindView(R.id.money_pay)
    TextView moneyPay;// 付款金额支出
    @BindView(R.id.money_saved)
    TextView moneySaved;// 省下金额

    private List<SelectableItem> paymentTypes;
    private PaymentTypeAdapter paymentTypeAdapter;
    /**
     * Position of the checked item in paymentTypes, kept in step with each item's checked flag by
     * selectPaymentType.
     */
    private int selectedType = 0;

    /**
     * The plan travels as an intent extra under "EXTRA_PURCHASE_PLAN"; whatever reads it must use
     * the same key.
     */
    public static Intent createIntent(Context context, PurchasePlan purchasePlan) {
        Intent intent = new Intent(context, PaymentActivityNew.class);
        intent.putExtra("EXTRA_PURCHASE_PLAN", purchasePlan);
        return intent;
    }

    @OnClick(R.id.button_back)
    public void onBackClick() {
        super.onBackPressed();
    }

    @OnClick(R.id.button_next_step)
    public void onNextStepClick() {
        // No payment starts here; the dialog's submit listener calls submitPayment.
        showPurchaseTip();
    }

    //点击事件
    private void onPaymentTypeClick(BaseQuickAdapter adapter, View view, int position) {
        selectPaymentType(position);
    }

    /**
     * 提交支付（根据选中的选项提交支付）
     */
    private void submitPayment() {
        // Passes the chosen item's getIndex value rather than its list position; an empty list
        // throws here.
        selectPaymentMethod(paymentTypes.get(selectedType).getIndex());
    }

    /**
     * 显示付款通知确认弹窗
     */
    private void showPurchaseTip() {
        PurchaseTipDialog dialog = new PurchaseTipDialog();
        dialog.setSubmitListener(this::submitPayment);//监听
        dialog.show(getDialogFragmentManager(), PurchaseTipBaseDialog.TAG);
    }

    private void selectPaymentType(int type) {
        selectedType = type;

        for (int i = 0; i < paymentTypes.size(); i++) {
            // Checks the chosen row and unchecks every other one.
            paymentTypes.get(i).setChecked(i == type);
        }

        paymentTypeAdapter.notifyDataSetChanged();
    }

    // 打开付款网页
    @Override
    public void openPaymentUrl(String url) {
        startActivity(WebViewActivity.createIntent(this, "ACTION_PAYMENT", url));
    }

    @Override
    public void showLoading() {
        // Disabling the button while loading blocks a second submission until hideLoading enables
        // it again.
        mButtonNextStep.setEnabled(false);                  // 下一步
        mLoadingGif.setVisibility(View.VISIBLE);            // 等待
    }

    @Override
    public void hideLoading() {
        mButtonNextStep.setEnabled(true);                   // 下一步
        mLoadingGif.setVisibility(View.GONE);               // 等待
    }

    @Override
    public void showPaymentMethods(List<Integer> paymentMethods) {
        paymentTypes.clear();

        for (int type : paymentMethods) {
            paymentTypes.add(new SelectableItem(type, false));
        }

        // Every new list resets the choice to the first method, so the list must be non-empty,
        // since get(0) throws otherwise.
        selectedType = 0;
        paymentTypes.get(selectedType).setChecked(true);
        paymentTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPurchasePlan(PurchasePlan purchasePlan) {
        moneyPay.setText(
                String.format(getString(R.string.payment_activity_amount),
                purchasePlan.getCurrentPrice()));
        // The saving is the original price minus the current price; for example, 30 and 20 show
        // 10.
        moneySaved.setText(
               String.format(getString(R.string.saved_amount),
                purchasePlan.getOriPrice() - purchasePlan.getCurrentPrice()));
    }

    @Override
    public void onViewInitialized() {
        paymentTypes = new ArrayList<>();

        paymentTypeAdapter = new PaymentTypeAdapter(R.layout.payment_type_view, paymentTypes);
        //RecyclerView：使用LinearLayoutManager（垂直排列）
        paymentTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        paymentTypeRecyclerView.setAdapter(paymentTypeAdapter);

        //RecyclerView：适配器点击监听
        paymentTypeAdapter.setOnItemClickListener(this::onPaymentTypeClick);
        // A tap on a row or on one of its child views selects that row either way.
        paymentTypeAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectPaymentType(position);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_new;
    }

}
