/*
 * Shows a call-center screen whose rows open the question, charging-standard and feedback screens
 * or offer to dial a service number. On setup it asks SystemDictInfoPresenter for the "serverTel"
 * dictionary entry. The success callback stores the first entry's value in centerTel and shows it,
 * or shows a fixed number when the list is empty or the value is blank. showCallDialog reads
 * centerTel at tap time, so a tap before a successful query dials the fixed number. Only the
 * querySysDict callbacks act; the other contract callbacks are empty.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.ActivityUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.github.obsessive.library.widgets.dialog.CustomDialog;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.SystemDictInfoContract;
import com.bradavio.yezhuduan.presenter.SystemDictInfoPresenter;
import com.bradavio.yezhuduan.ui.activity.ChargingStandardActivity;
import com.bradavio.yezhuduan.ui.activity.CommonQuestionActivity;
import com.bradavio.yezhuduan.ui.activity.FeedBackActivity;

import java.util.List;

/**
 *@类   描   述:  呼叫中心
 */

public class CallCenterFragment extends BaseMvpFragment implements SystemDictInfoContract.View {
    @BindView(R.id.tv_center_tel)
    TextView tvCenterTel;

    /**
     * Assigned only in registrPresenter; initViewsAndEvents uses it, so registration must already
     * have happened.
     */
    private SystemDictInfoPresenter mPresenter;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it; a local would not yet
     * be assigned when the anonymous listeners are built.
     */
    private CustomDialog callDialog;

    /**
     * Stays null until querySysDictSuccess gets a non-empty list, and may then hold a blank
     * string.
     */
    private String centerTel;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, getString(R.string.call_center),-1,null,null );
        registerBack();
        // The reply comes back through querySysDictSuccess or querySysDictFail.
        mPresenter.querySysDict("serverTel");
    }

    @Override
    protected BasePresenter registrPresenter() {
        this.mPresenter = new SystemDictInfoPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_call_center;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick({R.id.ll_user_agreement, R.id.ll_charging_standard,R.id.ll_feed_back, R.id.ll_center_call})
    public void OnClick(View view) {
        // Each of the four bound row ids has its own case; the first three open an activity, and
        // the fourth opens the dial dialog.
        switch (view.getId()) {
            case R.id.ll_user_agreement://常见问题

              readyGo(CommonQuestionActivity.class);
                break;
            case R.id.ll_charging_standard://收费标准

                readyGo(ChargingStandardActivity.class);
                break;
            case R.id.ll_feed_back://意见反馈

                readyGo(FeedBackActivity.class);
                break;

            case R.id.ll_center_call://拨打客服电话

                showCallDialog();
                break;
        }
    }

    /**
     * 是否拨打电话
     */
    private void showCallDialog() {
        String tel = "400-0000000";
        // A blank or whitespace-only centerTel counts as absent, so the fixed number is used.
        if (centerTel != null && !centerTel.toString().trim().equals("")) {
            tel = centerTel;
        }
        if (tel != null) {
            // Copied into a final local so the anonymous dial listener can capture it.
            final String finalTel = tel;
            callDialog = new CustomDialog(mContext, "是否拨打电话", tel, "拨打", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses first, then dials the number captured when the dialog was built,
                    // so a later change to centerTel does not affect this dialog.
                    callDialog.dismiss();
                    ActivityUtils.callPhone(mContext, finalTel);
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callDialog.dismiss();
                }
            });
            callDialog.show();
        }
    }


    @Override
    public void querySysDictSuccess(List<SystemDictInfoBean> systemDictInfoBeanList) {
        // The first entry's value is the number; an empty list shows the fixed number.
        if (systemDictInfoBeanList.size() > 0) {
            // centerTel keeps even a blank value; showCallDialog checks it again, so the label and
            // the dialog fall back the same way.
            centerTel = systemDictInfoBeanList.get(0).getValue();
            if (centerTel != null && !centerTel.toString().trim().equals("")) {
                tvCenterTel.setText(centerTel);
            } else {
                tvCenterTel.setText("400-0000000");
            }
        } else {
            tvCenterTel.setText("400-0000000");
        }
        // Logs every returned entry at error level under the tag "TAG".
        for (int i = 0; i < systemDictInfoBeanList.size(); i++) {
            Log.e("TAG", systemDictInfoBeanList.get(i).toString());
        }
    }

    @Override
    public void querySysDictFail(String msg) {
        // On failure only a toast is shown; centerTel and tvCenterTel stay as they were.
        ToastUtils.toast(mContext, msg);
    }

    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> systemDictInfoBeanList) {

    }

    @Override
    public void querySysDictUrlFail(String msg) {

    }

    @Override
    public void expressAuthorizeSuccess() {

    }

    @Override
    public void expressAuthorizeFail(String msg) {

    }

}
