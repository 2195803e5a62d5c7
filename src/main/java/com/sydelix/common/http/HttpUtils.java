package com.sydelix.common.http;

import android.content.Context;

import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.RequestService;

import java.io.IOException;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Multipart uploads (OkHttp) to the host chosen like RequestService's (RequestService.url). The
 * request runs on an io thread; the reply is parsed and reported by the callback (deliver) on the
 * main thread, a failed request as onError(-1, ...).
 */
public class HttpUtils {
  private static final HttpUtils INSTANCE = new HttpUtils();
  private final OkHttpClient client = new OkHttpClient();

  public static HttpUtils getInstance() {
    return INSTANCE;
  }

  public static HttpUtils getInstance(Context context) {
    return INSTANCE;
  }

  public <T> Disposable postWithFile(Map<String, String> headers, String url, MultipartBody body, BaseHttpCallback<T> callback) {
    Request.Builder builder = new Request.Builder().url(RequestService.url(url)).post(body);
    for (Map.Entry<String, String> header : headers.entrySet()) {
      builder.addHeader(header.getKey(), header.getValue());
    }
    Request request = builder.build();
    return Observable.fromCallable(() -> {
      try (Response response = client.newCall(request).execute()) {
        if (!response.isSuccessful()) {
          throw new IOException("HTTP " + response.code());
        }
        return response.body().string();
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callback::deliver, e -> callback.onError(-1, "网络连接失败，请稍后重试"));
  }
}
