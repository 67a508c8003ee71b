/*
 * Base fragment that inflates its layout, binds ButterKnife views, creates a presenter and
 * attaches itself as the presenter's view, and only then calls initialize(). Views are bound in
 * onCreateView and the presenter is attached in onViewCreated. That order lets subclasses use both
 * bound fields and getPresenter() inside initialize(). onDestroyView undoes both steps: it
 * detaches the presenter and then unbinds the views. Progress dialog requests are forwarded to the
 * hosting BaseActivity, so the fragment must live inside one.
 */
package com.dorrivex.baselibrary.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseDisplay {
    /** FragmentBasePagerAdapter 把页面序号存在参数的这个键下 */
    public static final String KEY_POSITION = "base_fragment_position";

    /**
     * Stays null when createPresenter() returns null, so every use of it is guarded by a null
     * check.
     */
    private P mPresenter;
    /**
     * Set in onCreateView and released in onDestroyView; each view lifecycle gets its own binding.
     */
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container);
        // Binding happens before onViewCreated, so bound fields are already filled when
        // initialize() runs.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** 创建内容布局，ToolbarFragment 覆盖它以在布局上方加标题栏 */
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created for each view. If the view is destroyed and rebuilt, a fresh
        // presenter replaces the detached one.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs after the presenter is attached, so subclass setup can call getPresenter() and
        // expect it to be ready.
        initialize();
    }

    protected abstract int getLayoutId();

    protected abstract void initialize();

    /** 默认按类的泛型参数创建 Presenter；无 Presenter 的页面不必覆盖 */
    protected P createPresenter() {
        return BaseActivity.newPresenter(getClass());
    }

    public P getPresenter() {
        return mPresenter;
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity, and returns null
        // while the fragment is detached.
        return (BaseActivity) getActivity();
    }

    /** 本页在 FragmentBasePagerAdapter 中的序号 */
    protected int getPosition() {
        // Relies on the arguments written by FragmentBasePagerAdapter. Bundle.getInt returns 0
        // when the key is absent.
        return getArguments().getInt(KEY_POSITION);
    }

    @Override
    public void showProgressDialog() {
        // Skipped when the fragment is not attached, because then there is no activity to show the
        // dialog.
        if (getActivity() != null) {
            getBaseActivity().showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() != null) {
            getBaseActivity().hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // The presenter is detached before views are unbound, so it stops addressing this view
            // before the bound fields are released.
            mPresenter.detachView();
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
