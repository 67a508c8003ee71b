/*
 * Presenter contract: attach when the view is ready and detach when it is destroyed, as
 * BaseFragment does.
 */
package com.dorrivex.baselibrary.base;

/**
 * Presenter 层接口
 */
public interface IBasePresenter<V extends IBaseDisplay> {

    void attachView(V view);

    void detachView();
}
