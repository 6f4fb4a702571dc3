/*
 * Sends user feedback text and a contact phone through the presenter when submit is clicked. It
 * also keeps a live character counter under the feedback box. On success the screen shows a tip
 * and closes; on failure it shows the error and stays open so the user can retry.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.presenter.Contract.FeedBackContract;
import com.bradavio.yezhuduan.presenter.FeedBackPresenter;
import com.bradavio.yezhuduan.util.UserController;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseMvpActivity implements FeedBackContract.View {
    @BindView(R.id.give_your_device)
    EditText etFeedBack;
    @BindView(R.id.give_your_tel)
    EditText etGiveTel;
    @BindView(R.id.tv_length)
    TextView tvLength;

    private FeedBackPresenter mPresenter;

    /**
     * Submits whatever is typed, trimmed; nothing here checks for empty text or phone.
     */
    @OnClick({R.id.submit})
    public void OnClick(View view) {
        // The user id and token are read from UserController on each click, and the phone and text
        // are trimmed before sending.
        mPresenter.feedBack(UserController.getCurrentUserInfo().getUserId(), "1", UserController.getCurrentUserInfo().getToken(),
                etGiveTel.getText().toString().trim(), etFeedBack.getText().toString().trim());
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(true, true, false, false, false, R.mipmap.back, "意见反馈", -1, null, null);
        registBack();
        etFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example 37 characters gives "37/200";
                // the count includes surrounding spaces that submit later trims.
                tvLength.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public void feedBackSuccess() {
        tip("提交成功");
        // Closing on success keeps the same feedback from being submitted twice.
        finish();
    }

    @Override
    public void feedBackFail(String msg) {
        tip(msg);
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new FeedBackPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feed_back;
    }
}
