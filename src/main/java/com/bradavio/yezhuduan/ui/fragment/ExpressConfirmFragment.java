/*
 * Lets the user register or edit their courier details: the express company, name, phone, service
 * area and detailed address, sent to ExpressPresenter for authorization. On setup it asks the
 * presenter for the "expressName" dictionary. Once that list arrives it fills the spinner and then
 * loads any existing record, so the saved company can be matched to a spinner position. Area and
 * address picks come back as event-bus events (codes 1021 and 1024) and update the shared
 * keyWords, keySearch, bean and expressCityCode fields. submit() reads those fields back, so the
 * area must be chosen before the detailed address.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obsessive.library.base.BaseWebActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.ActivityUtils;
import com.github.obsessive.library.utils.CheckUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.map.lib.OnLocationGetListener;
import com.bradavio.yezhuduan.map.lib.PositionEntity;
import com.bradavio.yezhuduan.map.lib.RegeocodeTask;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.bradavio.yezhuduan.model.bean.PickAreaBean;
import com.bradavio.yezhuduan.model.bean.QueryExpressBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.ExpressContract;
import com.bradavio.yezhuduan.presenter.Contract.SystemDictInfoContract;
import com.bradavio.yezhuduan.presenter.ExpressPresenter;
import com.bradavio.yezhuduan.ui.activity.ChooseAreaActivity;
import com.bradavio.yezhuduan.ui.activity.SearchChooseAddressActivity;
import com.bradavio.yezhuduan.util.UserController;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递业务认证
 */
public class ExpressConfirmFragment extends BaseMvpFragment implements SystemDictInfoContract.View,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ExpressContract.View,OnLocationGetListener {

