package com.xdlm.basemodule.request;

import com.xdlm.basemodule.mode.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server answer: code 200 hands its data to onSuccess; any other code, or an
 * error on the way, goes to onFailure.
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {

    /**
     * The code onFailure receives when no answer came back at all.
     */
    public static final int NETWORK_ERROR = -1;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.getCode() == 200) {
            onSuccess(result.getData());
        } else {
            onFailure(result.getCode(), new Throwable(result.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(NETWORK_ERROR, e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, Throwable e);
}
