/*
 * Shared networking base for models. getApiService lazily builds one Retrofit ApiService with
 * 20-second timeouts, Gson conversion and RxJava2 calls. getBody wraps request data together with
 * the stored login token. requestNetwork runs an Observable on the io scheduler, delivers results
 * on the main thread and maps the server envelope onto ModelCallBack. getPresent caches one
 * instance of each model class in a static map.
 */
package com.cytaren.consumer.base;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.net.ApiService;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseModel {

    /**
     * Keyed by class; this cache and apiService are both guarded by the class lock of their
     * synchronized static methods.
     */
    private static final Map<Class<?>, Object> PRESENTS = new HashMap<>();

    private static ApiService apiService;

    /**
     * One instance per model class.
     */
    protected static synchronized <T> T getPresent(Class<T> cls) {
        Object present = PRESENTS.get(cls);
        if (present == null) {
            try {
                // Needs a public no-argument constructor. Any reflection failure is rethrown
                // unchecked and nothing is cached, so the next call tries again.
                present = cls.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            PRESENTS.put(cls, present);
        }
        return cls.cast(present);
    }

    protected static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            // The base URL comes from the string resource base_url, and Retrofit rejects a base
            // URL that does not end in a slash.
            apiService = new Retrofit.Builder()
                    .baseUrl(UIUtils.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * The request body: the json argument as a string, the login TOKEN and the machine token.
     */
    protected RequestBody getBody(String json, String machineId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("data", json);
        // When no TOKEN preference is stored, the field is sent as an empty string rather than
        // left out.
        map.put("token", SpfsUtils.readString(UIUtils.getContext(), "TOKEN", ""));
        map.put("machineToken", machineId);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.GsonString(map));
    }

    /**
     * Unwraps the DataBean envelope: code 0 gives onSuccess(data), code 1 onFailure(message), any
     * other code onFailure with the whole envelope as JSON text.
     */
    protected void requestNetwork(Observable<Object> observable, final ModelCallBack callBack) {
        // onStart runs from onSubscribe, which is delivered on the subscribing thread before the
        // io work begins.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Serialises the untyped response back to JSON and parses it as DataBean
                        // to read its code, data and message.
                        DataBean dataBean = JsonUtils.GsonToBean(JsonUtils.GsonString(o), DataBean.class);
                        if (dataBean.code == 0) {
                            callBack.onSuccess(dataBean.data);
                        } else if (dataBean.code == 1) {
                            callBack.onFailure(dataBean.message);
                        } else {
                            callBack.onFailure(JsonUtils.GsonString(dataBean));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport error, including a timeout from the 20-second limits,
                        // produces the same fixed message, and onComplete adds nothing.
                        callBack.onFailure("网络异常，请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
