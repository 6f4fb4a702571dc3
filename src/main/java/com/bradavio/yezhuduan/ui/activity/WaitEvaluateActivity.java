/*
 * Driver rating screen. It loads the order named by the "id" extra and shows its status text. It
 * also fills the driver block through WaitForDrivingActivity.showDriver when a driver is assigned.
 * Submitting sends the chosen star level and the comment through assessOrder. Two StarViews are
 * used: mStarView is the editable rating, starting at 5, and starViewEvaluate only displays the
 * driver's stored rating. A successful assessment shows the server message and closes the screen;
 * failures only show a tip.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.presenter.Contract.EvaluateContract;
import com.bradavio.yezhuduan.presenter.EvaluatePresenter;
import com.bradavio.yezhuduan.ui.widgets.StarView;
import com.bradavio.yezhuduan.util.UserController;
import com.github.obsessive.library.utils.ActivityUtils;

/**
 * 评价司机
 */
public class WaitEvaluateActivity extends BaseMvpActivity implements EvaluateContract.View {
    /**
     * Editable rating input; its level is sent as a string on submit.
     */
    @BindView(R.id.star_view_evaluate)
    StarView mStarView;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.tv_driver_service_num)
    TextView tvDriverServiceNum;
    @BindView(R.id.tv_driver_address)
    TextView tvDriverAddress;
    @BindView(R.id.tv_driver_car)
    TextView tvDriverCar;
    @BindView(R.id.iv_my_driver_call)
    ImageView ivMyDriverCall;
    /**
     * Display-only star view for the driver's rating, filled by showDriver.
     */
    @BindView(R.id.star_view)
    StarView starViewEvaluate;
    @BindView(R.id.tv_my_driver_name)
    TextView tvMyDriverName;
    @BindView(R.id.iv_my_driver_header)
    ImageView ivDriverHead;

    /**
     * left_iv, the title's back icon, is handled here with finish() because registBack is not
     * called on this screen.
     */
    @OnClick({R.id.submit, R.id.iv_my_driver_call, R.id.left_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Sends the current star level, for example 5 as "5", and the trimmed comment,
                // which may be empty.
                mPresenter.assessOrder(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(),
                        orderId, String.valueOf(mStarView.getLevel()), etEvaluate.getText().toString().trim());
                break;
            case R.id.iv_my_driver_call:
                // driverTel is set only after the detail reports a driver, so the call button does
                // nothing until then.
                if (driverTel != null) {
                    ActivityUtils.callPhone(mContext, driverTel);
                }
                break;
            case R.id.left_iv:
                finish();
                break;
        }
    }

    private String orderId;
    private String driverTel;
    private EvaluatePresenter mPresenter;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "评价司机", -1, null, null);
        // The rating starts at 5 stars and is selectable, while the driver's star view stays
        // read-only.
        mStarView.setCanSelected(true);
        mStarView.setLevel(5);
        starViewEvaluate.setCanSelected(false);
        // orderId comes from the "id" extra read in getBundleExtras.
        mPresenter.orderInfoDetail(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), orderId);
    }

    @Override
    public void orderInfoDetailSuccess(OrderDetialsBean bean) {
        // The driver fields and phone number are filled only when the order has a driver id; the
        // status text is shown either way.
        if (bean.getDriverId() != null) {
            driverTel = bean.getDriverTel();
            WaitForDrivingActivity.showDriver(mContext, bean, tvMyDriverName, tvDriverServiceNum, tvDriverCar, starViewEvaluate, ivDriverHead);
        }
        tvEvaluate.setText(bean.getStatusDesc());
    }

    @Override
    public void orderInfoDetailFail(String msg) {
        tip(msg);
    }

    @Override
    public void assessOrderSuccess(String msg) {
        tip(msg);
        finish();
    }

    @Override
    public void assessOrderFail(String msg) {
        tip(msg);
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new EvaluatePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // WaitForDrivingActivity.paid supplies this key when it opens the screen.
        orderId = extras.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wait_evaluate;
    }
}
