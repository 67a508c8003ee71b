/*
 * Fragment version of ToolbarActivity: it overrides content view creation to put a toolbar above
 * the layout from getLayoutId(), using the shared withToolbar. Because this happens inside
 * BaseFragment's onCreateView, ButterKnife binding covers both the toolbar and the content.
 */
package com.dorrivex.winfunhui.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * 带标题栏的 Fragment：setToolbar 返回的标题栏放在布局上方，返回 null 则不加
 */
public abstract class ToolbarFragment<P extends IBasePresenter> extends BaseLazyFragment<P> {

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The subclass configures the fresh builder or returns null to skip the toolbar.
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(getContext()));
        if (builder == null) {
            return super.createContentView(inflater, container);
        }
        // The returned view becomes the fragment root that BaseFragment binds views against.
        return ToolbarActivity.withToolbar(builder.build(), inflater, getLayoutId());
    }

    /** 供子类覆盖的刷新 */
    public void onRefresh() {
    }

    @Nullable
    protected abstract BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder);
}
