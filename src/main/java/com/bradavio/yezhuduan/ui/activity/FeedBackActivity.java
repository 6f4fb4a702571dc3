package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class FeedBackActivity extends BaseMvpActivity {
    @BindView(R.id.give_your_device)
    EditText etFeedBack;
    @BindView(R.id.give_your_tel)
    EditText etGiveTel;
    @BindView(R.id.tv_length)
    TextView tvLength;

    @OnClick({R.id.submit})
    public void OnClick(View view) {
    }

    @Override
    protected BasePresenter registePresenter() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
