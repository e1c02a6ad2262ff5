/*
 * Presenter contract; the base screens call attachView during setup and detachView in onDestroy.
 */
package com.bravalio.meeting.base;

public interface BasePresenter<T extends BaseView> {

	void attachView(T view);
	void detachView();
}
