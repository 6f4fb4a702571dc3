/*
 * Fetches one system dictionary entry, opens its first item in a web page, and then closes the
 * hosting screen whether the request succeeded or failed. openWeb is static so that other screens,
 * such as SettingFragment, can open dictionary pages the same way.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.github.obsessive.library.base.BaseWebActivity;
import com.github.obsessive.library.utils.ActivityUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.SystemDictInfoContract;
import com.bradavio.yezhuduan.presenter.SystemDictInfoPresenter;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;

import java.util.List;

/**
 * 邀请好友(页6), 搬运服务(页8)与用户协议: 打开字典给出的网页后关闭所在页面
 */
public class SysDictUrlFragment extends BaseMvpFragment implements SystemDictInfoContract.View {
    /** 字典类型; 不给时按容器页: 6 为 inviteUrl, 8 为 bzwUrl */
    public static final String TYPE_KEY = "SYS_DICT_TYPE";

    private SystemDictInfoPresenter mPresenter;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // The default is evaluated before the lookup. A missing PAGE reads as 0, so every page
        // other than 6 falls back to "bzwUrl". getArguments() must not be null here.
        mPresenter.querySysDictUrl(getArguments().getString(TYPE_KEY,
                getArguments().getInt(ContainerActivity.PAGE) == 6 ? "inviteUrl" : "bzwUrl"));
    }

    @Override
    protected BasePresenter registrPresenter() {
        mPresenter = new SystemDictInfoPresenter(mContext, this);
        return mPresenter;
    }

    /**
     * 像 MainActivity 一样打开字典第一项: label 为标题, value 为网址; 空列表不打开
     */
    public static void openWeb(Context context, List<SystemDictInfoBean> urlList) {
        // Only the first entry is used and any extra entries are ignored. The bottom bar is always
        // requested.
        if (urlList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString(BaseWebActivity.BUNDLE_KEY_TITLE, urlList.get(0).getLabel());
            bundle.putString(BaseWebActivity.BUNDLE_KEY_URL, urlList.get(0).getValue());
            bundle.putBoolean(BaseWebActivity.BUNDLE_KEY_SHOW_BOTTOM_BAR, true);
            ActivityUtils.startActivityForBundleData(context, BaseWebActivity.class, bundle);
        }
    }

    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList) {
        openWeb(mContext, urlList);
        // On an empty list nothing opens, and the screen still closes.
        finishFragment();
    }

    @Override
    public void querySysDictUrlFail(String msg) {
        tip(msg);
        finishFragment();
    }

    @Override
    public void querySysDictSuccess(List<SystemDictInfoBean> carType) {
    }

    @Override
    public void querySysDictFail(String msg) {
    }

    @Override
    public void expressAuthorizeSuccess() {
    }

    @Override
    public void expressAuthorizeFail(String msg) {
    }

    @Override
    protected int getContentViewLayoutID() {
        // Only a title bar is inflated, since the fragment shows nothing of its own before
        // closing.
        return R.layout.layout_title;
    }
}
