/*
 * Base for activities. It gives every hook of the library base class a no-op, false or null
 * default, registers an optional presenter, and owns the page's Rx subscriptions and loading
 * dialog. A subclass returns its presenter from registePresenter, adds Rx work with addSubscribe,
 * and brackets requests with showL and hideL. onDestroy then dismisses the dialog, clears the
 * page's subscriptions and calls the presenter's unSubscribe. The title bar, back button,
 * navigation and toast helpers sit on TitleBar, ContainerActivity and ToastUtils.
 */
package com.bradavio.yezhuduan.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * MVP页面基类: P层注册, 标题栏, 跳转, 提示与订阅管理; 页面只覆写用到的钩子
 */
public abstract class BaseMvpActivity extends BaseAppCompatActivity implements com.base.BaseView {

    /**
     * Null when the subclass does not override registePresenter; onDestroy checks for that before
     * using it.
     */
    private BasePresenter mPresenter;
    /**
     * Created with the activity and only ever cleared, never unsubscribed, so it accepts new
     * subscriptions for the whole lifetime of the page.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Non-null only while a loading dialog is showing.
     */
    private ProgressDialog mLoading;

    /**
     * Override to return this page's presenter; it is called once, in onCreate.
     */
    protected BasePresenter registePresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are assigned before super.onCreate, so anything the superclass calls during
        // creation already sees the context and the presenter.
        mContext = this;
        mPresenter = registePresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents() {
    }

    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * 标题栏: 左图标, 标题, 右图标, 左文字, 右文字; 图标为0或-1时不显示
     */
    protected void initTitle(boolean showLeftIv, boolean showTitle, boolean showRightIv, boolean showLeftTv, boolean showRightTv,
                             int leftIvRes, String title, int rightIvRes, String leftText, String rightText) {
        // The decor view is used as the root, so the title views are found anywhere in the
        // window's layout.
        TitleBar.init(getWindow().getDecorView(), showLeftIv, showTitle, showRightIv, showRightTv, leftIvRes, title, rightIvRes, rightText);
    }

    protected void registBack() {
        // The layout must contain left_iv; otherwise findViewById returns null and this line
        // throws.
        findViewById(R.id.left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void readyGoContainer(int page) {
        // The only extra passed is the page number, through ContainerActivity.bundle.
        readyGo(ContainerActivity.class, ContainerActivity.bundle(page, null));
    }

    protected void readyGoContainerWithBundleForResult(int page, int requestCode, Bundle bundle) {
        readyGoForResult(ContainerActivity.class, requestCode, ContainerActivity.bundle(page, bundle));
    }

    protected void readyGoMainActivity(android.content.Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // If a MainActivity is already in the task, the activities above it are finished and it is
        // brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void tip(String msg) {
        ToastUtils.toast(mContext, msg);
    }

    protected void showMessage(int resId) {
        tip(getString(resId));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View parent, int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) parent.findViewById(id);
    }

    protected void addSubscribe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscription(Subscription subscription) {
        // The subscription is also removed from the composite, so the composite stops tracking one
        // that is already cancelled.
        subscription.unsubscribe();
        mCompositeSubscription.remove(subscription);
    }

    protected void unSubscribe() {
        // clear, unlike unsubscribe, leaves the composite usable, so addSubscribe still works
        // after this call.
        mCompositeSubscription.clear();
    }

    @Override
    public void showL() {
        // Calls made while the dialog is showing are ignored. Overlapping requests therefore share
        // one dialog, and the first hideL closes it for all of them.
        if (mLoading == null) {
            mLoading = ProgressDialog.show(this, null, "加载中...");
        }
    }

    @Override
    public void hideL() {
        if (mLoading != null) {
            mLoading.dismiss();
            // Reset so that the next showL creates a fresh dialog.
            mLoading = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so it does not outlive the activity's window. Page and
        // presenter requests are then cancelled, so no result reaches a destroyed page.
        hideL();
        unSubscribe();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }
}
