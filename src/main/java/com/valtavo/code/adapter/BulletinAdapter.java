/*
 * Fills each bulletin row from a Bulletin item. It chooses the English or default title and
 * content by the app locale, shows the creation time, and shows a status marker only for status 0.
 */
package com.valtavo.code.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.utils.locale.LocaleManager;
import com.opennet.android.ihjet903572.R;

import java.util.List;
import java.util.Locale;

public class BulletinAdapter extends BaseQuickAdapter<Bulletin, BaseViewHolder> {

    public BulletinAdapter(int layoutResId, List<Bulletin> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bulletin item) {
        // Only language codes are compared, so any English locale, whatever its region, uses the
        // English fields, and every other language uses getTitle and getContent.
        if (LocaleManager.getInstance().getLocale(getContext()).getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            helper.setText(R.id.bulletin_title, item.getTitleEn());
            helper.setText(R.id.bulletin_content, item.getContentEn());
        }
        else {
            helper.setText(R.id.bulletin_title, item.getTitle());
            helper.setText(R.id.bulletin_content, item.getContent());
        }

        helper.setText(R.id.bulletin_time, item.getCreatedAt());

        // Visibility is set on both branches so a recycled row never keeps a stale marker. Only
        // status 0 shows it, and any other value hides it.
        if (item.getStatus() == 0) {
            helper.getView(R.id.bulletin_status).setVisibility(View.VISIBLE);
        }
        else {
            helper.getView(R.id.bulletin_status).setVisibility(View.GONE);
        }
    }
}
