/*
 * Shows recharge amount options in a RecyclerView, each row with an amount title, a coupon text
 * and a selected state taken from the bean's isSelect flag. mList starts null, so SetDate must
 * supply a list before the RecyclerView asks for getItemCount. A tap anywhere on the row passes
 * holder, bean and position to the OnItemClickListeners. The adapter never writes isSelect, so
 * changing the selection and refreshing are up to the caller.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.model.bean.OftenRechrgeBean;

import java.util.List;

/**
 * 常用充值适配器
 */
public class OftenRechagerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private boolean isBaseService = true;

    private Context mContext;

    private OnItemClickListeners onItemClickListeners;

    private List<OftenRechrgeBean> mList;

    private OftenRechrgeBean mbean;

    public OftenRechagerAdapter(Context context, OnItemClickListeners onItemClickListeners) {
        mContext = context;
        this.onItemClickListeners = onItemClickListeners;
    }

    public void SetDate(List<OftenRechrgeBean> mList) {
        this.mList = mList;
    }

    /**
     * Returns the same list instance set by SetDate, so changes to its beans' isSelect show up on
     * the next bind.
     */
    public List<OftenRechrgeBean> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(mContext, R.layout.item_base_service_rc, parent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        mbean = mList.get(position);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        String label = mbean.getOftenmoney();
        // Both texts are set only when the amount is non-null; a null amount clears both.
        if (label != null) {
            tvTitle.setText(mbean.getOftenmoney());
            tvContent.setText(mbean.getSongcoupon());
        } else {
            tvTitle.setText("");
            tvContent.setText("");
        }
        LinearLayout ll = holder.getView(R.id.ll_item);
        // The selected state is set in both branches so a recycled row never keeps another row's
        // highlight.
        if (mList.get(position).isSelect()) {
            ll.setSelected(true);
        } else {
            ll.setSelected(false);
        }
        // Rebound on every bind so the listener reports the position this holder currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListeners.onItemClick(holder, mList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
