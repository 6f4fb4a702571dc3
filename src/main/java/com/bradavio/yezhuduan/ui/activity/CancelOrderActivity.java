/*
 * Cancels an order once the user picks a reason. It builds one radio button per entry of the
 * "cancelReason" dictionary, and on submit it sends the checked button's text along with the order
 * id and isWaitFor from the extras. On success it shows the message and returns to the main
 * screen.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.OrderDetialsContract;
import com.bradavio.yezhuduan.presenter.OrderDetialsPresenter;
import com.bradavio.yezhuduan.util.UserController;

import java.util.List;

/**
 * 取消订单: 取消原因来自字典 cancelReason
 */
public class CancelOrderActivity extends BaseMvpActivity implements OrderDetialsContract.View {

    /**
     * Assigned in registePresenter; initViewsAndEvents calls querySysDict on it directly, so this
     * field must already be set by then.
     */
    private OrderDetialsPresenter mPresenter;
    private RadioGroup rgReason;
    private String orderId;
    /**
     * Read from the extras and forwarded unchanged; it is null if the extra is absent.
     */
    private String isWaitFor;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "取消订单", -1, null, null);
        registBack();
        rgReason = (RadioGroup) findViewById(R.id.rg_cancel_reason);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, findViewById(-1)
                // then finds nothing, and the user is prompted instead.
                RadioButton checked = (RadioButton) findViewById(rgReason.getCheckedRadioButtonId());
                if (checked == null) {
                    tip("请选择取消原因");
                } else {
                    // The chosen reason is sent by its visible label text, not by an id.
                    mPresenter.cancelOrder(UserController.getCurrentUserInfo().getUserId(),
                            UserController.getCurrentUserInfo().getToken(), orderId, isWaitFor, checked.getText().toString());
                }
            }
        });
        // The reasons load after rgReason is found, because querySysDictSuccess adds its buttons
        // to that group.
        mPresenter.querySysDict("cancelReason");
    }

    @Override
    public void querySysDictSuccess(List<SystemDictInfoBean> erroList) {
        // RadioGroup gives each added RadioButton without an id a generated one, which is what
        // lets getCheckedRadioButtonId and the lookup on submit work. Calling this callback twice
        // would add a second set of buttons.
        for (SystemDictInfoBean bean : erroList) {
            RadioButton rb = new RadioButton(mContext);
            rb.setText(bean.getLabel());
            rgReason.addView(rb);
        }
    }

    @Override
    public void querySysDictFail(String msg) {
        tip(msg);
    }

    @Override
    public void cancelOrderSuccess(String msg) {
        tip(msg);
        readyGoMainActivity(mContext);
        finish();
    }

    @Override
    public void cancelOrderFail(String msg) {
        tip(msg);
    }

    /**
     * Required by OrderDetialsContract.View but unused on this page, so it is left empty.
     */
    @Override
    public void orderInfoDetailSuccess(OrderDetialsBean orderDetialsBean) {
    }

    @Override
    public void orderInfoDetailFail(String msg) {
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new OrderDetialsPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The order id is read under the key "id".
        orderId = extras.getString("id");
        isWaitFor = extras.getString("isWaitFor");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancel_order;
    }
}
