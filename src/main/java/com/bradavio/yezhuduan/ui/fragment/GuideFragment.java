/*
 * Shows the first-launch guide: three full-screen images in a ViewPager with a row of dot
 * indicators below. initViewsAndEvents builds the pages and dots through initFakeData, and
 * onPageSelected moves the highlighted dot and reveals the "next" button only on the last page.
 * Tapping that button or the third image opens AdverActivity and finishes the host activity, so
 * the guide is left once. When the presenter returns an image list it is stored in bean and
 * initFakeData runs again.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.DensityUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.GuideBean;
import com.bradavio.yezhuduan.presenter.Contract.GuideContract;
import com.bradavio.yezhuduan.presenter.GuidePresenter;
import com.bradavio.yezhuduan.ui.activity.AdverActivity;
import com.bradavio.yezhuduan.ui.adapter.GuideAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新特性页面
 */

public class GuideFragment extends BaseMvpFragment implements ViewPager.OnPageChangeListener,
        GuideContract.View {
    @BindView(R.id.guidePages)
    ViewPager mViewPager;
    @BindView(R.id.viewGroup)
    ViewGroup viewPoints;
    @BindView(R.id.next)
    TextView tvNext;
    private ArrayList<View> mViewPagers = new ArrayList<>();
    private GuideContract.GuidePresenter mGuidePresenter;
    private GuideAdapter mAdapter;
    private ImageView imageView;//新特性底部滑动点
    /**
     * One dot per page, indexed by page position; onPageSelected relies on this length matching
     * the page count.
     */
    private ImageView mImageViews[];//用来存放滑动点的集合
    private List<GuideBean.ResBean> bean;
    @OnClick(R.id.next)
    public void goNext2Adver(View view) {
        readyGo(AdverActivity.class);
        // Finishing the host activity keeps the guide off the back stack.
        getActivity().finish();
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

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
    protected BasePresenter registrPresenter() {
        mGuidePresenter = new GuidePresenter(mContext, this);
        return mGuidePresenter;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // An exception in initFakeData is only printed, leaving the screen without pages rather
        // than stopping it.
        try {
            //加载图片
            initFakeData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 准备数据
     */
    private void initFakeData() {
            // All three pages share one full-size layout params object and stretch their image
            // with FIT_XY.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView iv1 = new ImageView(mContext);
            iv1.setScaleType(ImageView.ScaleType.FIT_XY);
            iv1.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.guide_1s));
            iv1.setLayoutParams(p);
            mViewPagers.add(iv1);

            ImageView iv2 = new ImageView(mContext);
            iv2.setScaleType(ImageView.ScaleType.FIT_XY);
            iv2.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.guide_2s));
            iv2.setLayoutParams(p);
            mViewPagers.add(iv2);

            ImageView iv3 = new ImageView(mContext);
            iv3.setScaleType(ImageView.ScaleType.FIT_XY);
            iv3.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.guide3s));
            iv3.setLayoutParams(p);
            mViewPagers.add(iv3);
            // Only the last image is clickable, giving a second way out besides the next button.
            iv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readyGo(AdverActivity.class);
                    getActivity().finish();
                }
            });
        //动态生成底部灰色小圆点
        mImageViews = new ImageView[mViewPagers.size()];
        for (int i = 0; i < mViewPagers.size(); i++) {
            imageView = new ImageView(mContext);
            //设置图片的宽和高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 8),
                    DensityUtils.dip2px(mContext, 8));
            //设置每一个小圆点之间的间距
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);
            mImageViews[i] = imageView;
            viewPoints.addView(imageView);

            // Page 0 is shown first, so its dot starts highlighted.
            if (i == 0) {
                //默认选中第一个小点
                mImageViews[i].setBackgroundResource(R.drawable.shape_guide_bg_focus);
            } else {
                //其他设置为默认的小点
                mImageViews[i].setBackgroundResource(R.drawable.shape_guide_bg_defaut);
            }
        }
        mAdapter = new GuideAdapter(mViewPagers);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(this);
    }
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        //循环设置当前页的标记图背景
        for (int i = 0; i < mImageViews.length; i++) {
            // Example with three pages and position 2: each pass marks dot 2 focused and every
            // other dot default, so only dot 2 ends highlighted.
            mImageViews[position]
                    .setBackgroundResource(R.drawable.shape_guide_bg_focus);

            //不是当前页则设置为默认背景

            if (position != i) {
                mImageViews[i].setBackgroundResource( R.drawable.shape_guide_bg_defaut);
            }
        }

        //判断是否是最后一页，若是则渐显下一步按钮，否则隐藏
        AlphaAnimation animation = new AlphaAnimation(0.5f, 1f);
        animation.setDuration(500);
        // For three dots the button shows only at position 2; INVISIBLE on the others keeps its
        // layout space so the page does not shift.
        if (position == mImageViews.length-1) {
          tvNext.setVisibility(View.VISIBLE);
          tvNext.startAnimation(animation);
        }else {
            tvNext.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onGetGuideListImgSucess(Object obj) {
        // The result is cast unchecked to a list of GuideBean.ResBean, after which initFakeData
        // runs again.
        bean= (List<GuideBean.ResBean>) obj;
        initFakeData();
    }

    @Override
    public void onGetGuideListImgFailed(String message) {
        ToastUtils.toast(mContext,message);
    }
}
