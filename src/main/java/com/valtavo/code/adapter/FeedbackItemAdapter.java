/*
 * Spinner rows of the feedback categories: each FeedbackCategory's type name, the English one while
 * the app's locale is English (as FeedbackFragment picks the pop-up texts).
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talreNex.core.data.backend.model.FeedbackCategory;
import com.talreNex.core.utils.locale.LocaleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedbackItemAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The adapter's own list, filled only by setCategories.
     */
    private final List<FeedbackCategory> categories = new ArrayList<>();

    public FeedbackItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Copies the entries, so later changes to the caller's list stay unseen until the next call. A
     * null list leaves the spinner empty.
     */
    public void setCategories(List<FeedbackCategory> categoryList) {
        categories.clear();
        if (categoryList != null) {
            categories.addAll(categoryList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public FeedbackCategory getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the category's own id, not the row position.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layoutId) {
        // The cast relies on the spinner layouts having a TextView root. A recycled view is reused
        // as it is.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layoutId, parent, false));
        FeedbackCategory category = getItem(position);
        // Compares locale strings exactly. Locale.ENGLISH gives "en", so a plain English locale
        // matches, but "en_US" does not and gets the default type name.
        boolean english = LocaleManager.getInstance().getLocale(context).toString().equals(Locale.ENGLISH.toString());
        view.setText(english ? category.getTypeNameEn() : category.getTypeName());
        return view;
    }
}
