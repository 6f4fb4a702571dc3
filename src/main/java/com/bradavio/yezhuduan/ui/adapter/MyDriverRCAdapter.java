/*
 * Fills driver rows in a RecyclerView from MyDriverBean items: name, city, service count, plate,
 * status, avatar, star level, and the straight-line distance from the start point held in addBean.
 * Each row wires two listeners. The choose icon calls the OnItemClickListeners from the
 * five-argument constructor. The call icon goes through this adapter's own onClick, which passes
 * the phone number stored in the view's tag to the MyOnClickListener from setMyOnClickListener.
 * That setter must run before any call icon is tapped.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.utils.ImageUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.api.MyOnClickListener;
import com.bradavio.yezhuduan.model.bean.AddCommonAddressBean;
import com.bradavio.yezhuduan.model.bean.MyDriverBean;
import com.bradavio.yezhuduan.ui.widgets.StarView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的司机 RecyclerView 适配
 * Shows driver rows. isShow switches each row between the status text and the choose-driver
 * icon.
 */
public class MyDriverRCAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {

    /**
     * 添加常用地址实体类
     */
    private AddCommonAddressBean addBean;

    private List<String> mDatas;

    private Context mContext;

    private OnItemClickListeners itemClickListeners;

    private List<MyDriverBean> mList;

    /**
     * Overwritten on every bind and used only during the bind in progress; the click handlers read
     * mList instead.
     */
    private MyDriverBean mBean;

    private MyOnClickListener myOnClickListener;

    private boolean isShow;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public MyDriverRCAdapter(Context context, List<MyDriverBean> list, OnItemClickListeners itemClickListeners, boolean isShow, AddCommonAddressBean addBean) {
        mContext = context;
        mList = list;
        this.itemClickListeners = itemClickListeners;
        this.isShow = isShow;
        this.addBean = addBean;
    }

    /**
     * Sets the same fields as the five-argument constructor except itemClickListeners, which stays
     * null.
     */
    public MyDriverRCAdapter(Context context, List<MyDriverBean> list, boolean isShow, AddCommonAddressBean addBean) {
        mContext = context;
        mList = list;
        this.isShow = isShow;
        this.addBean = addBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes null as the parent, unlike MessageRcAdapter, which passes parent.
        return ViewHolder.create(mContext, R.layout.item_my_driver_rc, null);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry in mList skips the whole body, so a recycled holder keeps the previous
        // driver's content.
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
            // Null text fields are skipped rather than cleared, so a recycled row keeps its old
            // value in that view.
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
            // Distance is computed only when the driver coordinates are present, else cleared.
            // addBean's start lat/lon must parse as doubles, or Double.parseDouble throws.
            if (mBean.getCurrLon() != null && mBean.getCurrLat() != null && mBean.getCurrLon() != null) {
                //起点
                LatLng StartPoint = new LatLng(Double.parseDouble(addBean.getStartLat()),
                        Double.parseDouble(addBean.getStartLon()));
                //终点
                LatLng DiverPoint = new LatLng(Double.parseDouble(mBean.getCurrLat()),
                        Double.parseDouble(mBean.getCurrLon()));
                //距离
                float lineDistance = AMapUtils.calculateLineDistance(StartPoint, DiverPoint) / 1000;
                // calculateLineDistance gives metres and the division turns that into kilometres;
                // example: 1234.5 m becomes 1.2345, which "0.00" formats as 1.23.
                DecimalFormat df = new DecimalFormat("0.00");
                String newdistance = df.format(lineDistance);
                tv_my_driver_juli.setText("司机距离您" + newdistance + "公里");
            } else {
                tv_my_driver_juli.setText("");
            }
            if (mBean.getPhoto() != null) {
                ImageUtils.displayByRadius(ivHead, mBean.getPhoto(), false);
            } else {
                ivHead.setImageResource(R.mipmap.default_circle);
            }
            // Captures the position at bind time; on tap it reads mList at that index and hands
            // holder, bean and position to itemClickListeners.
            ivChooseDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListeners.onItemClick(holder, mList.get(position), position);
                }
            });
            mStarView.setCanSelected(false);
            // The star level arrives as text and may carry a fraction, which the cast truncates:
            // "4.8" becomes level 4. A null or non-numeric value makes parseDouble throw.
            mStarView.setLevel((int) Double.parseDouble(mBean.getStarLevel()));
            // Every row shares this adapter as the call listener, so the row is told apart only by
            // the tag set next.
            iv_my_driver_call.setOnClickListener(this);
            // getTelephone must be non-null because toString is called on it; onClick later turns
            // the tag back into a String.
            iv_my_driver_call.setTag(mBean.getTelephone().toString());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // This adapter always passes 0 as the first argument; the number comes from the tapped
        // view's tag.
        myOnClickListener.MyOnClick(0, v, String.valueOf(v.getTag()));
    }
}
