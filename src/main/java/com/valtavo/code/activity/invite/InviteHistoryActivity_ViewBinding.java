/*
 * Connects InviteHistoryActivity's @BindView fields to views in the inflated layout. Clicks on the
 * back area and the free-VIP text go to onViewClicked through debouncing listeners. The
 * constructor fills every field that setupRecyclerView and refreshEmptyState read, so it must run
 * before them, and any id missing from source makes it throw.
 */
package com.valtavo.code.activity.invite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class InviteHistoryActivity_ViewBinding implements Unbinder {
    private InviteHistoryActivity target;
    /**
     * Raw references to the two views that were given listeners.
     */
    private View layoutBackView;
    private View getFreeVipView;

    public InviteHistoryActivity_ViewBinding(final InviteHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Fetched untyped and then cast, so the same View can be both stored in the field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.layoutBack, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layoutBack, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.get_free_vip_textView, "field 'getFreeVipTextView' and method 'onViewClicked'");
        target.getFreeVipTextView = Utils.castView(view, R.id.get_free_vip_textView, "field 'getFreeVipTextView'", TextView.class);
        getFreeVipView = view;
        // Debouncing keeps a double tap from starting the campaign screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views are the ones refreshEmptyState shows and hides against each other.
        target.noInviteHistoryLayout = Utils.findRequiredViewAsType(source, R.id.no_invite_history_layout, "field 'noInviteHistoryLayout'", LinearLayout.class);
        target.inviteHistoryRecycleView = Utils.findRequiredViewAsType(source, R.id.invite_history_recycle_view, "field 'inviteHistoryRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