    //快递
    @BindView(R.id.tv_express_service)      //跳转快递服务声明
            TextView tvExpressService;
    @BindView(R.id.sp_express_name)      //快递名称下拉框
            Spinner spExpressName;
    @BindView(R.id.express_confirm_btn)      //提交按钮
            Button btExpressConfirm;
    @BindView(R.id.et_express_name)         //请输入姓名
            EditText etExpressName;
    @BindView(R.id.et_express_tel)      //服务手机
            EditText etExpressTel;
    @BindView(R.id.tv_service_area) //服务区域
            TextView tvServiceArea;
    @BindView(R.id.tv_area_details)  //详细地址
            TextView tvAreaDetails;
    @BindView(R.id.ll_express)      //快递服务协议布局
            AutoLinearLayout llExpress;
    private ArrayAdapter<String> expressNameAdapter;
    /**
     * Last segment of the service area, e.g. the district; passed to the address search as
     * "keyword".
     */
    private String keyWords;
    /**
     * Region code sent with the authorization; set either by an address pick (event 1024) or by
     * reverse geocoding the saved coordinates, and submit() refuses to send while it is null.
     */
    private String expressCityCode;
    /**
     * Address picked through event 1024; when non-null, its coordinates replace lon/lat at submit
     * time.
     */
    private AddressListBean bean;
    /**
     * Spinner labels, kept in the same order as mList so a spinner position indexes both lists.
     */
    private List<String> namesList= new ArrayList<>();//  定义数据
    private List<SystemDictInfoBean> mList=new ArrayList<>();
    private ExpressPresenter mPresenter;
    private String companyName;    //快递公司名称
    private String companyId;    //快递公司ID
    /**
     * Coordinates start as null and come from the saved record; submit() overwrites them from bean
     * when an address was picked.
     */
    private String lon = null;//经纬度
    private String lat = null;
    private boolean canChooseAddressDetails = false;
    private String serviceUrl ;//快递服务声明URL
    /**
     * Bundle key used both for the province in area events and for the extras passed to the picker
     * activities.
     */
    public static final String BUNDLE_KEY = "EXPRESS_BUNDLE_KEY";
    private String province=null;
    /**
     * Area text without its last segment, e.g. province and city; passed to the address search as
     * "searchWord".
     */
    private String keySearch =null;//详细地址搜索关键字
    private RegeocodeTask mRegocodeTask;//逆地理编码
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
        return R.layout.fragment_express_confirm;
    }

    @Override
    protected BasePresenter registrPresenter() {
        // The same presenter serves both the dictionary and the express contracts, so the typed
        // reference is kept for the calls below.
        mPresenter = new ExpressPresenter(mContext,this);
        return mPresenter;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true,true,false,false,false,
                R.mipmap.back,"快递业务认证",-1,null,null);
        registerBack();
        // Html.fromHtml renders the label underlined so it reads as a link.
        tvExpressService.setText(Html.fromHtml("<u>"+"快递服务声明"+"</u>"));
        //读取数据
        mPresenter.querySysDict("expressName");

        //初始化Adapter
        expressNameAdapter = new ArrayAdapter<>(mContext,R.layout.express_spinner,namesList);
        //设置下拉列表的风格
        expressNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到spinner中
        spExpressName.setAdapter(expressNameAdapter);
        //添加事件Spinner事件监听
        spExpressName.setOnItemSelectedListener(this);
        // The reverse-geocode listener is set here, before queryExpressSuccess can call search(),
        // so the resulting region code always reaches onRegecodeGet.
        mRegocodeTask=new RegeocodeTask(mContext);
        mRegocodeTask.setOnLocationGetListener(this);


    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Area pick: the Bundle holds a PickAreaBean under "bean" and the province string under
        // BUNDLE_KEY.
        if (eventCenter.getEventCode()==1021 && eventCenter.getData() != null){
            Bundle bundle=(Bundle)eventCenter.getData();
            PickAreaBean areaBean=(PickAreaBean)bundle.getSerializable("bean");
            province = bundle.getString(BUNDLE_KEY);
            if (areaBean != null) {
                tvServiceArea.setText(province+" "+areaBean.getName());
                keyWords=areaBean.getName();
                keySearch=province;
                // A new area makes the old detailed address stale, so it is cleared and must be
                // picked again.
                tvAreaDetails.setText("");
            }
            canChooseAddressDetails=true;
        }
        if (eventCenter.getEventCode()== 1024 && eventCenter.getData() != null){
            // Address pick: its title fills the detail field and its city code replaces any code
            // from reverse geocoding.
            bean = (AddressListBean) eventCenter.getData();
            if(bean!=null){
                tvAreaDetails.setText(bean.getTitle());
                expressCityCode=bean.getCityCode();
                Log.e("TAG", "expressconfirmFragment========cityCode :" + expressCityCode);
            }
        }

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     *  查询系统字典成功
     * @param systemDictInfoBeanList
     */
    @Override
    public void querySysDictSuccess(List<SystemDictInfoBean> systemDictInfoBeanList) {
        // Both lists are refilled in place because the adapter holds a reference to namesList and
        // would not see a new list.
        if(namesList!=null){
            namesList.clear();
        }
        if(mList!=null){
            mList.clear();
        }
        //获取到的列表中数据给本地的数据额，方便点击下拉列表ID和名称使用，防止最后一次输入的数据和选中的不是一个参数
        mList.addAll(systemDictInfoBeanList);
        // Defaults the company to the first entry so a submit without touching the spinner still
        // sends a value; the list must have at least one entry.
        companyName=mList.get(0).getLabel();
        companyId=mList.get(0).getValue();
        for (int i = 0;i<systemDictInfoBeanList.size();i++){
            Log.e("TAG",systemDictInfoBeanList.get(i).getLabel());
            namesList.add(systemDictInfoBeanList.get(i).getLabel());
        }
        //更新数据
        expressNameAdapter.notifyDataSetChanged();
        // Loading the saved record only after the dictionary is filled lets queryExpressSuccess
        // find the company's spinner position in mList.
        mPresenter.queryExpress(UserController.getCurrentUserInfo().getUserId(),
                UserController.getCurrentUserInfo().getToken());
    }

    /**
     * 查询系统字典失败
     * @param message 提示消息
     */
    @Override
    public void querySysDictFail(String message) {
        ToastUtils.toast(mContext,message);
    }

    /**
     * 查询系统字典成功
     * @param systemDictInfoBeanList
     */
    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> systemDictInfoBeanList) {
        // Only the first dictionary entry is read: its value is the URL and its label becomes the
        // page title.
        serviceUrl=systemDictInfoBeanList.get(0).getValue();
        String name=systemDictInfoBeanList.get(0).getLabel();
        if(serviceUrl!=null){
            //查询成功后跳转WebView
            goToWebViewAc(name);
        }
    }
    /**
     * 跳转到WebView
     */
    private void goToWebViewAc(String name) {
        // The title, URL and bottom-bar flag go to BaseWebActivity under its keys.
        Bundle bundleExpress=new Bundle();
        bundleExpress.putString(BaseWebActivity.BUNDLE_KEY_TITLE,name);
        bundleExpress.putString(BaseWebActivity.BUNDLE_KEY_URL,serviceUrl);
        bundleExpress.putBoolean(BaseWebActivity.BUNDLE_KEY_SHOW_BOTTOM_BAR,true);
        ActivityUtils.startActivityForBundleData(mContext, BaseWebActivity.class,bundleExpress);
    }

    /**
     * 查询系统字典失败
     * @param message 提示消息
     */
    @Override
    public void querySysDictUrlFail(String message) {
        ToastUtils.toast(mContext,message);
    }

    /**
     *  快递认证成功
     */
    @Override
    public void expressAuthorizeSuccess() {
        ToastUtils.toast(mContext,"认证成功");
        // Closes the screen only on success; on failure the form stays filled so the user can
        // retry.
        finishFragment();
    }

    /**
     * 快递认证失败
     * @param message 提示消息
     */
    @Override
    public void expressAuthorizeFail(String message) {
        ToastUtils.toast(mContext,message);
    }

    /**
     * 查询快递成功
     * @param queryExpressBean
     */
    @Override
    public void queryExpressSuccess(QueryExpressBean queryExpressBean) {
        Log.e("TAG",String.valueOf(queryExpressBean));
        if(queryExpressBean!=null){
            // Splits the stored address back into the fields that submit() joined, cutting at the
            // last comma.
            String address=queryExpressBean.getAddress();
            String area="";
            String addressDetails="";
            // Example: "Prov City Dist,Road 5" gives area "Prov City Dist", keyWords "Dist",
            // keySearch "Prov City" and detail "Road 5"; with no comma all three stay empty and
            // keyWords/keySearch keep their old values.
            if(address.lastIndexOf(",")!=-1){
                area=address.substring(0,address.lastIndexOf(","));
                keyWords=area.substring(area.lastIndexOf(" ")+1,area.length()).toString().trim();
                keySearch=area.replace(keyWords," ").toString().trim();
                Log.e("TAG","============"+keySearch);
                addressDetails=address.substring(address.lastIndexOf(",")+1,address.length());
            }
            etExpressName.setText(queryExpressBean.getCourierName());
            etExpressTel.setText(queryExpressBean.getTelephone());
            tvServiceArea.setText(area);
            tvAreaDetails.setText(addressDetails);
            companyName=queryExpressBean.getExpressName();
            companyId=queryExpressBean.getExpressId();
            lat=queryExpressBean.getLat();
            lon=queryExpressBean.getLon();
            // Reverse-geocodes the saved coordinates so that expressCityCode is filled through
            // onRegecodeGet even when the user never re-picks an address.
            mRegocodeTask.search(Double.parseDouble(queryExpressBean.getLat()),
                    Double.parseDouble(queryExpressBean.getLon()));
            //循环遍历
            //选中对应快递名称
            for (int i=0;i<mList.size();i++){
                Log.e("TAG", "=========" + mList.get(i).toString());
                // Matching by company ID selects the spinner entry, which fires onItemSelected and
                // sets companyName and companyId again from mList.
                if (queryExpressBean.getExpressId().equals(mList.get(i).getValue())) {
                    spExpressName.setSelection(i);
                }
            }
        }
    }

    @Override
    public void queryExpressFail(String message) {
        Log.e("TAG","查询快递失败 :"+message);
    }

    /**
     * @param parent 下拉框参数
     * @param view     选中参数
     * @param position 选中位置
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only logs for the spinner ID; this fragment registers for item selection, not item
        // clicks.
        switch (view.getId()) {
            case R.id.sp_express_name:
                Log.e("TAG", "888888888888888");

                break;

        }
    }

    /**
     * @param parent 父控件
     * @param view 选中控件
     * @param position 选中位置
     * @param id id
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads from mList by position, relying on namesList and mList being filled in the same
        // order.
        companyName=mList.get(position).getLabel();
        companyId=mList.get(position).getValue();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick({R.id.all_service_area,R.id.tv_area_details,R.id.ll_express,
            R.id.express_confirm_btn})
    public void OnClick(View view){
        switch (view.getId()){

            //查看快递服务声明
            case R.id.ll_express:
                // Fetches the service-statement URL first; the web page opens only in
                // querySysDictUrlSuccess.
                mPresenter.querySysDictUrl("expressUrl");
                break;
            //提交按钮
            case R.id.express_confirm_btn:
                submit();
                break;
            //服务区域
            case R.id.all_service_area:
                Bundle bundle=new Bundle();
                // Both the key and the value here are BUNDLE_KEY.
                bundle.putString(BUNDLE_KEY,BUNDLE_KEY);
                readyGo(ChooseAreaActivity.class,bundle);
                break;
            //详细地址
            case  R.id.tv_area_details:
                // An empty service area blocks the address search, since keySearch and keyWords
                // come from the area.
                if(tvServiceArea.getText().toString().trim()==null||
                        tvServiceArea.getText().toString().trim().equals("")){
                    ToastUtils.toast(mContext,"请先选择服务区域");
                }else {
                    Bundle bundleDetails=new Bundle();
                    // The value tells the search screen which form is asking, and the area parts
                    // narrow the search.
                    bundleDetails.putString(BUNDLE_KEY,"EXPRESS_BUNDLE_KEY");
                    bundleDetails.putString("searchWord",keySearch);
                    bundleDetails.putString("keyword",keyWords);
                    readyGo(SearchChooseAddressActivity.class,bundleDetails);
                }
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        //姓名
        String name=etExpressName.getText().toString().trim();
        //电话
        String tel=etExpressTel.getText().toString().trim();
        //服务地址
        String detialsAddress=tvServiceArea.getText().toString().trim()+","+tvAreaDetails.getText().toString().trim();
        // Checks run in order, name, phone, area, detail, city code, and only the first failure is
        // shown; an invalid phone stops here with no toast in this method.
        if(TextUtils.isEmpty(name)){
            ToastUtils.toast(mContext,"请输入姓名");
        }else if (!CheckUtils.checkMobile(mContext,tel)){

        }else {
            if(TextUtils.isEmpty(tvServiceArea.getText().toString().trim())){
                ToastUtils.toast(mContext,"请选择服务区域");
            }else  if(TextUtils.isEmpty(tvAreaDetails.getText().toString().trim())){
                ToastUtils.toast(mContext,"请填写详细地址");
            }else {
                if(bean!=null){
                    // A freshly picked address wins over the coordinates loaded from the saved
                    // record.
                    lon = bean.getLon();
                    lat = bean.getLat();
                }

                //认证
                if(expressCityCode!=null){
                    mPresenter.expressAuthorize(UserController.getCurrentUserInfo().getUserId(),
                            UserController.getCurrentUserInfo().getToken(),companyName,
                            companyId,name,tel,detialsAddress,lon,lat,expressCityCode);
                }else {
                    ToastUtils.toast(mContext,"请重新选择详细地址");
                }
            }
        }
    }

    @Override
    public void onLocationGet(PositionEntity entity) {

    }
    @Override
    public void onRegecodeGet(PositionEntity entity) {
        if(entity!=null){
            Log.e("TAG","ExpressConfirm   逆地理编码成功 :"+entity.adCode);
            // adCode from reverse geocoding becomes the region code; a later address pick (event
            // 1024) overwrites it.
            expressCityCode=entity.adCode;
        }

    }
}
