/*
 * Shows a list of bulletins, or a message when there are none. onViewInitialized creates the list
 * and the adapter. showBulletins copies new data into that list and notifies the adapter, and
 * showEmptyState swaps which view is visible.
 */
package com.valtavo.code.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import c.b.a.i.b.bulletins.BaseBulletinFragment;

import com.talreNex.core.data.backend.model.Bulletin;
import com.opennet.android.ihjet903572.R;
import com.valtavo.code.adapter.BulletinAdapter;

import java.util.ArrayList;
import java.util.List;

public class BulletinFragment extends BaseBulletinFragment {
    public static final String TAG2 = BulletinFragment.class.getSimpleName();

    @BindView(R.id.no_bulletin_view)
    TextView noBulletinView;
    @BindView(R.id.bulletin_recycler_view)
    RecyclerView bulletinRecyclerView;

    private BulletinAdapter bulletinAdapter;
    /**
     * Owned list, refilled in place and never reassigned, so it stays the object given to
     * BulletinAdapter.
     */
    private List<Bulletin> bulletins;

    public static BulletinFragment newInstance() {
        BulletinFragment fragment = new BulletinFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bulletin;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void showEmptyState() {
        noBulletinView.setVisibility(View.VISIBLE);
        bulletinRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showBulletins(List<Bulletin> bulletins) {
        noBulletinView.setVisibility(View.GONE);
        bulletinRecyclerView.setVisibility(View.VISIBLE);
        this.bulletins.clear();
        this.bulletins.addAll(bulletins);
        bulletinAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewInitialized() {
        bulletins = new ArrayList<>();
        bulletinAdapter = new BulletinAdapter(R.layout.bulletin_item_view, bulletins);
        bulletinRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        bulletinRecyclerView.setAdapter(bulletinAdapter);
    }
}
