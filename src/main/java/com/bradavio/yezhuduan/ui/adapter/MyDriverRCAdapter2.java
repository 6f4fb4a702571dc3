/*
 * Fills driver rows in a RecyclerView from MyDriverBean items, showing name, city, service count,
 * plate, status, avatar and star level; it has no distance step. The tv_my_driver_juli view is
 * never written, so it keeps what the layout defines. The choose icon reports to the
 * OnItemClickListeners given to the three-argument-plus-listener constructor. The call icon runs
 * through this adapter's onClick and passes the tagged phone number to the MyOnClickListener set
 * by setMyOnClickListener, which must be set before a tap.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.utils.ImageUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.api.MyOnClickListener;
import com.bradavio.yezhuduan.model.bean.MyDriverBean;
import com.bradavio.yezhuduan.ui.widgets.StarView;

import java.util.List;

/**
 * 我的司机 RecyclerView 适配
 */
public class MyDriverRCAdapter2 extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {

    private List<String> mDatas;

    private Context mContext;

    private OnItemClickListeners itemClickListeners;

    private List<MyDriverBean> mList;

    /**
     * Overwritten on each bind and meaningful only while that bind runs.
     */
    private MyDriverBean mBean;

    private MyOnClickListener myOnClickListener;

    /**
     * When true, each row hides the status text and shows the choose-driver icon; when false, the
     * reverse.
     */
    private boolean isShow;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Only this constructor sets itemClickListeners, which the choose icon's click handler calls.
     */
    public MyDriverRCAdapter2(Context context, List<MyDriverBean> list, OnItemClickListeners itemClickListeners, boolean isShow) {
        mContext = context;
        mList = list;
        this.itemClickListeners = itemClickListeners;
        this.isShow = isShow;
    }

    /**
     * addBean is not stored. Only context, list and isShow are kept, and itemClickListeners stays
     * null.
     */
    public MyDriverRCAdapter2(Context context, List<MyDriverBean> list, boolean isShow, Object addBean) {
        mContext = context;
        mList = list;
        this.isShow = isShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, the same call as in MyDriverRCAdapter.
        return ViewHolder.create(mContext, R.layout.item_my_driver_rc, null);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null bean leaves the holder as it was, including any content from a recycled row.
        mBean = mList.get(position);
        if (mBean != null) {
            TextView tvName = holder.getView(R.id.tv_my_driver_name);//司机名字
            TextView tv_my_driver_juli = holder.getView(R.id.tv_my_driver_juli);//司机距离
            TextView tvServiceStatus = holder.getView(R.id.tv_my_driver_status);//司机服务状态
            TextView tvServiceNum = holder.getView(R.id.tv_driver_service_num);//已经服务了多少个
            TextView tvAddress = holder.getView(R.id.tv_driver_address);//司机常驻地址
            TextView tvCar = holder.getView(R.id.tv_driver_car);//车牌号
            ImageView ivHead = holder.getView(R.id.iv_my_driver_header);//司机头像
            ImageView iv_my_driver_call = holder.getView(R.id.iv_my_driver_call);//司机打电话
            ImageView ivChooseDriver = holder.getView(R.id.iv_choose_driver);//选择司机
            StarView mStarView = holder.getView(R.id.star_view);//星级
            // Null fields are skipped, not cleared, so a recycled row can show the previous
            // driver's value.
            if (mBean.getTrueName() != null) {
                tvName.setText(mBean.getTrueName());
            }
            if (mBean.getCityName() != null) {
                tvAddress.setText(mBean.getCityName());
            }
            if (mBean.getServerCnt() != null) {
                tvServiceNum.setText(mBean.getServerCnt());
            }
            if (mBean.getAutoNum() != null) {
                tvCar.setText(mBean.getAutoNum());
            }
            if (mBean.getStatusDesc() != null) {
                tvServiceStatus.setText(mBean.getStatusDesc());
            }
            if (isShow) {
                tvServiceStatus.setVisibility(View.GONE);
                ivChooseDriver.setVisibility(View.VISIBLE);
            } else {
                tvServiceStatus.setVisibility(View.VISIBLE);
                ivChooseDriver.setVisibility(View.GONE);
            }

            // A null photo URL shows the default_circle placeholder instead of a loaded avatar.
            if (mBean.getPhoto() != null) {
                ImageUtils.displayByRadius(ivHead, mBean.getPhoto(), false);
            } else {
                ivHead.setImageResource(R.mipmap.default_circle);
            }
            // The position captured here is looked up in mList again on tap, so the listener
            // receives whichever bean sits at that index at tap time.
            ivChooseDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListeners.onItemClick(holder, mList.get(position), position);
                }
            });
            mStarView.setCanSelected(false);
            // Truncates the text level: "3.5" gives 3. Null or non-numeric text throws from
            // parseDouble.
            mStarView.setLevel((int) Double.parseDouble(mBean.getStarLevel()));
            iv_my_driver_call.setOnClickListener(this);
            // Requires a non-null telephone; the tag is what onClick forwards as the number.
            iv_my_driver_call.setTag(mBean.getTelephone().toString());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // The number reaches the listener as String.valueOf of the tag, with 0 as the fixed first
        // argument.
        myOnClickListener.MyOnClick(0, v, String.valueOf(v.getTag()));
    }
}
