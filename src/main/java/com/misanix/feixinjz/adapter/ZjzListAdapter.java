/*
 * Backs the news RecyclerView. setData swaps in the whole list and redraws every row. Each row is
 * the platform's one-line item, whose root TextView holds the title. A tap sends the row's current
 * position to the listener, and the caller maps that position back to an item.
 */
package com.misanix.feixinjz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.feixinjz.bean.HomeListBean;
import com.misanix.feixinjz.net.OnItemCilckListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per news item, showing its title. A tap reports the row's position.
 */
public class ZjzListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so the count is 0 before the first setData.
     */
    private List<HomeListBean.DataBean> data = new ArrayList<>();
    private OnItemCilckListener onItemCilckListener;

    public ZjzListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself; a null list makes getItemCount throw.
     */
    public void setData(List<HomeListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemCilckListener(OnItemCilckListener onItemCilckListener) {
        this.onItemCilckListener = onItemCilckListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows any moves since binding; a tap
                // with no listener set throws.
                onItemCilckListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
