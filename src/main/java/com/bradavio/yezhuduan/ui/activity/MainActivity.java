/*
 * Runs the main screen: a drawer whose header shows the logged-in user's name, avatar and balance
 * and links to account pages, with a CallCarFragment filling the content area. Setup happens in
 * initViewsAndEvents. It places the fragment, wires the drawer header, requests the balance and,
 * when a user id exists, posts a message to mHandler that binds a JPush alias. The two
 * TagAliasCallback fields and mHandler form a retry loop: a 6002 result while online reposts the
 * same alias or tags to the handler a minute later. Results from the profile and recharge screens
 * return through onActivityResult, which refreshes the header or the balance.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.base.BaseWebActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.ActivityUtils;
import com.github.obsessive.library.utils.ImageLoader;
import com.github.obsessive.library.utils.SnackBarUtil;
import com.github.obsessive.library.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.PersonInfoBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.SystemDictInfoContract;
import com.bradavio.yezhuduan.presenter.SystemDictInfoPresenter;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxSubscriber;
import com.bradavio.yezhuduan.ui.fragment.main.CallCarFragment;
import com.bradavio.yezhuduan.util.ExampleUtil;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.bradavio.yezhuduan.util.UserController;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends BaseMvpActivity implements SystemDictInfoContract.View, View.OnClickListener {

    /**
     * Message codes for mHandler. MSG_SET_ALIAS carries an alias String in msg.obj, and
     * MSG_SET_TAGS carries a Set of tag strings.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    /**
     * Request and result pair that onActivityResult checks together. Only this exact pair reloads
     * the stored user info after the profile container returns.
     */
    public static final int REQUEST_CODE = 1999;
    public static final int RESULT_CODE = 1998;
    public static MainActivity instance;
    /**
     * Set on the first back press and cleared by a delayed action. A second press while it is
     * still true leaves the screen.
     */
    private boolean isBackPressed;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    /**
     * Drawer header views that initNavigationView looks up. They stay null until it has run.
     */
    private ImageView ivHeadImg;
    private TextView tvUserName;
    private ImageView ivNavigationBack;
    private AutoLinearLayout mLLUserInformation;
    private SystemDictInfoPresenter mPresenter;
    PopupWindow CarDetailsPopupWindow;
    private TextView tvRecharge;
    /**
     * Shows the balance text: getBalance writes it, and the recharge click reads it back as the
     * "money" extra.
     */
    private TextView yue;

    private RelativeLayout mineorder;
    private RelativeLayout mineintegral;
    private RelativeLayout minecoupon;
    private RelativeLayout sharefriend;
    private RelativeLayout expressservice;
    private RelativeLayout minecommon_manager;
    private RelativeLayout bzw_service;
    private RelativeLayout callservice;
    private RelativeLayout setting;

    /***
     * 推送
     **/
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        // Called with the outcome of a setAliasAndTags request sent with alias only. The alias it
        // receives is reused for a retry.
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            Log.e("TAG=====", "极光绑定回调");
            switch (code) {
                // Code 0 counts as success: it is only logged and nothing is retried.
                case 0:
                    logs = "Set tag and alias success";
                    Logger.d(logs);
                    Log.e("TAG=====", "极光推送 绑定成功");
                    break;
                // The log text treats 6002 as a timeout. When connected, the same alias is posted
                // to mHandler after 1000 * 60 = 60000 ms, and this callback runs again. A timeout
                // that keeps repeating therefore retries every minute while the network is up.
                case 6002:
                    Log.e("TAG=====", "极光推送 绑定失败");
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Logger.i(logs);
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Logger.i("No network");
                    }
                    break;
                // Any other code is only logged, and no retry is scheduled.
                default:
                    logs = "Failed with errorCode = " + code;
                    Logger.e(logs);
            }

        }

    };

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates the activity. Both first attempts and timeout retries pass through here, and each
     * message type is paired with its own callback so a retry resends only what timed out.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The tags argument is null here, so only the alias from msg.obj is sent.
                case MSG_SET_ALIAS:
                    Logger.d("Set alias in handler.");
                    // 调用 Handler 来异步设置别名
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                // The alias argument is null here, so only the tag set from msg.obj is sent. The
                // unchecked cast requires senders to put a Set<String> in obj.
                case MSG_SET_TAGS:
                    Logger.d("Set tags in handler.");
                    // 调用 Handler 来异步设置标签
                    JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, mTagsCallback);
                    break;
                // Codes other than the two above are logged and dropped.
                default:
                    Logger.i("Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Same handling as mAliasCallback, but for tag requests. A timeout while connected requeues
     * MSG_SET_TAGS with the tags this callback received.
     */
    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Logger.i(logs);
                    Log.e("TAG=====", "极光标签 绑定成功");
                    break;

                case 6002:
                    Log.e("TAG=====", "极光标签 绑定失败");
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Logger.i(logs);
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        Logger.i("No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Logger.e(logs);
            }

        }

    };

    /**
     * Keeps the presenter in mPresenter as well as returning it to the base class. The presenter
     * reports results through the SystemDictInfoContract.View methods below.
     */
    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new SystemDictInfoPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout must contain drawer_layout, nav_view, main_fragment_container, view_line,
        // iv_middle, left_iv and right_iv, because the view binding requires each of them.
        return R.layout.activity_main;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // This is a static reference to the latest created MainActivity, reachable from other
        // classes; onDestroy clears it.
        instance = this;

        searchWithGDYunOS();
        initTitle(true, true, true, false,false,
                R.mipmap.main_top_left, getString(R.string.app_name),
                R.mipmap.main_top_right, null, null);

        ivMiddle.setImageDrawable(getResources().getDrawable(R.drawable.logo_android_xxhdpi));
        //去除navigationView 图标渲染
        mNavigationView.setItemIconTintList(null);
        //去除tab 分割线
        viewLine.setVisibility(View.GONE);
        addFragment();
        // initNavigationView must run before getBalance. The balance callback writes into yue,
        // which is looked up only in initNavigationView.
        initNavigationView();
        getBalance();
        // The alias is "U" followed by the user id; for example, id 1057 gives "U1057". With an
        // empty id no alias is bound. The message is handled later by mHandler, after this method
        // returns.
        if (!TextUtils.isEmpty(UserController.getCurrentUserInfo().getUserId())) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, "U" + UserController.getCurrentUserInfo().getUserId()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBalance();
    }

    /**
     * 获取当前用户的余额
     */
    private void getBalance() {
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().myInfo(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken()), new RxSubscriber<PersonInfoBean>(mContext) {
            @Override
            protected void _onNext(PersonInfoBean personInfoBean) {
                yue.setText(personInfoBean.getBalanceUser());
            }

            @Override
            protected void _onError(String message) {
            }
        });
        addSubscribe(subscription);
    }

    private void searchWithGDYunOS() {
    }

    /**
     * Uses replace rather than add, so any fragment already in the container is swapped out
     * instead of stacked.
     */
    private void addFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, new CallCarFragment())
                .commit();
    }

    private void initNavigationView() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mDrawerLayout.setClipToPadding(false);
        }
        // Menu item selections go to InnerNavigationItemLis, while the header rows below use this
        // activity as their click listener.
        mNavigationView.setNavigationItemSelectedListener(new InnerNavigationItemLis());
        //头部侧滑局
        LinearLayout linearLayout = (LinearLayout) mNavigationView.getHeaderView(0).findViewById(R.id.head_linear);
        // $ finds each child inside head_linear. Every row that gets setOnClickListener(this) is
        // dispatched through the id switch in onClick.
        mLLUserInformation = $(linearLayout, R.id.ll_user_information);
        tvUserName = $(linearLayout, R.id.nav_head_name);
        ivHeadImg = $(linearLayout, R.id.nav_head_icon);
        ivNavigationBack = $(linearLayout, R.id.main_navigation_back);
        tvRecharge = $(linearLayout, R.id.tvrecharge);
        tvRecharge.setOnClickListener(this);
        yue = $(linearLayout, R.id.yue);
        mineorder = $(linearLayout, R.id.rel_order);
        mineorder.setOnClickListener(this);
        mineintegral = $(linearLayout, R.id.rel_integral);
        mineintegral.setOnClickListener(this);
        minecoupon = $(linearLayout, R.id.rel_mime_coupon);
        minecoupon.setOnClickListener(this);
        sharefriend = $(linearLayout, R.id.rel_invite_friend);
        sharefriend.setOnClickListener(this);
        expressservice = $(linearLayout, R.id.rel_express_service);
        expressservice.setOnClickListener(this);
        minecommon_manager = $(linearLayout, R.id.rel_common_manager);
        minecommon_manager.setOnClickListener(this);
        bzw_service = $(linearLayout, R.id.rel_bzw_service);
        bzw_service.setOnClickListener(this);
        callservice = $(linearLayout, R.id.rel_call_center);
        callservice.setOnClickListener(this);
        setting = $(linearLayout, R.id.rel_nav_setting);
        setting.setOnClickListener(this);
        //如果用户登录了，需要给头部显示用户名和头像
        if (UserController.getCurrentUserInfo() != null) {
            Log.e("TAG", "userInfoBean :" + UserController.getCurrentUserInfo().toString());
            if (UserController.getCurrentUserInfo().getTrueName() != null && !UserController.getCurrentUserInfo().getTrueName().toString().trim().equals("")) {
                tvUserName.setText(UserController.getCurrentUserInfo().getTrueName());
            } else {
                tvUserName.setText(UserController.getCurrentUserInfo().getMobile());
            }
            if (UserController.getCurrentUserInfo().getPhoto() != null && !UserController.getCurrentUserInfo().getPhoto().equals("")) {
                Log.e("TAG", "---------original-------" + UserController.getCurrentUserInfo().getPhoto());
                ImageLoader.loadCircle(mContext, UserController.getCurrentUserInfo().getPhoto(), ivHeadImg);
            } else {
                ivHeadImg.setImageResource(R.mipmap.default_circle);
            }
        }
        mLLUserInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                // Opens container page 3 for result with REQUEST_CODE. onActivityResult reloads
                // the user only if that page answers RESULT_CODE.
                readyGoContainerWithBundleForResult(3, REQUEST_CODE, b);
            }
        });
        ivNavigationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only the start-side drawer, the same one left_iv opens.
                mDrawerLayout.closeDrawer(GravityCompat.START);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("TAG", "requestCode :" + requestCode + "resultCode :" + resultCode);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            // Reads the updated user from shared preferences under LOGIN_USERINFO_LABEL, stores it
            // in App and refreshes the drawer header from it.
            UserInfoBean userInfo = (UserInfoBean) ShareProferenceUtil.getBeanByFastJson(mContext, ShareProferenceUtil.LOGIN_USERINFO_LABEL, UserInfoBean.class);
            Log.e("TAG", "======UserInfoBean=====" + userInfo.toString());
            App.getInstance().setmUserInfoBean(userInfo);
            upDateNameAndHeadImg(userInfo);
        }
        // 11 is the request code the recharge click passes, so RESULT_OK from RechargeActivity
        // reloads the balance.
        if (resultCode == RESULT_OK && requestCode == 11) {
            //充值余额设置
            getBalance();
        }

    }

    //当个人信息更新了，更新侧滑中的数据
    public void upDateNameAndHeadImg(UserInfoBean userInfo) {
        // A null user changes nothing. A null photo keeps the current avatar. Only a null trueName
        // falls back to mobile, so an empty name is shown as given, unlike the blank check in
        // initNavigationView.
        if (null != userInfo) {
            if (userInfo.getPhoto() != null) {
                ImageLoader.loadCircle(mContext, userInfo.getPhoto(), ivHeadImg);
            }
            if (null != userInfo.getTrueName()) {
                tvUserName.setText(userInfo.getTrueName());
            } else {
                tvUserName.setText(userInfo.getMobile());
            }
        }
    }

    @Override
    public void querySysDictSuccess(List<SystemDictInfoBean> systemDictInfoBeanList) {

    }

    @Override
    public void querySysDictFail(String message) {

    }

    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> systemDictInfoBeanList) {
        // Only the first entry is used: its value becomes the URL and its label the page title. An
        // empty list opens nothing.
        if (systemDictInfoBeanList.size() > 0) {
            String url = systemDictInfoBeanList.get(0).getValue();
            String name = systemDictInfoBeanList.get(0).getLabel();
            goToWebViewAc(url, name);

        }
    }

    @Override
    public void querySysDictUrlFail(String message) {
        // Shows the failure message as given by the presenter.
        ToastUtils.toast(mContext, message);
    }

    private void goToWebViewAc(String url, String name) {
        // Opens BaseWebActivity with the title, the URL and the bottom bar switched on.
        Bundle bundleExpress = new Bundle();
        bundleExpress.putString(BaseWebActivity.BUNDLE_KEY_TITLE, name);
        bundleExpress.putString(BaseWebActivity.BUNDLE_KEY_URL, url);
        bundleExpress.putBoolean(BaseWebActivity.BUNDLE_KEY_SHOW_BOTTOM_BAR, true);
        ActivityUtils.startActivityForBundleData(mContext, BaseWebActivity.class, bundleExpress);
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

    /**
     * Returns true for each selected menu item, which marks it as handled with no other action.
     */
    class InnerNavigationItemLis implements NavigationView.OnNavigationItemSelectedListener {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            return true;
        }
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
    public void expressAuthorizeSuccess() {

    }

    @Override
    public void expressAuthorizeFail(String message) {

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
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    @OnClick({R.id.left_iv, R.id.right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvrecharge:
                Bundle b = new Bundle();
                // Sends the balance exactly as displayed, and uses request 11, which
                // onActivityResult watches to reload the balance.
                b.putString("money", yue.getText().toString());
                readyGoForResult(RechargeActivity.class, 11, b);
                break;
            case R.id.rel_order:
                readyGo(MyOrderActivity.class);
                break;
            case R.id.rel_integral:
                readyGoContainer(4);
                break;
            case R.id.rel_mime_coupon:
                readyGoContainer(5);
                break;
            case R.id.rel_invite_friend:
                readyGoContainer(6);
                break;
            case R.id.rel_express_service:
                readyGoContainer(7);
                break;
            case R.id.rel_common_manager:
                readyGoContainer(10);
                break;
            case R.id.rel_bzw_service:
                readyGoContainer(8);
                break;
            case R.id.rel_call_center:
                readyGoContainer(9);
                break;
            case R.id.rel_nav_setting:
                readyGoContainer(2);
                break;
            case R.id.right_iv:
                readyGo(MessageActivity.class);
                break;
            case R.id.left_iv:
                // left_iv opens the same start-side drawer that onBackPressed and the header back
                // button close.
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            default:
                break;
        }
    }

    /**
     * 实现双击监听退出
     */
    @Override
    public void onBackPressed() {
        // An open drawer takes priority: it is only closed, and isBackPressed is left unchanged.
        // With the drawer closed, the first press arms the flag and shows click_exit. A second
        // press before DelayJumpByInterval(2, ...) clears the flag exits through super.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            //如果侧滑已经打开,就关闭
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (isBackPressed) {
            super.onBackPressed();
        } else {
            isBackPressed = true;
            SnackBarUtil.show(mDrawerLayout, getString(R.string.click_exit));
            RxManager.DelayJumpByInterval(2, new Action1() {
                @Override
                public void call(Object o) {
                    isBackPressed = false;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points here, so a newer MainActivity
        // that has already replaced it is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
