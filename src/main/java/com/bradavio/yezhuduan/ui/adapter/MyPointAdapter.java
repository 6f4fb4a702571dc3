/*
 * Lists point records from IntegralListBean.CostListBean in a RecyclerView, showing a note, a time
 * and a signed, colour-coded cost for each entry. The rows have no click wiring here.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.model.bean.IntegralListBean;

import java.util.List;

/**
 * 我的积分列表适配器
 */
public class MyPointAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;

    private OnItemClickListeners onItemClickListeners;

    private List<IntegralListBean.CostListBean> mList;

    /**
     * Overwritten on each bind and used only for the row being bound.
     */
    private IntegralListBean.CostListBean mBean;

    public MyPointAdapter(Context context, OnItemClickListeners onItemClickListeners, List<IntegralListBean.CostListBean> list) {
        mContext = context;
        this.onItemClickListeners = onItemClickListeners;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(mContext, R.layout.item_point_recyclerview, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tvPointTitle = holder.getView(R.id.tv_point_title);//积分名称
        TextView tvPointCost = holder.getView(R.id.tv_point_cost);//积分消耗
        TextView tvPointTime = holder.getView(R.id.tv_point_time);//积分消耗时间

        mBean = mList.get(position);

        // A null note or time clears the recycled view's old text.
        if (mBean.getNote() != null) {
            tvPointTitle.setText(mBean.getNote());
        } else {
            tvPointTitle.setText("");
        }
        if (mBean.getCreateTime() != null) {
            tvPointTime.setText(mBean.getCreateTime());
        } else {
            tvPointTime.setText("");
        }
        // Type 1 shows as a gain, in green with a plus sign; any other type shows as a deduction,
        // in red-orange with a minus sign. Example: cost 20 shows "+20" for type 1 and "-20" for
        // type 2. Both branches set text and colour, so a recycled row never keeps the other
        // sign's colour.
        if (mBean.getType() == 1) {
            tvPointCost.setText("+" + mBean.getCost());
            tvPointCost.setTextColor(Color.argb(255, 25, 181, 128));

        } else {
            tvPointCost.setTextColor(Color.argb(255, 254, 98, 70));
            tvPointCost.setText("-" + mBean.getCost());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
