/*
 * Binds PersonalInfoFragment's annotated fields to views looked up in the source, and sends clicks
 * on the header row, the right title text and the choose-city row to the fragment's OnClick. The
 * constructor does every lookup at once, and the findRequired calls fail if an id is absent from
 * the layout. unbind clears the fields and listeners again and can run only once per binding.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PersonalInfoFragment_ViewBinding<T extends PersonalInfoFragment> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View headerView;
    private View rightView;
    private View chooseCityView;

    public PersonalInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.ivPersonalHeader = finder.findRequiredViewAsType(source, R.id.iv_personal_header, "field 'ivPersonalHeader'", ImageView.class);

        // A single lookup serves both the field cast and the click listener, and the description
        // string names both for the error message.
        View view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'OnClick'");
        target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'", AutoLinearLayout.class);
        headerView = view;
        // ButterKnife's debouncing listener ignores a click that follows another one too closely,
        // so a fast double tap reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.right_tv, "field 'tvTitleRight' and method 'OnClick'");
        target.tvTitleRight = finder.castView(view, R.id.right_tv, "field 'tvTitleRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The phone text, name field and area label are only assigned to their fields and get no
        // listeners.
        target.tvPersonalTel = finder.findRequiredViewAsType(source, R.id.tv_personal_tel, "field 'tvPersonalTel'", TextView.class);
        target.etPersonalName = finder.findRequiredViewAsType(source, R.id.et_personal_name, "field 'etPersonalName'", EditText.class);

        view = finder.findRequiredView(source, R.id.all_personal_choose_city, "field 'allPersonalChooseCity' and method 'OnClick'");
        target.allPersonalChooseCity = finder.castView(view, R.id.all_personal_choose_city, "field 'allPersonalChooseCity'", AutoLinearLayout.class);
        chooseCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        target.tvPersonalArea = finder.findRequiredViewAsType(source, R.id.tv_personal_area, "field 'tvPersonalArea'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared at the end of this method, so a second call throws instead of running
        // again.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ivPersonalHeader = null;
        target.llHeader = null;
        target.tvTitleRight = null;
        target.tvPersonalTel = null;
        target.etPersonalName = null;
        target.allPersonalChooseCity = null;
        target.tvPersonalArea = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // the anonymous classes.
        headerView.setOnClickListener(null);
        headerView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        chooseCityView.setOnClickListener(null);
        chooseCityView = null;

        this.target = null;
    }
}
