/*
 * Rows of the notification list: each MenuItem's name as the title, its title as the text, its
 * message as the time, and the status marker while the item is enabled (unread). A tap on a row
 * hands its position to the item click listener.
 */
package com.valtavo.code.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.opennet.android.ihjet903572.R;
import com.valtavo.code.model.MenuItem;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final LayoutInflater inflater;
    /**
     * Held by reference, so the caller's later changes show only after a notify call.
     */
    private final List<MenuItem> items;
    private OnItemClickListener onItemClickListener;

    public NotificationAdapter(Context context, List<MenuItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.bulletin_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind takes from the item's fields: the name goes to the title, the title to the
        // content and the message to the time.
        MenuItem item = items.get(position);
        holder.title.setText(item.getName());
        holder.content.setText(item.getTitle());
        holder.time.setText(item.getMessage());
        // GONE lets the row close the marker's space when the item is not enabled.
        holder.status.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);
        // Set on each bind so a recycled row never keeps an old handler. It is read at click time,
        // so a listener set later still gets clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured, so it stays right after
                // inserts or removals. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the four views once per inflated row, so each bind only sets them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final View status;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.bulletin_title);
            content = itemView.findViewById(R.id.bulletin_content);
            time = itemView.findViewById(R.id.bulletin_time);
            status = itemView.findViewById(R.id.bulletin_status);
        }
    }
}
