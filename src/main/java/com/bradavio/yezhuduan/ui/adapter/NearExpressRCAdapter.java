/*
 * Shows nearby couriers in a RecyclerView, each row with an avatar, the company name with a
 * distance in km, and the courier's name with phone. Only the call icon is clickable; it hands the
 * holder, the bean at the bound position and that position to the OnItemClickListeners. add
 * appends to the same list the adapter reads but does not notify the RecyclerView, so the caller
 * must trigger a refresh for the new row to appear.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.utils.ImageLoader;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.model.bean.ExpressServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近快递 RecyclerView适配器
 */
public class NearExpressRCAdapter extends RecyclerView.Adapter<ViewHolder> {

    private List<ExpressServiceBean> mDatas = new ArrayList<>();

    /**
     * The caller's list instance, read by every bind and extended by add.
     */
    private List<ExpressServiceBean> mList;

    private Context mContext;

    private OnItemClickListeners onItemClickListeners;

    private ExpressServiceBean bean;

    public NearExpressRCAdapter(List<ExpressServiceBean> list, Context context, OnItemClickListeners onItemClickListeners) {
        mList = list;
        mContext = context;
        this.onItemClickListeners = onItemClickListeners;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(mContext, R.layout.item_main_express_recyclerview, null);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bean = mList.get(position);
        Log.e("TAG", "photo :" + bean.toString());

        TextView tvNameAndTel = holder.getView(R.id.tv_express_name_and_tel);//快递员名字和手机号
        TextView tvCompanyAndDistance = holder.getView(R.id.tv_express_company_and_distance);//相应名字和快递员距离
        ImageView ivExpressHeader = holder.getView(R.id.iv_express_header);//快递员头像
        ImageView ivExpressItemCall = holder.getView(R.id.iv_express_item_call);//快递员拨打电话

        // A null, empty or whitespace-only photo falls back to default_circle; anything else is
        // loaded through loadCircle.
        if (bean.getPhoto() == null || "".equals(bean.getPhoto().toString().trim())) {
            ivExpressHeader.setImageResource(R.mipmap.default_circle);
        } else {
            ImageLoader.loadCircle(mContext, bean.getPhoto(), ivExpressHeader);
        }
        // Values are joined as they are, so a null field prints as the text null; example: company
        // X with distance 1.5 shows "X 1.5km".
        tvCompanyAndDistance.setText(bean.getExpressName() + " " + bean.getDistance() + "km");
        tvNameAndTel.setText(bean.getCourierName() + " " + bean.getTelephone());
        ivExpressItemCall.setOnClickListener(new View.OnClickListener() {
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


    /**
     * Appends to the caller's own list, so the caller sees the new bean too; a fixed-size or
     * unmodifiable list would throw here.
     */
    public void add(ExpressServiceBean bean) {

      mList.add(bean);

    }
}
