/*
 * Loads one common question by id and fills two text views and an answer list from the presenter's
 * result. initViewsAndEvents needs questionId and mPresenter to be set first by getBundleExtras
 * and registePresenter; otherwise the query runs with -1 or on a null presenter. It builds the
 * list with its adapter and then starts the query. The outcome comes back through the contract
 * callbacks: queryQuestionDetailSuccess refills optionsList in place and notifies the adapter, and
 * queryQuestionDetailFail only shows a toast.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.QuestionDetialsBean;
import com.bradavio.yezhuduan.presenter.CommonQuestionDetialsPresenter;
import com.bradavio.yezhuduan.presenter.Contract.CommonQuestionDetialsContract;
import com.bradavio.yezhuduan.ui.adapter.CommonQuestionDetialsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc ：常见问题详情界面
 * Detail screen for one common question. It shows the title, the profile and up to four
 * non-empty answer options in a vertical list.
 */

public class CommonQuestionDetialsActivity extends BaseMvpActivity implements CommonQuestionDetialsContract.View, OnItemClickListeners {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_profile)
    TextView tvProfile;
    @BindView(R.id.question_rc)
    RecyclerView mRecyclerView;
    private CommonQuestionDetialsAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private CommonQuestionDetialsPresenter mPresenter;
    /**
     * Handed to the adapter once in initRecyclerView and afterwards only cleared and refilled in
     * place, never reassigned.
     */
    private List<String> optionsList = new ArrayList<>();
    /**
     * -1 means no id was supplied. It stays -1 when the extras are null or lack QUESTION_ID, and
     * it is still sent to the presenter in that case.
     */
    private int questionId = -1;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "问题详情", -1, null, null);
        registBack();
        // The adapter must exist before the query starts, because queryQuestionDetailSuccess calls
        // mAdapter.notifyDataSetChanged without a null check.
        initRecyclerView();
        mPresenter.queryQuestionDetials(questionId);
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity itself is passed as the second argument, and its onItemClick body is empty.
        mAdapter = new CommonQuestionDetialsAdapter(mContext, this, optionsList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected BasePresenter registePresenter() {
        // Kept as a typed field so initViewsAndEvents can call queryQuestionDetials; the base
        // class only receives it as a BasePresenter.
        mPresenter = new CommonQuestionDetialsPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // A missing key yields the default -1, which is also the field's initial value.
            questionId = extras.getInt("QUESTION_ID", -1);
            if (questionId != -1) {

            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_question_detials;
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

    @Override
    public void queryQuestionDetailSuccess(QuestionDetialsBean questionDetialsBean) {
        // Clearing first makes a repeated success replace the earlier options instead of appending
        // to them.
        if (optionsList != null) {
            optionsList.clear();
        }
        // On a null bean the list stays empty and the title and profile keep their earlier text,
        // but the adapter is still notified below.
        if (questionDetialsBean != null) {
            if (questionDetialsBean.getTitle() != null) {
                tvTitle.setText(questionDetialsBean.getTitle());
            }
            if (questionDetialsBean.getProfile() != null) {
                tvProfile.setText(questionDetialsBean.getProfile());
            }
            // Options are added in order 1 to 4, skipping null or empty strings, so a list
            // position need not match an option number. For example, if only options 1 and 3 are
            // set, option 3 ends up at position 1.
            if (questionDetialsBean.getOptions1() != null && !questionDetialsBean.getOptions1().equals("")) {
                optionsList.add(questionDetialsBean.getOptions1());//问题答案1
            }
            if (questionDetialsBean.getOptions2() != null && !questionDetialsBean.getOptions2().equals("")) {
                optionsList.add(questionDetialsBean.getOptions2());//问题答案2
            }
            if (questionDetialsBean.getOptions3() != null && !questionDetialsBean.getOptions3().equals("")) {
                optionsList.add(questionDetialsBean.getOptions3());//问题答案3
            }
            if (questionDetialsBean.getOptions4() != null && !questionDetialsBean.getOptions4().equals("")) {
                optionsList.add(questionDetialsBean.getOptions4());//问题答案4
            }
        }
        // Runs unconditionally, also after a null bean, so the displayed list always matches the
        // cleared or refilled optionsList.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryQuestionDetailFail(String msg) {
        // The message is shown as given; title, profile and list keep whatever they showed before.
        ToastUtils.toast(mContext, msg);
    }

    @Override
    public void onItemClick(ViewHolder holder, Object data, int position) {

    }
}
