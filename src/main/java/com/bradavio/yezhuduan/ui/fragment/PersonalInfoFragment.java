/*
 * Shows and edits the signed-in user's profile: name, avatar and city/area. initViewsAndEvents
 * asks the presenter for the current profile, and myInfoSuccess fills the views and seeds cityId,
 * areaId, cityName and areaName. Picking an area opens ChooseAreaActivity, whose answer arrives as
 * event 2025 and overwrites those four fields. The avatar dialog drives PhotoUtils, onPhotoResult
 * uploads the chosen file, and onUpLoadImgSuccess keeps the returned path in headImgUrl. Saving
 * sends all of this through updateMyInfo; on success the rebuilt UserInfoBean is written to
 * preferences, a result is set on the activity and the screen closes.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.ImageLoader;
import com.github.obsessive.library.utils.ImageUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.github.obsessive.library.widgets.dialog.BottomMenuDialog;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.AreaDetialsBean;
import com.bradavio.yezhuduan.model.bean.AreaListBean;
import com.bradavio.yezhuduan.model.bean.PersonInfoBean;
import com.bradavio.yezhuduan.model.bean.PickAreaBean;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.PersonalInfoContract;
import com.bradavio.yezhuduan.presenter.PersonalInfoPresenter;
import com.bradavio.yezhuduan.ui.activity.ChooseAreaActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;
import com.bradavio.yezhuduan.util.PhotoUtils;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.bradavio.yezhuduan.util.UserController;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

public class PersonalInfoFragment extends BaseMvpFragment implements PhotoUtils.OnPhotoResultListener,PersonalInfoContract.View{

    /**
     * Used both as the extra key sent to ChooseAreaActivity and as the key under which the
     * returned city bean is read from the event bundle.
     */
    public static final String BUNDLE_KEY = "PersonalInfoFragment_BUNDLE_KEY";
    @BindView(R.id.iv_personal_header)
    ImageView ivPersonalHeader;
    @BindView(R.id.ll_header)
    AutoLinearLayout llHeader;
    @BindView(R.id.right_tv)
    TextView tvTitleRight;
    @BindView(R.id.tv_personal_tel)
    TextView tvPersonalTel;
    @BindView(R.id.et_personal_name)
    EditText etPersonalName;
    @BindView(R.id.all_personal_choose_city)
    AutoLinearLayout allPersonalChooseCity;
    @BindView(R.id.tv_personal_area)
    TextView tvPersonalArea;

    /**
     * Assigned only in registrPresenter, so that must run before initViewsAndEvents calls myInfo
     * on it.
     */
    private PersonalInfoPresenter mPresenter = null;
    private BottomMenuDialog mBottomMenuDialog = null;
    /**
     * Created in initViewsAndEvents with this fragment as its listener, so camera and gallery
     * results come back through onPhotoResult and onPhotoCancel.
     */
    public  PhotoUtils photoUtils = null;
    /**
     * Holds the path returned by the upload, without the image_base_url prefix; it stays null
     * until an upload on this screen succeeds, and updateSuccess uses that null to keep the
     * current photo.
     */
    private String headImgUrl;
    /**
     * Both ids stay 0 until myInfoSuccess or an area event sets them, and are sent as they are to
     * updateMyInfo.
     */
    private int cityId = 0;
    private int areaId = 0;
    private String cityName = null;
    private String areaName = null;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        initTitle(true, true, false, false, true, R.mipmap.back, "个人信息", -1, null, "保存");

        registerBack();
        photoUtils = new PhotoUtils(this);
        tvTitleRight.setTextColor(Color.argb(0xff, 0xfe, 0x62, 0x46));

        // The reply arrives in myInfoSuccess or myInfoFail.
        mPresenter.myInfo(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken());
    }

    @Override
    protected BasePresenter registrPresenter() {
        mPresenter = new PersonalInfoPresenter(mContext, this);
        return mPresenter;
    }

    /**
     * The visibility callbacks do nothing; the profile is loaded once, in initViewsAndEvents.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_personal_info;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // 接收选择的城市和区域
        if (eventCenter.getEventCode() == 2025) {
            // The event data must be a Bundle; the city bean is read under BUNDLE_KEY and the area
            // bean under "bean", and either may be null.
            Bundle bundle = (Bundle) eventCenter.getData();
            AreaDetialsBean bean = (AreaDetialsBean) bundle.getSerializable(PersonalInfoFragment.BUNDLE_KEY);
            PickAreaBean areaBean = (PickAreaBean) bundle.getSerializable("bean");
            String city = null;
            String area = null;

            if (bean != null) {
                city = bean.getName();
            }

            if (areaBean != null) {
                area = areaBean.getName();
            }

            // The ids arrive as strings and are stored as ints for the update request; both
            // city and area must be present.
            if (bean != null && areaBean != null) {
                // parseInt throws NumberFormatException on a non-numeric id, and areaId is already
                // assigned by the time cityId is parsed.
                areaId = Integer.parseInt(areaBean.getId());
                cityId = Integer.parseInt(bean.getId());
                areaName = areaBean.getName();
                cityName = bean.getName();
            }
            // The label is set even when one bean is missing, while the ids and names above change
            // only when both are present.
            tvPersonalArea.setText(city + area);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * One handler serves all three bound views; the binding class wires each of them through a
     * debouncing listener.
     */
    @OnClick({R.id.ll_header, R.id.right_tv, R.id.all_personal_choose_city})
    public void OnClick(View view){

        switch (view.getId()){
            case R.id.ll_header:
                showPhotoDialog();
                break;
            case R.id.all_personal_choose_city:
                Bundle bundle = new Bundle();
                // Only the key matters: ChooseAreaActivity checks for it to answer with event 2025.
                bundle.putString(BUNDLE_KEY, 4 + "");
                readyGo(ChooseAreaActivity.class, bundle);
                break;
            case R.id.right_tv:
                // 更新数据 当用户信息不为空的时候就可以更新了
                updateInformation();
                break;
        }
    }

    /**
     * A blank name after trimming stops the save with a toast. Otherwise the user id, token,
     * headImgUrl (null when no photo was uploaded here), the trimmed name and the stored area
     * fields go to updateMyInfo, and the outcome arrives in updateSuccess or updateFail.
     */
    private void updateInformation() {
        //  需要上传的数据 头像 昵称 地址 地址id
        if (etPersonalName.getText().toString().trim() == null || etPersonalName.getText().toString().trim().equals("")) {
            ToastUtils.toast(mContext, "请填写姓名");
        } else {
            mPresenter.updateMyInfo(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), headImgUrl, null, "1", etPersonalName.getText().toString().trim(), areaId, cityId, areaName, cityName);
        }
    }

    // 获取头像
    private void showPhotoDialog() {
        // The confirm button starts the camera and the middle button opens the gallery; no
        // listener is set for the third label.
        mBottomMenuDialog = new BottomMenuDialog(mContext, "拍照", "相册", "取消");
        mBottomMenuDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
                    mBottomMenuDialog.dismiss();
                }

                PackageManager pm = mContext.getPackageManager();
                boolean permission = false;
                // The grant is checked for this package; when it is missing only a tip is shown
                // and no permission request is made.
                permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(Manifest.permission.CAMERA, mContext.getPackageName().toString()));
                if (permission) {
                    photoUtils.takePictures(getActivity());
                } else {
                    tip("没有授予相机权限,请授予权限");
                    mBottomMenuDialog.dismiss();
                }
            }
        });
        mBottomMenuDialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomMenuDialog != null && mBottomMenuDialog.isShowing()) {
                    mBottomMenuDialog.dismiss();
                }
                // The gallery path runs without any permission check.
                photoUtils.selectPicture(getActivity());
            }
        });
        mBottomMenuDialog.show();
    }



    @Override
    public void onPhotoResult(Uri uri) {
        // Only a uri with a non-empty path is uploaded, under the label "uHeadImg"; the result
        // comes back in onUpLoadImgSuccess or onUpLoadImgFailed.
        if (null != uri && !TextUtils.isEmpty(uri.getPath())) {
            File file = new File(uri.getPath());
            mPresenter.upLoadFile(file, "uHeadImg");
        }
    }

    @Override
    public void onPhotoCancel() {
        this.tip("已取消拍摄");
    }

    @Override
    public void onUpLoadImgFailed(String message) {
        ToastUtils.toast(mContext,message);
    }

    @Override
    public void onUpLoadImgSuccess(String url) {
        Log.e("TAG","===============>" + getString(R.string.image_base_url) + url );
        // 展示上传的头像
        ImageUtils.displayByRadius(ivPersonalHeader,getString(R.string.image_base_url) + url, true);
        // 设置头像url地址
        headImgUrl = url;
    }

    @Override
    public void myInfoSuccess(PersonInfoBean personInfoBean) {

        Log.e("TAG","--------personInfoBean---------"+ personInfoBean);

        // Null mobile, name or photo values leave the matching view as it is.
        if (personInfoBean != null) {
            if (personInfoBean.getMobile() != null) {
                tvPersonalTel.setText(personInfoBean.getMobile());
            }
            if (personInfoBean.getTrueName() != null) {
                etPersonalName.setText(personInfoBean.getTrueName());
            }
            if (personInfoBean.getPhoto() != null) {
                ImageLoader.loadCircle(mContext, personInfoBean.getPhoto(), ivPersonalHeader);
            }
            // With cityId 0 the four area fields are copied exactly as returned, and the area
            // label is left untouched.
            if (personInfoBean.getCityId() == 0 ) {
                cityId = personInfoBean.getCityId();
                cityName = personInfoBean.getCityName();
                areaId = personInfoBean.getAreaId();
                areaName = personInfoBean.getAreaName();
            } else if (personInfoBean.getAreaId() == 0) {
                if (personInfoBean.getCityName() != null) {
                    tvPersonalArea.setText(personInfoBean.getCityName());
                }
                cityId = personInfoBean.getCityId();
                cityName = personInfoBean.getCityName();
                areaId = 0;
                areaName = "";
            } else {
                // With both ids set, the label shows city and area joined, but only when both
                // names are non-null; the fields are copied either way.
                if (personInfoBean.getCityName() != null && personInfoBean.getAreaName() != null) {
                    tvPersonalArea.setText(personInfoBean.getCityName() + personInfoBean.getAreaName());
                }
                cityId = personInfoBean.getCityId();
                cityName = personInfoBean.getCityName();
                areaId = personInfoBean.getAreaId();
                areaName = personInfoBean.getAreaName();
            }
        }

    }

    @Override
    public void myInfoFail(String message) {
        ToastUtils.toast(mContext,message);
    }

    @Override
    public void updateSuccess() {
        // The saved bean starts empty and gets only mobile, token, user id and user name from the
        // current user; the name and photo are filled in below.
        UserInfoBean bean = new UserInfoBean();
        bean.setMobile(UserController.getCurrentUserInfo().getMobile());
        bean.setToken(UserController.getCurrentUserInfo().getToken());
        bean.setUserId(UserController.getCurrentUserInfo().getUserId());
        bean.setUserName(UserController.getCurrentUserInfo().getUserName());

        ToastUtils.toast(mContext, "更新成功");
        // An empty name leaves trueName unset. A photo uploaded on this screen gets the host
        // prefix; otherwise the current photo is kept.
        if (etPersonalName.getText().toString().trim() != null && !etPersonalName.getText().toString().trim().equals("")) {
            bean.setTrueName(etPersonalName.getText().toString().trim());
        }
        if (headImgUrl != null) {
            bean.setPhoto(getString(R.string.image_base_url) + headImgUrl);
        } else {
            bean.setPhoto(UserController.getCurrentUserInfo().getPhoto());
        }
        ShareProferenceUtil.seveBeanByFastJson(mContext, ShareProferenceUtil.LOGIN_USERINFO_LABEL, bean);
        // The host activity gets MainActivity.RESULT_CODE before the screen closes.
        getActivity().setResult(MainActivity.RESULT_CODE);
        finishFragment();
    }

    @Override
    public void updateFail(String message) {
        ToastUtils.toast(mContext,message);
    }

    /**
     * The city-list callbacks are required by the contract but do nothing on this screen.
     */
    @Override
    public void getCityListSuccess(AreaListBean bean) {
    }

    @Override
    public void getCityListFail(String message) {

    }
}
