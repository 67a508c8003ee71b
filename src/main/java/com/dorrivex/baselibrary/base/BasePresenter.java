/*
 * Keeps the attached view in mView between attachView and detachView. mView is null after detach,
 * so subclasses must check it before calling back into the view.
 */
package com.dorrivex.baselibrary.base;

public class BasePresenter<V extends IBaseDisplay> implements IBasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
