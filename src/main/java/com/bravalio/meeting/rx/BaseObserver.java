/*
 * Adapts an RxJava Observer to responses wrapped in BaseModel, so subclasses implement only
 * onSuccess and onFail. Each emitted model is routed by its numeric code, and any stream error is
 * mapped by exception type to a short user message that goes to onFail. Subscribe and complete
 * events are ignored.
 */
package com.bravalio.meeting.rx;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.bravalio.meeting.MyApp;
import com.bravalio.meeting.base.BaseModel;
import com.bravalio.meeting.ui.activity.LoginActivity;
import com.bravalio.meeting.utils.ActivityManage;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 封装BaseObserver
 */
public abstract class BaseObserver<T> implements Observer<BaseModel<T>> {
    protected BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(BaseModel<T> model) {
        // The data is read before the code is checked, but only the code 0 branch passes it on.
        T data = model.getData();
        if (model.getCode() == 0) { //onSuccess
            onSuccess(data, model.getMsg());
        } else if (model.getCode() == 1) {
            onFail(model.getMsg());
        } else if (model.getCode() == -1) {
            // logged in on another device: back to the login screen
            ActivityManage.finishAll();
            // The application context is used here because the current activities have just been
            // finished, and starting an activity from a non-activity context requires
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(MyApp.getInstance(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Neither hook is called on this path, so the subscriber gets no callback. Codes other
            // than 0, 1, -1 and -2 also fall through with no callback.
            SharedPreferencesUtils.putData("is_login",false);
            Toast.makeText(MyApp.getInstance(), "该账号已在其他设备登录,请重新登录", Toast.LENGTH_SHORT).show();
            MyApp.getInstance().startActivity(intent);
        }
        else if (model.getCode() == -2) {
            // A code of -2 is reported exactly like 1: the server message goes to onFail.
            onFail(model.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The first matching type wins. JsonSyntaxException and JsonIOException are subclasses of
        // Gson's JsonParseException, so checking them earlier changes nothing here because all
        // parse errors share one message. HttpException comes from Retrofit for non-2xx responses.
        if (e instanceof SocketTimeoutException) {
            onFail("连接超时,请稍后重试");
        } else if (e instanceof ConnectException) {
            onFail("连接异常");
        } else if (e instanceof UnknownHostException) {
            onFail("找不到主机");
        } else if (e instanceof JsonSyntaxException) {
            onFail("数据解析异常");
        } else if (e instanceof JSONException) {
            onFail("数据解析异常");
        } else if (e instanceof JsonIOException) {
            onFail("数据解析异常");
        } else if (e instanceof JsonParseException) {
            onFail("数据解析异常");
        } else if (e instanceof HttpException) {
            onFail("网页异常");
        } else {
            onFail("未知错误");
        }
    }

    @Override
    public void onComplete() {
    }


    /**
     * Called only for code 0, with the model's data and its server message.
     */
    protected abstract void onSuccess(T result, String msg);

    /**
     * Receives either the server message for codes 1 and -2 or the text mapped from a stream
     * error.
     */
    protected abstract void onFail(String error);
}
