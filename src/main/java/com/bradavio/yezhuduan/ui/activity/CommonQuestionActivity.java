/*
 * Lists common-question titles and opens a detail screen for the tapped question. The adapter is
 * given titleList once; a successful query refills titleList and mList in place and then notifies
 * the adapter. A tap's position indexes mList to get the question id passed to
 * CommonQuestionDetialsActivity.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.CommonQuestionListBean;
import com.bradavio.yezhuduan.presenter.CommonQuestionPresenter;
import com.bradavio.yezhuduan.presenter.Contract.CommonQuestionContract;
import com.bradavio.yezhuduan.ui.adapter.CommonQuestionDetialsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题列表, 点击进入问题详情
 */
public class CommonQuestionActivity extends BaseMvpActivity implements CommonQuestionContract.View, OnItemClickListeners {

    private CommonQuestionPresenter mPresenter;
    /**
     * Full question beans, kept in the same order as titleList so the displayed position maps back
     * to the right id.
     */
    private List<CommonQuestionListBean> mList = new ArrayList<>();
    /**
     * Handed to the adapter at construction and never reassigned; the lists are only refilled in
     * place.
     */
    private List<String> titleList = new ArrayList<>();
    private CommonQuestionDetialsAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle(true, true, false, false, false, R.mipmap.back, "常见问题", -1, null, null);
        registBack();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.question_rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonQuestionDetialsAdapter(mContext, this, titleList);
        recyclerView.setAdapter(mAdapter);
        // Queried after the adapter is attached, so the success callback only has to refresh the
        // data.
        mPresenter.queryQuestionList();
    }

    @Override
    public void queryQuestionListSuccess(List<CommonQuestionListBean> list) {
        // Both lists are cleared first, so a repeated success replaces the data instead of
        // appending duplicates.
        mList.clear();
        titleList.clear();
        mList.addAll(list);
        for (CommonQuestionListBean bean : list) {
            titleList.add(bean.getTitle());
        }
        // Needed because the lists changed behind the adapter.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryQuestionListFail(String msg) {
        tip(msg);
    }

    @Override
    public void onItemClick(ViewHolder holder, Object data, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the numeric id under "QUESTION_ID", not the bean.
        bundle.putInt("QUESTION_ID", mList.get(position).getId());
        readyGo(CommonQuestionDetialsActivity.class, bundle);
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new CommonQuestionPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_question;
    }
}
