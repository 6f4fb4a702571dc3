package com.bradavio.yezhuduan.ui.activity;

import android.view.View;

import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.SystemDictInfoContract;
import com.bradavio.yezhuduan.presenter.SystemDictInfoPresenter;
import com.bradavio.yezhuduan.ui.fragment.SysDictUrlFragment;

import java.util.List;

/**
 * 用户协议: 取字典 userAgreement 的地址并用网页打开
 */
public class UserAgreementActivity extends BaseMvpActivity implements SystemDictInfoContract.View {

    private SystemDictInfoPresenter mPresenter;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        mPresenter.querySysDictUrl("userAgreement");
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new SystemDictInfoPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList) {
        SysDictUrlFragment.openWeb(this, urlList);
        finish();
    }

    @Override
    public void querySysDictUrlFail(String msg) {
        tip(msg);
        finish();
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
        return 0;
    }
}
