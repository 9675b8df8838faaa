/*
 * Spinner rows of the problem types (ReportProblemActivity): each type's name, the English one when
 * the screen passes language 1. The screen fills the list it hands over and calls notifyDataSetChanged.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtavo.code.bean.ProblemTypeModel;

import java.util.List;

public class ProblemTypeAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The screen's own list, held by reference. Its changes show after notifyDataSetChanged.
     */
    private final List<ProblemTypeModel> types;
    /**
     * 1 picks the English names, and any other value the default ones.
     */
    private final int language;

    public ProblemTypeAdapter(Context context, List<ProblemTypeModel> types, int language) {
        this.inflater = LayoutInflater.from(context);
        this.types = types;
        this.language = language;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public ProblemTypeModel getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the type's own id, not from the position.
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
        // The cast relies on the spinner layout's root being a TextView. A recycled view is reused
        // as it is.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layoutId, parent, false));
        ProblemTypeModel type = getItem(position);
        // Example: with language 1 the row shows getType_en(), and with 0 or 2 it shows getType().
        view.setText(language == 1 ? type.getType_en() : type.getType());
        return view;
    }
}
