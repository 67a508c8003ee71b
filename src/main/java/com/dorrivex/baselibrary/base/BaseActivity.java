/*
 * Base for screens that pair an activity with an optional presenter. onCreate runs a fixed order:
 * set the layout, bind views with ButterKnife, create the presenter and attach this activity to
 * it, then call the subclass's initialize. That order lets initialize use both bound views and
 * getPresenter. A single reusable progress dialog serves the display interface. onDestroy reverses
 * the setup: it hides the dialog, detaches the presenter and unbinds the views.
 */
package com.dorrivex.baselibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseDisplay {
    private P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout();
        // Binding must follow setContentLayout because it looks views up in the layout just set;
        // the Unbinder is kept so onDestroy can release the views.
        mUnbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initialize();
    }

    /** 设置内容布局，ToolbarActivity 覆盖它以在布局上方加标题栏 */
    protected void setContentLayout() {
        setContentView(getLayoutId());
    }

    protected abstract int getLayoutId();

    protected abstract void initialize();

    /** 默认按类的泛型参数创建 Presenter；无 Presenter 的界面不必覆盖 */
    protected P createPresenter() {
        // Passes the runtime subclass, so the type argument read is the one the concrete screen
        // writes in its own extends clause.
        return newPresenter(getClass());
    }

    /** 按界面类的泛型参数创建 Presenter，无泛型参数时为 null（BaseFragment 同用） */
    @SuppressWarnings("unchecked")
    static <P> P newPresenter(Class<?> viewClass) {
        try {
            // Takes the first actual type argument of the direct superclass and calls its
            // no-argument constructor. A raw superclass, a type argument that is not a concrete
            // class, or a throwing constructor all end in the catch and give null.
            return (P) ((Class<?>) ((java.lang.reflect.ParameterizedType) viewClass.getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void showProgressDialog() {
        // Skipped once the activity is finishing, since a dialog cannot be shown on a window that
        // is going away.
        if (isFinishing()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // A repeated call while the dialog is already visible does nothing, so callers need not
        // track whether it is showing.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** 浅色状态栏(深色图标)，API 23 起 */
    protected void setStatusBarLightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed so the dialog does not outlive its window.
        hideProgressDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // mUnbinder is set in onCreate, so this relies on onCreate having completed.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
