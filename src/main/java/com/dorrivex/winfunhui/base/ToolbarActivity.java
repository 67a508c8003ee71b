/*
 * Activity that places a toolbar above the layout from getLayoutId(). Subclasses configure a
 * toolbar builder in setToolbar, or return null for a plain layout. The static withToolbar builds
 * the combined view and is reused by ToolbarFragment.
 */
package com.dorrivex.winfunhui.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * 带标题栏的 Activity：setToolbar 返回的标题栏放在布局上方，返回 null 则不加
 */
public abstract class ToolbarActivity<P extends IBasePresenter> extends BaseActivity<P> {

    @Override
    protected void setContentLayout() {
        // The subclass gets a fresh builder to configure and return; returning null means no
        // toolbar.
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(this));
        if (builder == null) {
            // Falls back to BaseActivity's own content setup when no toolbar is wanted.
            super.setContentLayout();
            return;
        }
        setContentView(withToolbar(builder.build(), getLayoutInflater(), getLayoutId()));
    }

    /** 标题栏在上、布局占满其余部分（ToolbarFragment 同用） */
    static View withToolbar(BaseToolbar toolbar, LayoutInflater inflater, int layoutId) {
        // A vertical LinearLayout stacks the toolbar on top and the content below it.
        LinearLayout root = new LinearLayout(toolbar.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated against root without attaching, so XML layout attributes resolve. The explicit
        // params then give a height of 0 with weight 1, which lets the content fill all space
        // below the toolbar.
        root.addView(inflater.inflate(layoutId, root, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Nullable
    protected abstract BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder);
}
