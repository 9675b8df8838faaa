/*
 * Shows payment method choices. Each SelectableItem's index picks a label and a logo, and its
 * checked flag drives both the radio button and the row background. Selection lives in the items,
 * so whoever changes it must update the items and rebind.
 */
package com.valtavo.code.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.model.SelectableItem;

import java.util.List;

public class PaymentTypeAdapter extends BaseQuickAdapter<SelectableItem, BaseViewHolder> {

    public PaymentTypeAdapter(int layoutResId, List<SelectableItem> data) {
        super(layoutResId, data);
        this.addChildClickViewIds(R.id.payment_type_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectableItem item) {
        RadioButton radioButton = helper.getView(R.id.payment_type_name);

        // The eight indexes 0 to 7 each pick one label string and one logo drawable. Any other
        // index sets neither, so the recycled row keeps the text and logo from its previous
        // binding.
        switch (item.getIndex()) {
            case 0:
                radioButton.setText(R.string.alipay_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_alipay);
                break;

            case 1:
                radioButton.setText(R.string.credit_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_credit_card);
                break;

            case 2:
                radioButton.setText(R.string.wechat_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_wechat);
                break;

            case 3:
                radioButton.setText(R.string.union_pay_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_unionpay);
                break;

            case 4:
                radioButton.setText(R.string.bitcoin_pay_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_bitcoin);
                break;

            case 5:
                radioButton.setText(R.string.ethereum_pay_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_ethereum);
                break;

            case 6:
                radioButton.setText(R.string.tether_pay_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_tether);
                break;

            case 7:
                radioButton.setText(R.string.usd_pay_text);
                helper.setImageResource(R.id.payment_type_img, R.drawable.logo_usdc);
                break;
        }

        // The radio state is set from the item on every bind, which overrides whatever state the
        // recycled view had.
        radioButton.setChecked(item.isChecked());

        // The background follows the same checked flag, so the radio and the row highlight always
        // agree after a bind.
        if (item.isChecked()) {
            helper.setBackgroundResource(R.id.payment_type_layout, R.drawable.package_bg_selected);
        }
        else {
            helper.setBackgroundResource(R.id.payment_type_layout, R.drawable.package_bg_unselected);
        }
    }
}
