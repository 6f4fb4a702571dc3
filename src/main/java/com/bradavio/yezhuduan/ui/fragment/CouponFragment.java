/*
 * Lists the user's coupons by reusing the points screen's layout and RecyclerView, filling it with
 * a simple adapter over the returned coupon list. The coupon request is sent once from
 * initViewsAndEvents, and the result arrives through getCouponSuccess or getCouponFail.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.ViewHolder;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.CouponListBean;
import com.bradavio.yezhuduan.presenter.Contract.CouponContract;
import com.bradavio.yezhuduan.presenter.CouponPresenter;
import com.bradavio.yezhuduan.util.UserController;

import java.util.List;

/**
 * 我的优惠券: 沿用积分页的布局, 每行 名称 有效期 金额
 */
public class CouponFragment extends MyIntegralFragment implements CouponContract.View {

    private CouponPresenter mCouponPresenter;

    /**
     * Overriding this means MyIntegralFragment.registrPresenter never runs for this class, so the
     * parent's mPresenter stays null and its points request is skipped.
     */
    @Override
    protected BasePresenter registrPresenter() {
        mCouponPresenter = new CouponPresenter(mContext, this);
        return mCouponPresenter;
    }

    @Override
    protected void initViewsAndEvents() {
        // The parent sets up mRecyclerView and the points title first. The title is then replaced
        // and the total-points line is hidden, since coupons have no total.
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "我的优惠券", -1, null, null);
        getView().findViewById(R.id.tv_total_point).setVisibility(View.GONE);
        // Passes the current user's id and token with the fixed arguments 20 and 1.
        mCouponPresenter.myCoupon(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), 20, 1);
    }

    @Override
    public void getCouponSuccess(final List<CouponListBean> couponListBeen) {
        // A fresh adapter is set on each success, and its rows read couponListBeen directly; for
        // example, an amount of 10 shows as "10元".
        mRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return ViewHolder.create(mContext, R.layout.item_point_recyclerview, parent);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                CouponListBean bean = couponListBeen.get(position);
                ((TextView) holder.getView(R.id.tv_point_title)).setText(bean.getName());
                ((TextView) holder.getView(R.id.tv_point_time)).setText("有效期至" + bean.getEndTime());
                ((TextView) holder.getView(R.id.tv_point_cost)).setText(bean.getAmount() + "元");
            }

            @Override
            public int getItemCount() {
                return couponListBeen.size();
            }
        });
    }

    @Override
    public void getCouponFail(String msg) {
        tip(msg);
    }
}
