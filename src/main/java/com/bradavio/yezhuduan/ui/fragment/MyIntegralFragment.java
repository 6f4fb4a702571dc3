/*
 * Shows the user's point total and a list of point entries. The request is made once from
 * initViewsAndEvents, and queryPointSuccess fills both the header text and the RecyclerView.
 * CouponFragment extends this class and reuses its layout and mRecyclerView.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.IntegralListBean;
import com.bradavio.yezhuduan.presenter.Contract.MyIntegralContract;
import com.bradavio.yezhuduan.presenter.MyIntegralPresenter;
import com.bradavio.yezhuduan.ui.adapter.MyPointAdapter;
import com.bradavio.yezhuduan.util.UserController;

/**
 * 我的积分
 */
public class MyIntegralFragment extends BaseMvpFragment implements MyIntegralContract.View {

    private MyIntegralPresenter mPresenter;
    /**
     * Protected so that subclasses can put their own adapter on the same list.
     */
    protected RecyclerView mRecyclerView;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "我的积分", -1, null, null);
        registerBack();
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.rv_point);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 优惠券页(CouponFragment)沿用本页, 其 mPresenter 为空
        if (mPresenter != null) {
            // Passes the current user's id and token with the fixed arguments 20 and 1.
            mPresenter.myPoint(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), 20, 1);
        }
    }

    @Override
    protected BasePresenter registrPresenter() {
        mPresenter = new MyIntegralPresenter(mContext, this);
        return mPresenter;
    }

    /**
     * Writes the total after a fixed prefix, so 120 points shows as "当前积分：120". It then replaces
     * the adapter with one built over getCostList().
     */
    @Override
    public void queryPointSuccess(IntegralListBean pointBeen) {
        ((TextView) getView().findViewById(R.id.tv_total_point)).setText("当前积分：" + pointBeen.getPoints());
        mRecyclerView.setAdapter(new MyPointAdapter(mContext, null, pointBeen.getCostList()));
    }

    @Override
    public void queryPointFail(String msg) {
        tip(msg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_integral;
    }
}
