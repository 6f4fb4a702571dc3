/*
 * Shows the waiting-for-a-driver screen for one order: a running mm:ss timer, the order's start
 * and end addresses, and a map centred on the device's location. The order id arrives in
 * getBundleExtras, then initViewsAndEvents saves it and asks the presenter for details, which come
 * back through orderInfoDetailSuccess or orderInfoDetailFail. The map is set up in onCreate, and
 * once it loads, a single location fix moves the camera. Title taps drive a two-step flow: the
 * first reveals the driver panel through mHandler, the second opens WaitForDrivingActivity. Back
 * and the right text open a cancel dialog, the left icon goes to the main screen, and onDestroy
 * stops the timer, map and location task.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.coustom.CoustomToast;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.github.obsessive.library.widgets.dialog.CustomDialog;
import com.orhanobut.logger.Logger;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.map.adapter.InfoWindowAdapterGif;
import com.bradavio.yezhuduan.map.lib.LocationTask;
import com.bradavio.yezhuduan.map.lib.OnLocationGetListener;
import com.bradavio.yezhuduan.map.lib.PositionEntity;
import com.bradavio.yezhuduan.map.lib.RegeocodeTask;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.OrderDetialsContract;
import com.bradavio.yezhuduan.presenter.OrderDetialsPresenter;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.bradavio.yezhuduan.util.UserController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 等待接单
 */

