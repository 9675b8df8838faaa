/*
 * Lists the user's invitation records. After ButterKnife binds the fields, setupRecyclerView
 * attaches an adapter to a list this activity owns. That list is filled from the application-wide
 * MyApplication.inviteRecords when it is set, or else through a presenter request answered by
 * showInviteRecords. refreshEmptyState then toggles between the empty placeholder and the list,
 * reverses the order and notifies the adapter. The free-VIP text opens the campaign screen and
 * closes this one.
 */
package com.valtavo.code.activity.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.activity.campaign.CampaignScreenActivity;
import com.valtavo.code.adapter.InviteRecordAdapter;
import com.valtavo.code.bean.InviteRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InviteHistoryActivity extends BaseActivity<InviteHistoryView, InviteHistoryPresenter> implements InviteHistoryView {


    @BindView(R.id.no_invite_history_layout)
    LinearLayout noInviteHistoryLayout;
    @BindView(R.id.invite_history_recycle_view)
    RecyclerView inviteHistoryRecycleView;
    @BindView(R.id.layoutBack)
    LinearLayout layoutBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.get_free_vip_textView)
    TextView getFreeVipTextView;

    private InviteRecordAdapter adapter;
    /**
     * The adapter keeps this same list, so it must be changed in place and never reassigned.
     */
    private List<InviteRecordBean.RecordBean> records;

    @Override
    public InviteHistoryPresenter createPresenter() {
        return new InviteHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupRecyclerView, which dereferences the bound fields.
        ButterKnife.bind(this);
        setupRecyclerView();
    }

    private void setupRecyclerView(){
        toolbarTitle.setText(getString(R.string.invite_history));
        records = new ArrayList<>();
        adapter = new InviteRecordAdapter(R.layout.invite_records_item, records);
        inviteHistoryRecycleView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        inviteHistoryRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        inviteHistoryRecycleView.setAdapter(adapter);
        // Only null triggers a request. An empty cached list is shown straight away as the empty
        // state.
        if (MyApplication.inviteRecords==null){
            presenter.requestInviteRecords();
        }else {
            // Copies the elements, so the later in-place reverse changes this list and leaves the
            // cache's order alone.
            records.addAll(MyApplication.inviteRecords);
            refreshEmptyState();
        }
    }

    @Override
    public void showInviteRecords(List<InviteRecordBean.RecordBean> inviteRecords){
        // Clearing first makes each delivery replace the previous records, and a null list counts
        // as empty.
        records.clear();
        if (inviteRecords!=null){
            records.addAll(inviteRecords);
        }
        refreshEmptyState();
    }

    private void refreshEmptyState(){
        if (records.size()==0){
            noInviteHistoryLayout.setVisibility(View.VISIBLE);
            inviteHistoryRecycleView.setVisibility(View.GONE);
        }else {
            noInviteHistoryLayout.setVisibility(View.GONE);
            inviteHistoryRecycleView.setVisibility(View.VISIBLE);
        }
        // Flips the list in place on every call, for example [A, B, C] becomes [C, B, A]. It
        // therefore has to run exactly once per fresh fill, or the order flips back.
        Collections.reverse(records);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reached through the generated binding's debouncing listeners on both ids.
     */
    @OnClick({R.id.layoutBack, R.id.get_free_vip_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutBack:
                finish();
                break;
            case R.id.get_free_vip_textView:
                Intent intent = new Intent(this,CampaignScreenActivity.class);
                startActivity(intent);
                // Finishing after the launch means Back from the campaign screen does not return
                // to this list.
                finish();
                break;
        }
    }
}
