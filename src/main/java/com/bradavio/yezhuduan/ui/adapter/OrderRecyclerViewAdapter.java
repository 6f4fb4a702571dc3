/*
 * Binds a list of order beans to rows built from item_my_order_rc, one row per entry.
 * onBindViewHolder sets the action label and its visibility from the status code, picks a type
 * badge background from the order type, formats the amount and fills the text fields. It wires the
 * checkout-status view and the action label to the OnClickListener given through
 * setOnClickListener, and the whole row to the listener given at construction. The list is kept by
 * reference, so later changes to it show only once the adapter is notified.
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
import com.bradavio.yezhuduan.model.bean.OrderListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单列表适配器
 */

public class OrderRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<OrderListBean> mList;
    private Context mContext;
    private OnItemClickListeners onItemClickListeners;
    private OnClickListener onClickListener;
    /**
     * Holds the bean of the row bound most recently; each bind overwrites it, and only
     * onBindViewHolder reads it.
     */
    private OrderListBean orderListBean;
    /**
     * Always two decimals with at least one integer digit, so 0.05 shows "0.05" and 12.34 shows
     * "12.34".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");


    public OrderRecyclerViewAdapter(List<OrderListBean> list, Context mContext, OnItemClickListeners onItemClickListeners) {
        this.mList = list;
        this.mContext = mContext;
        this.onItemClickListeners = onItemClickListeners;
    }
    /**
     * Callback for the checkout-status view and the action label. position is the position
     * captured at bind, and v is the tapped view, so one handler can tell the two apart by view
     * id.
     */
    public interface OnClickListener {
        void onClickTO(int position, View v);
    }

    /**
     * Must be set before a checkout-status or action view is tapped, because those handlers call
     * it directly.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout for every view type.
        return ViewHolder.create(mContext, R.layout.item_my_order_rc, null);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        orderListBean = mList.get(position);

        TextView tvAmount = holder.getView(R.id.tv_amount);
        TextView tvOrderType = holder.getView(R.id.tv_order_type);
        TextView tvOrderTime = holder.getView(R.id.tv_order_time);
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        TextView tvOrderUpAddress = holder.getView(R.id.tv_order_up_address);
        TextView tvOrderDownAddress = holder.getView(R.id.tv_order_down_address);
        TextView tvCheckoutStatus = holder.getView(R.id.tv_checkout_status);
        TextView tvOrderStatusType = holder.getView(R.id.tv_order_status_type);

        // recycled views may still be hidden from a previous item
        tvOrderStatusType.setVisibility(View.VISIBLE);
        // Status "5" shows the pay label, "6" the review label, and "1" or "2" the cancel label.
        // "7", "99" and any other code hide the label. getStatus must not be null, or equals
        // throws.
        if(orderListBean.getStatus().equals("5")) {
            tvOrderStatusType.setText("去支付");
        }else if(orderListBean.getStatus().equals("99")) {
            tvOrderStatusType.setVisibility(View.GONE);
        }else if(orderListBean.getStatus().equals("6")) {
            tvOrderStatusType.setText("去评价");
        }else if(orderListBean.getStatus().equals("7")) {
            tvOrderStatusType.setVisibility(View.GONE);
        }else if(orderListBean.getStatus().equals("2")) {
            tvOrderStatusType.setText("取消订单");
        }else if(orderListBean.getStatus().equals("1")) {
            tvOrderStatusType.setText("取消订单");
        }else {
            tvOrderStatusType.setVisibility(View.GONE);
        }

        // Order types "1" and "2" each get their own badge; any other type uses order_else.
        if(orderListBean.getOrderType().equals("1")) {
            tvOrderType.setBackgroundResource(R.mipmap.order_jishi);
        }else if(orderListBean.getOrderType().equals("2")) {
            tvOrderType.setBackgroundResource(R.mipmap.order_yuyue);
        }else {
            tvOrderType.setBackgroundResource(R.mipmap.order_else);
        }

        // Amount is an integer string in hundredths: "1234" parses to 1234, and /100.0 gives
        // 12.34, shown as "12.34"; "5" shows "0.05". A non-integer string throws
        // NumberFormatException.
        tvAmount.setText(df.format(Integer.parseInt(orderListBean.getAmount())/100.0));
        tvOrderType.setText(orderListBean.getOrderTypeDesc());
        tvOrderTime.setText(orderListBean.getCreateTime());
        tvOrderStatus.setText(orderListBean.getStatusDesc());
        tvOrderUpAddress.setText(orderListBean.getStartTitle());
        tvOrderDownAddress.setText(orderListBean.getEndTitle());

        // The checkout-status view and the action label report through the same callback, and the
        // receiver tells them apart by the view passed.
        tvCheckoutStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickTO(position,view);
            }
        });

        tvOrderStatusType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickTO(position,view);
            }
        });

        // A row tap passes the holder, null and the position to onItemClick.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListeners.onItemClick(holder, null, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
