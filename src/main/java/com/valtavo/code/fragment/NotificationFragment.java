/*
 * Shows a fixed list of notices in a vertical RecyclerView. onCreateView inflates the layout and
 * binds the view field with ButterKnife. It then builds five MenuItem entries in memory and passes
 * them to a NotificationAdapter, whose item clicks are only logged. The Unbinder made here is
 * released in onDestroyView, so the bound field is usable only between those two callbacks.
 * onDestroy drops the adapter reference.
 */
package com.valtavo.code.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.adapter.NotificationAdapter;
import com.valtavo.code.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {
    public static final String TAG = NotificationFragment.class.getSimpleName();

    @BindView(R.id.bulletin_recycler_view)
    RecyclerView mBulletinRecyclerView;

    private NotificationAdapter adapter;
    /**
     * Holds the result of bind so onDestroyView can clear the view field; it is null outside the
     * view's lifetime.
     */
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification, container, false);
        // Binding has to happen before mBulletinRecyclerView is used below; until then that field
        // is null.
        unbinder = ButterKnife.bind(this, root);
        // The entries are hard-coded here and never added to or removed later. The trailing
        // boolean is passed straight to MenuItem.
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem("关于免费版卡，慢，频繁断开，连接不上的问题", "尊敬的免费版用户, 由于不保证免费版服务器的网 络质量，您可能会遇到卡，慢或连接频繁断开， 连接不上的情况。您可以尝试切换线路或升级到 VIP享受高速和稳定的连接质量。(网上所谓破解专 业版其实也是免费版)", "2021-02-21 21:05:43", true));
        list.add(new MenuItem("客户端问题", "因为现在这些问题类别已经达到了21个，如果全 塞到同一个列表，阅读和选择起来可能很麻烦。 重新设计客户端问题反馈页面，因为现在这些问 题类别已经达到了21个，如果全塞到同一个列 表，阅读和选择起来可能很麻烦。", "2021-02-21 21:05:43", false));
        list.add(new MenuItem("客户端问题", "因为现在这些问题类别已经达到了21个，如果全 塞到同一个列表，阅读和选择起来可能很麻烦。 重新设计客户端问题反馈页面，因为现在这些问 题类别已经达到了21个，如果全塞到同一个列 表，阅读和选择起来可能很麻烦。", "2021-02-21 21:05:43", false));
        list.add(new MenuItem("客户端问题", "因为现在这些问题类别已经达到了21个，如果全 塞到同一个列表，阅读和选择起来可能很麻烦。 重新设计客户端问题反馈页面，因为现在这些问 题类别已经达到了21个，如果全塞到同一个列 表，阅读和选择起来可能很麻烦。", "2021-02-21 21:05:43", true));
        list.add(new MenuItem("客户端问题", "因为现在这些问题类别已经达到了21个，如果全 塞到同一个列表，阅读和选择起来可能很麻烦。 重新设计客户端问题反馈页面，因为现在这些问 题类别已经达到了21个，如果全塞到同一个列 表，阅读和选择起来可能很麻烦。", "2021-02-21 21:05:43", false));
        mBulletinRecyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // Tells RecyclerView that adapter changes do not change its own size, which holds because
        // this list is never modified.
        mBulletinRecyclerView.setHasFixedSize(true);
        adapter = new NotificationAdapter(getContext(), list);
        adapter.setOnItemClickListener(position -> {
            Log.e("BulletinFragment", "item position " + position);
        });
        mBulletinRecyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onDestroyView() {
        // The null check keeps a repeated call from unbinding twice, which the binding rejects
        // with an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter = null;
        }
        super.onDestroy();
    }
}
