/*
 * Base for fragments, with the same MVP contract as the activity base. The subclass supplies a
 * layout id and optionally a presenter and EventBus use, and gets no-op hooks for visibility and
 * events. onCreateView inflates the layout. onViewCreated binds ButterKnife, registers with
 * EventBus, registers the presenter and then runs initViewsAndEvents. onDestroyView undoes this:
 * it hides the loading dialog, cancels presenter requests, unregisters and unbinds. onResume
 * becomes onFirstUserVisible once and onUserVisible afterwards; onPause becomes onUserInvisible.
 */
package com.bradavio.yezhuduan.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Fragment基类: 布局, 绑定, P层注册, EventBus, 标题栏与跳转; 页面只覆写用到的钩子
 */
public abstract class BaseMvpFragment extends Fragment implements com.base.BaseView {

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context mContext;
    private BasePresenter mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mLoading;
    /**
     * Not reset in onDestroyView. A fragment whose view is rebuilt from the back stack therefore
     * gets onUserVisible, not onFirstUserVisible.
     */
    private boolean isFirstVisible = true;

    /**
     * Called once per created view, in onViewCreated; return null for no presenter.
     */
    protected BasePresenter registrPresenter() {
        return null;
    }

    protected abstract int getContentViewLayoutID();

    protected void onEventComming(EventCenter eventCenter) {
    }

    protected void onFirstUserVisible() {
    }

    protected void onUserVisible() {
    }

    protected void onUserInvisible() {
    }

    protected View getLoadingTargetView() {
        return null;
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    protected void initViewsAndEvents() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first, so initViewsAndEvents, which runs last, can use the bound views and
        // the presenter.
        mUnbinder = ButterKnife.bind(this, view);
        // isBindEventBusHere is read again in onDestroyView. It must return the same value both
        // times, or registration and unregistration will not match.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        mPresenter = registrPresenter();
        initViewsAndEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after every pause, for example when returning from another activity;
        // only the very first call counts as first visible.
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onUserInvisible();
    }

    @Override
    public void onDestroyView() {
        hideL();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        // mUnbinder is set in onViewCreated, so this relies on that having run for the same view.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Gives every subclass a subscriber method, which EventBus requires of any registered object.
     * Events are forwarded to onEventComming on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        onEventComming(eventCenter);
    }

    protected void initTitle(boolean showLeftIv, boolean showTitle, boolean showRightIv, boolean showLeftTv, boolean showRightTv,
                             int leftIvRes, String title, int rightIvRes, String leftText, String rightText) {
        TitleBar.init(getView(), showLeftIv, showTitle, showRightIv, showRightTv, leftIvRes, title, rightIvRes, rightText);
    }

    protected void registerBack() {
        // getView is non-null only between onCreateView and onDestroyView, and the layout must
        // include left_iv.
        getView().findViewById(R.id.left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
    }

    protected void finishFragment() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        // With a null bundle, the activity is started with no extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void tip(String msg) {
        ToastUtils.toast(mContext, msg);
    }

    @Override
    public void showL() {
        if (mLoading == null) {
            // Uses the attached context, so this must be called while attached. Calls made while
            // the dialog is showing are ignored.
            mLoading = ProgressDialog.show(mContext, null, "加载中...");
        }
    }

    @Override
    public void hideL() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
    }
}