public class WaitOrderActivity extends BaseMvpActivity implements AMap.OnMapLoadedListener,
		AMap.OnCameraChangeListener, OnLocationGetListener, OrderDetialsContract.View {
	/**
	 * Taken from mMapView in setUpMap, then used to set up the view and to centre on the location
	 * fix.
	 */
	private AMap mAmap;

	private MapView mMapView;

	/**
	 * Obtained through LocationTask.getInstance; this activity registers as its listener and
	 * destroys it in onDestroy.
	 */
	private LocationTask mLocationTask;

	@BindView(R.id.tv_time)
	TextView tvTime;

	@BindView(R.id.tv_down_address)
	TextView tvDownAddress;
	@BindView(R.id.start_address)
	TextView tvStartAddress;
	/**
	 * Driver info panel; its visibility also picks the wording of the cancel dialog opened from
	 * the right text.
	 */
	@BindView(R.id.ll_driver_message)
	LinearLayout layoutDriverMessage;

	/**
	 * for timer use
	 */
	private Subscription mTimerSubscription = null;
	/**
	 * current time
	 */
	private Long mCurrentTime;
	/**
	 * 标题点击次数
	 */
	int count;
	/**
	 * Latest located position, set in onLocationGet.
	 */
	private LatLng mStartPosition;
	private Marker mPositionMark;
	/**
	 * Order id from the launch extras; while it is null, initViewsAndEvents neither saves it nor
	 * requests details.
	 */
	private String orderId;
	/**
	 * Rebuilt on every showCancelDialog call; its buttons dismiss whichever dialog this field
	 * holds at click time.
	 */
	private CustomDialog cancelDialog;
	/**
	 * Set in registePresenter; initViewsAndEvents uses it to request order details, so that
	 * assignment has to come first.
	 */
	private OrderDetialsPresenter mPresenter;
	private RegeocodeTask mRegeocodeTask;

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_wait_order;
	}

	@Override
	protected View getLoadingTargetView() {
		return null;
	}

	@Override
	protected void initViewsAndEvents() {
		super.initViewsAndEvents();
		initTitle(true, true, false, false, true, R.mipmap.back, getString(R.string.wait_order), -1, null, getString(R.string.cancel));
		// Only with an id is it stored and the detail request sent; the timer and map view are set
		// up either way.
		if (orderId != null) {
			saveId(orderId);
		}
		startTimer(0);
		// setUpMap reads mMapView, so this assignment has to happen before setUpMap runs.
		mMapView = (MapView) findViewById(R.id.map);
		if (orderId != null) {
			mPresenter.orderInfoDetail(UserController.getCurrentUserInfo().getUserId(),
					UserController.getCurrentUserInfo().getToken(), orderId);
		}
	}

	/**
	 * 保存接单的Id
	 */
	private void saveId(String id) {
		ShareProferenceUtil.saveData(mContext, "evidenceId", "singleId", id);
	}

	/**
	 * 启动一个定时器
	 */
	private void startTimer(long time) {
		// A negative start is clamped to zero, so the display never starts below 00:00.
		if (time < 0) {
			time = 0;
		}
		final long countTime = time;
		// interval emits 0, 1, 2 and so on once per second, starting at once, and map adds the
		// start offset: startTimer(0) shows 00:00, 00:01 and onward. The subscription is kept so
		// onDestroy can stop it.
		mTimerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxManager.<Long>rxSchedulerHelper())
				.map(new Func1<Long, Long>() {
					@Override
					public Long call(Long aLong) {
						return countTime + aLong;
					}
				})
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						mCurrentTime = aLong;
						// Shows mm:ss within the hour and drops whole hours. For example, 3725 s
						// % 3600 is 125 s → 02:05.
						int minuteCount = (int) ((aLong % 3600) / 60);
						int secondCount = (int) (aLong % 60);
						String timecount = String.format("%1$02d:%2$02d", minuteCount, secondCount);
						tvTime.setText(timecount);
					}
				});


	}


	@Override
	protected boolean isApplyKitKatTranslucency() {
		return false;
	}

	@Override
	protected boolean isApplyStatusBarTranslucency() {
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
	protected void getBundleExtras(Bundle extras) {
		// A missing id leaves any earlier orderId in place.
		String id = extras.getString("id");
		if (id != null) {
			orderId = id;
		}
		Log.e("TAG", "---------waitOrderAcitivty--------------" + orderId);
	}


	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {

	}


	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	protected BasePresenter registePresenter() {
		// Kept in a field as well as returned, so this class can call presenter methods directly.
		mPresenter = new OrderDetialsPresenter(mContext, this);
		return mPresenter;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// MapView needs the activity's lifecycle forwarded (here and in onResume, onPause and
		// onDestroy) to keep its state.
		mMapView.onSaveInstanceState(outState);
	}

	/**
	 * 标题、返回和取消的点击处理
	 */
	@OnClick({R.id.right_tv, R.id.left_iv, R.id.tv_title})
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.tv_title:
				// count only grows: the first tap posts message 111 with no delay, the second
				// opens WaitForDrivingActivity and closes this one, and later taps do nothing.
				count += 1;
				if (count == 1) {
					//发送延迟的Handler消息
					mHandler.sendEmptyMessageDelayed(111, 0);
				}
				//第二次点击跳转到等待出发页面
				if (count == 2) {
					readyGo(WaitForDrivingActivity.class);
					finish();
				}

				break;
			case R.id.left_iv:
				// 跳转到主页面
				readyGoMainActivity(mContext);
				finish();
				break;
			case R.id.right_tv:
				// A visible panel gives the cancel wording and a gone panel the still-searching
				// wording; an INVISIBLE panel opens no dialog.
				if (layoutDriverMessage.getVisibility() == View.VISIBLE) {
					showCancelDialog(getString(R.string.wait_order_remind_cancel));
				} else if (layoutDriverMessage.getVisibility() == View.GONE) {
					showCancelDialog(getString(R.string.wait_order_remind_search));
				}
				break;
		}
	}

	private void showCancelDialog(String content) {
		// Confirm closes the dialog and opens CancelOrderActivity with the order id and isWaitFor
		// "0", while this activity stays open; the other button only closes the dialog.
		cancelDialog = new CustomDialog(mContext, "提示", content, "确定", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cancelDialog.dismiss();
				Bundle bundle = new Bundle();
				bundle.putString("id", orderId);
				bundle.putString("isWaitFor","0");
				readyGo(CancelOrderActivity.class, bundle);
			}
		}, "点错了", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cancelDialog.dismiss();
			}
		});
		cancelDialog.show();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any failure in setUpMap is printed and swallowed, so the screen still opens even when
		// map setup did not complete.
		try {
			setUpMap(savedInstanceState);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setUpMap(@Nullable Bundle savedInstanceState){
		mMapView.onCreate(savedInstanceState);
		try {
			mAmap = mMapView.getMap();
			// Zoom is fixed at 16, and the zoom buttons, tilt and scroll are turned off, so the
			// map cannot be dragged away from the located position.
			mAmap.moveCamera(CameraUpdateFactory.zoomTo(16));
			mAmap.getUiSettings().setZoomControlsEnabled(false);
			mAmap.getUiSettings().setTiltGesturesEnabled(false);
			mAmap.getUiSettings().setScrollGesturesEnabled(false);
			mAmap.getUiSettings().setLogoPosition(2);
			// Control then runs: map loaded, then startSingleLocate, then onLocationGet centres
			// the camera.
			mAmap.setOnMapLoadedListener(this);
			mAmap.setOnCameraChangeListener(this);
			mLocationTask = LocationTask.getInstance(mContext.getApplicationContext());
			mLocationTask.setOnLocationGetListener(this);
			mRegeocodeTask = new RegeocodeTask(mContext);
			addGifMarker();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void addGifMarker() {
		AMap.InfoWindowAdapter infowindowAdapter = new InfoWindowAdapterGif(mContext);
		mAmap.setInfoWindowAdapter(infowindowAdapter);
	}

	@Override
	public void onMapLoaded() {
		mLocationTask.startSingleLocate();
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {

	}

	@Override
	public void onLocationGet(PositionEntity entity) {
		mStartPosition = new LatLng(entity.latitue, entity.longitude);
		// Keeps the current zoom (16 from setUpMap unless changed) and moves only the centre.
		CameraUpdate cameraUpate = CameraUpdateFactory.newLatLngZoom(mStartPosition, mAmap.getCameraPosition().zoom);
		mAmap.animateCamera(cameraUpate);
	}

	@Override
	public void onRegecodeGet(PositionEntity entity) {


	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
		Logger.d("WaitOrder onPause");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer so it no longer writes to tvTime after the screen is gone.
		unSubscription(mTimerSubscription);
		unSubscribe();
		mMapView.onDestroy();
		mLocationTask.onDestroy();
	}

	/**
	 * 获取订单详情信息成功
	 */
	@Override
	public void orderInfoDetailSuccess(OrderDetialsBean orderDetialsBean) {
		Log.e("TAG", "---------WaitOrderActivity----------------" + orderDetialsBean);
		// A null bean leaves both address fields unchanged.
		if (orderDetialsBean != null) {
			tvStartAddress.setText(orderDetialsBean.getStartTitle());
			tvDownAddress.setText(orderDetialsBean.getEndTitle());
		}

	}

	/**
	 * 获取订单详情信息失败
	 */
	@Override
	public void orderInfoDetailFail(String message) {
		ToastUtils.toast(mContext, message);
	}

	@Override
	public void querySysDictSuccess(List<SystemDictInfoBean> mData) {

	}

	@Override
	public void querySysDictFail(String message) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never closes the screen directly: it opens the cancel dialog and returns false
		// without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showCancelDialog(getString(R.string.wait_order_remind_cancel));
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void cancelOrderSuccess(String response) {

	}

	@Override
	public void cancelOrderFail(String message) {

	}

	/**
	 * 第一次点击标题时提示司机已接单并显示司机信息
	 */
	Handler mHandler = new Handler() {
		// Treats every message the same way without reading msg.what: it toasts that a driver
		// accepted the order and shows the driver panel.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			CoustomToast.showToast(mContext, "司机张师傅已接单");
			layoutDriverMessage.setVisibility(View.VISIBLE);
		}
	};


}
