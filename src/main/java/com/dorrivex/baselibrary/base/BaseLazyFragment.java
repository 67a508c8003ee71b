/*
 * Makes lazyLoad() run once per view lifecycle, at the first moment the view exists, the
 * user-visible hint is true and the fragment is not hidden. That condition is checked from three
 * triggers: view creation, ViewPager visibility changes through setUserVisibleHint, and show/hide
 * through onHiddenChanged. Both flags are cleared in onDestroyView, so a rebuilt view loads again.
 */
package com.dorrivex.baselibrary.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 懒加载 Fragment：视图建好后调 initEventAndData()，视图建好且对用户可见时调一次 lazyLoad()
 */
public abstract class BaseLazyFragment<P extends IBasePresenter> extends BaseFragment<P> {
    /**
     * True between onViewCreated and onDestroyView. It blocks loading triggered by a visibility
     * hint that arrives before the view exists.
     */
    private boolean mPrepared;
    /**
     * Guarantees at most one lazyLoad() from tryLazyLoad per view lifecycle.
     */
    private boolean mLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
        // Set only after initEventAndData(), so lazyLoad() always sees views and data that are
        // already set up.
        mPrepared = true;
        tryLazyLoad();
    }

    @Override
    protected void initialize() {
    }

    protected abstract void initEventAndData();

    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // Example: an offscreen ViewPager page has a false hint, so it is skipped. When swiped in,
        // setUserVisibleHint(true) passes every check and loads.
        if (mPrepared && !mLoaded && getUserVisibleHint() && !isHidden()) {
            // The flag is set before the call, so a trigger fired during lazyLoad() cannot start a
            // second load.
            mLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        mPrepared = false;
        mLoaded = false;
        super.onDestroyView();
    }
}
