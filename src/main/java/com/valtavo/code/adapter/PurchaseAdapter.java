/*
 * Fills one list row per purchase plan, binding a recycled or newly inflated package_item_view.
 * Names come from the English fields when languageType is 1 and from the default fields otherwise.
 * Prices are kept in hundredths and divided by 100 for display, and the discount line shows only
 * for a positive promo price. The gift and selected marks are hidden on every row.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.bean.PurchaseItem;

import java.util.List;

/** The plan rows of PurchaseActivity: name and duration (English when languageType is 1) and prices. */
public class PurchaseAdapter extends BaseAdapter {

    private final Context context;
    private final List<PurchaseItem> items;
    /**
     * A value of 1 picks the English name fields; any other value picks the default ones.
     */
    private final int languageType;

    public PurchaseAdapter(Context context, List<PurchaseItem> items, int languageType) {
        this.context = context;
        this.items = items;
        this.languageType = languageType;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.package_item_view, parent, false);
        }
        PurchaseItem item = items.get(position);
        boolean english = languageType == 1;
        ((TextView) view.findViewById(R.id.package_type)).setText(english ? item.getmNoNameEn() : item.getmNoName());
        ((TextView) view.findViewById(R.id.package_time)).setText(english ? item.getmNameEn() : item.getmName());
        ((TextView) view.findViewById(R.id.package_price)).setText(item.getDisplayPrice());
        TextView original = view.findViewById(R.id.package_original_price);
        // Prices are stored in hundredths. For example, an mOriPrice of 1999 is passed to the
        // format string as 19.99.
        original.setText(String.format(context.getString(R.string.original_price_text), item.getmOriPrice() / 100f));
        // setFlags replaces all paint flags, so anti-aliasing has to be set again next to the
        // strike-through that marks the old price.
        original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        TextView promo = view.findViewById(R.id.package_discount_price);
        // A promo price of zero or below hides the discount line. Its text is set either way.
        promo.setVisibility(item.getPromo_price() > 0 ? View.VISIBLE : View.GONE);
        promo.setText(String.format(context.getString(R.string.discount_price_text), item.getPromo_price() / 100f));
        // Both marks are hidden on every bind, so a recycled row cannot keep one showing.
        view.findViewById(R.id.package_random_gift).setVisibility(View.GONE);
        view.findViewById(R.id.package_selected_icon).setVisibility(View.GONE);
        return view;
    }
}
