package com.bradavio.yezhuduan;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;

import java.util.concurrent.Callable;

import backend.BackendServer;
import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once, runs Rx requests in line (answers reach the main looper as in the
 * app, so idle it), and helps tests log in and wait.
 */
public final class TestSupport {
    public static BackendServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        server = BackendServer.start(18686);
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
    }

    /** A new user registered on the stand-in and logged in the way LoginActivity stores it. */
    public static UserInfoBean login(String tel) {
        RetrofitHelper.getInstance().create().getCode(tel, "1", App.signStr(tel)).toBlocking().first();
        String code = server.state.codeFor(tel, "1");
        String pw = App.stringToMD5("123456");
        RetrofitHelper.getInstance().create().register(tel, pw, code, "110101").toBlocking().first();
        UserInfoBean user = RetrofitHelper.getInstance().create().login(tel, pw).toBlocking().first().getRes();
        ShareProferenceUtil.seveBeanByFastJson(App.getInstance(), ShareProferenceUtil.LOGIN_USERINFO_LABEL, user);
        ShareProferenceUtil.setIsLogin(App.getInstance(), true);
        App.getInstance().setmUserInfoBean(user);
        return user;
    }

    /** Runs the main looper until the condition holds (answers from other threads), at most 5 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets ButterKnife's debouncer settle. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts of a screen, one line each. */
    public static String screen(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
