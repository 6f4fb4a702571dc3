/*
 * RecyclerView adapter that shows each string of the given list in an item_question_options row. A
 * tap reports the holder, the string and its position to OnItemClickListeners. The list is kept by
 * reference, so later changes to it appear only after the caller notifies the adapter.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.bradavio.yezhuduan.R;

import java.util.List;

/**
 * 问题详情选项适配器
 */
public class CommonQuestionDetialsAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context mContext;
    private OnItemClickListeners onItemClickListeners;
    private List<String> mList;

    public CommonQuestionDetialsAdapter(Context context, OnItemClickListeners onItemClickListeners, List<String> list) {
        this.mContext = context;
        this.onItemClickListeners = onItemClickListeners;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(mContext, R.layout.item_question_options, parent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TextView tvOption = holder.getView(R.id.tv_option);
        tvOption.setText(mList.get(position));
        // A new listener is set on every bind. It captures the position given at bind time, and
        // the next bind of this holder replaces it.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListeners.onItemClick(holder, mList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return mList.size();
    }
}
