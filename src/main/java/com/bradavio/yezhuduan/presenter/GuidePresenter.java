/*
 * Holds a GuideContract.View and a Context for the guide screen, implementing
 * GuideContract.GuidePresenter on top of RxPresenter.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.presenter.Contract.GuideContract;
import com.bradavio.yezhuduan.rx.RxPresenter;

public class GuidePresenter extends RxPresenter implements GuideContract.GuidePresenter {

    private GuideContract.View mView;
    private Context mContext;

    /**
     * The view is passed through checkNotNull before it is stored; the context is stored as given.
     */
    public GuidePresenter(Context context, GuideContract.View view) {
        this.mView = checkNotNull(view);
        this.mContext = context;
    }

    @Override
    public void getGuideListImg(String type, String business) {

    }
}
