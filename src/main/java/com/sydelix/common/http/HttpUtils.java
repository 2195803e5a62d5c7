/*
 * One shared, stateless instance. postWithFile builds an OkHttp POST to the url returned by
 * RequestService.url and adds each header entry. It then hands the builder to RequestService to
 * run, and returns that Disposable so the caller can cancel the upload.
 */
package com.sydelix.common.http;

import android.content.Context;

import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.RequestService;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MultipartBody;
import okhttp3.Request;

/**
 * Multipart uploads with their own headers, sent and reported like every request by RequestService.
 */
public class HttpUtils {
  private static final HttpUtils INSTANCE = new HttpUtils();

  public static HttpUtils getInstance() {
    return INSTANCE;
  }

  /**
   * The context is ignored; both getters return the same instance.
   */
  public static HttpUtils getInstance(Context context) {
    return INSTANCE;
  }

  public <T> Disposable postWithFile(Map<String, String> headers, String url, MultipartBody body, BaseHttpCallback<T> callback) {
    Request.Builder builder = new Request.Builder().url(RequestService.url(url)).post(body);
    // headers must not be null; an empty map adds no headers.
    for (Map.Entry<String, String> header : headers.entrySet()) {
      builder.addHeader(header.getKey(), header.getValue());
    }
    return RequestService.getInstance().execute(builder, callback);
  }
}
