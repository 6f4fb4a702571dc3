/*
 * Shows one tab of the user's orders, filtered by the status string passed to newInstance. The
 * adapter is created once over mList. Each time the tab becomes visible the orders are requested
 * again, and the result replaces mList's contents in place. Action taps on a row open a different
 * screen depending on the tapped view and the order's status.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.ViewHolder;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.OrderListBean;
import com.bradavio.yezhuduan.presenter.Contract.MyOrderInfoContract;
import com.bradavio.yezhuduan.presenter.MyOrderInfoPresenter;
import com.bradavio.yezhuduan.ui.activity.CancelOrderActivity;
import com.bradavio.yezhuduan.ui.activity.WaitEvaluateActivity;
import com.bradavio.yezhuduan.ui.activity.WaitForDrivingActivity;
import com.bradavio.yezhuduan.ui.adapter.OrderRecyclerViewAdapter;
import com.bradavio.yezhuduan.util.UserController;
import com.events.OnItemClickListeners;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表, 按订单状态分页签
 */
public class MyOrderFragment extends BaseMvpFragment implements MyOrderInfoContract.View, OnItemClickListeners,
        OrderRecyclerViewAdapter.OnClickListener {

    private String status;
    private MyOrderInfoPresenter mPresenter;
    private List<OrderListBean> mList = new ArrayList<>();
    private OrderRecyclerViewAdapter mAdapter;

    /**
     * The status goes into the arguments bundle so it can be read back in initViewsAndEvents.
     */
    public static MyOrderFragment newInstance(String status) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter registrPresenter() {
        mPresenter = new MyOrderInfoPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected void initViewsAndEvents() {
        // getArguments() must be set here, so the fragment should be created through newInstance.
        status = getArguments().getString("status");
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.rv_my_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderRecyclerViewAdapter(mList, mContext, this);
        mAdapter.setOnClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    private void loadOrders() {
        // Sends the tab's status with the fixed arguments 50 and 1. It is called from both
        // visibility callbacks, so returning to a tab refreshes it.
        mPresenter.myOrderInfo(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), status, 50, 1);
    }

    @Override
    public void myOrderInfoSuccess(List<OrderListBean> orderListBeen) {
        // Clearing and refilling mList keeps its positions in line with the ones onClickTO reads
        // after notifyDataSetChanged.
        mList.clear();
        mList.addAll(orderListBeen);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void myOrderInfoFail(String msg) {
        tip(msg);
    }

    /**
     * 去支付 / 去评价 / 取消订单, 查看详情
     */
    @Override
    public void onClickTO(int position, View v) {
        OrderListBean bean = mList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getOrderId());
        // The tv_checkout_status view wins over the status. For example, tapping it on a status
        // "6" order opens WaitForDrivingActivity, while another action on that row opens
        // WaitEvaluateActivity. Any status other than "5" or "6" goes to CancelOrderActivity with
        // isWaitFor "0". All three screens get the order id under "id".
        if (v.getId() == R.id.tv_checkout_status || bean.getStatus().equals("5")) {
            readyGo(WaitForDrivingActivity.class, bundle);
        } else if (bean.getStatus().equals("6")) {
            readyGo(WaitEvaluateActivity.class, bundle);
        } else {
            bundle.putString("isWaitFor", "0");
            readyGo(CancelOrderActivity.class, bundle);
        }
    }

    /**
     * Item clicks are ignored; row actions come through onClickTO.
     */
    @Override
    public void onItemClick(ViewHolder holder, Object data, int position) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void onFirstUserVisible() {
        loadOrders();
    }

    @Override
    protected void onUserVisible() {
        loadOrders();
    }
}
