/*
 * Supplies the transformer that request streams pass through with compose(): the work runs on an
 * io thread and the results arrive on the main thread.
 */
package com.bravalio.meeting.rx;

import com.bravalio.meeting.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<BaseModel<T>, BaseModel<T>> compose() {
        return new ObservableTransformer<BaseModel<T>, BaseModel<T>>() {
            @Override
            public ObservableSource<BaseModel<T>> apply(Observable<BaseModel<T>> upstream) {
                // subscribeOn starts the request on an io thread, and observeOn hands each result
                // and error to the main thread, where views may be changed.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
