/*
 * Collects a name and phone number for either the sender or the receiver and hands them back to
 * the calling screen. getBundleExtras sets isSend from the send_key extra. initViewsAndEvents uses
 * it to choose the title, the label and, for the receiver, the input hints. The right title-bar
 * button hides the keyboard and runs backResult, which validates both inputs and finishes with
 * result code 115 only when they pass.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.CheckUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;

/**
 * desc   : 收货人 发货人添加 界面
 */

public class ContractActivity extends BaseMvpActivity {
    @BindView(R.id.tv_send_title)
    TextView tvSendTitle;
    @BindView(R.id.tv_send_tel)
    TextView tvSendTel;
    @BindView(R.id.et_send_name)
    EditText etSendName;
    @BindView(R.id.et_send_tel)
    EditText etSendTel;
    /**
     * Defaults to sender. It becomes false only when send_key is present and not equal to "send",
     * for example "receiver" or any other string.
     */
    private boolean isSend = true;


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Depends on getBundleExtras having already set isSend; without it the sender texts are
        // always used.
        if (isSend) {
            initTitle(true, true, false, false, true, R.mipmap.back, "发货人", -1, null, "完成");
            tvSendTitle.setText("发货人");
        } else {
            initTitle(true, true, false, false, true, R.mipmap.back, "收货人", -1, null, "完成");
            tvSendTitle.setText("收货人");
            etSendName.setHint("请输入收货人姓名");
            etSendTel.setHint("请输入收货人电话");
        }
        registBack();
    }

    @Override
    protected BasePresenter registePresenter() {
        // No presenter: this screen only handles local input.
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Cast to String, so a non-String value under send_key throws ClassCastException. A
            // missing key leaves isSend unchanged.
            String type = (String) extras.get("send_key");
            if (type != null) {
                if (type.equals("send")) {
                    isSend = true;
                } else {
                    isSend = false;
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract;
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

    @OnClick({R.id.right_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // The keyboard is hidden whether or not validation then passes.
                App.getInstance().hideKeyboard(view);
                backResult();
                break;
            default:
                break;
        }
    }

    private void backResult() {
        // Both inputs are trimmed, so a name of only spaces counts as empty.
        String name = etSendName.getText().toString().trim();
        String tel = etSendTel.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.toast(mContext, "请输入姓名");
        } else if (CheckUtils.checkMobile(mContext, tel)) {
            Intent intent = new Intent();
            // Both branches put the same name and tel; only type differs ("send" or "receiver"),
            // so the caller can tell which contact came back.
            if (isSend) {
                intent.putExtra("name", name);
                intent.putExtra("tel", tel);
                intent.putExtra("type", "send");
            } else {
                intent.putExtra("name", name);
                intent.putExtra("tel", tel);
                intent.putExtra("type", "receiver");
            }
            // The caller has to match result code 115, not RESULT_OK, to read these extras.
            setResult(115, intent);
            finish();
        }
    }
}
