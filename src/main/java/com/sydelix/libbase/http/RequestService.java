package com.sydelix.libbase.http;

import android.content.Context;
import android.text.TextUtils;

import com.sydelix.common.util.StorageUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's form requests (UTF-8, token header from storage "newToken") on the io thread
 * and delivers the parsed reply on the main thread.
 */
public class RequestService {
    /**
     * When set (e.g. "http://127.0.0.1:8080"), it replaces scheme://host[:port] of every request
     * URL; path and query stay. HttpUtils uses the same setting through {@link #url(String)}.
     */
    public static String server = System.getProperty("howspace.server");

    /** Stands for a failed transfer (no connection, HTTP error status) in the stream. */
    private static final String NO_REPLY = new String("");

    /**
     * Created lazily under getInstance's lock; one OkHttpClient shares its connection pool across
     * all requests.
     */
    private static RequestService instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static synchronized RequestService getInstance() {
        if (instance == null) {
            instance = new RequestService();
        }
        return instance;
    }

    /**
     * context is ignored; this returns the same singleton.
     */
    public static RequestService getInstance(Context context) {
        return getInstance();
    }

    public static String url(String url) {
        if (server == null) {
            return url;
        }
        return url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", Matcher.quoteReplacement(server));
    }

    public <T> Disposable post(String url, Map<String, Object> params, BaseHttpCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder(StandardCharsets.UTF_8);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // String.valueOf sends a null value as the text "null".
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return execute(new Request.Builder().url(url(url)).post(form.build()), callback);
    }

    public <T> Disposable get(String url, Map<String, Object> params, BaseHttpCallback<T> callback) {
        // HttpUrl.get throws IllegalArgumentException on the caller's thread for a malformed URL.
        HttpUrl.Builder builder = HttpUrl.get(url(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return execute(new Request.Builder().url(builder.build()).get(), callback);
    }

    /** Sends the request with the stored token and reports the reply; HttpUtils' uploads go through it too. */
    public <T> Disposable execute(Request.Builder builder, BaseHttpCallback<T> callback) {
        // Read on every call, so a new token applies to the next request; header() replaces any
        // token already set.
        String token = StorageUtil.getInstance().getString("newToken");
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        final Request request = builder.build();
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(request).execute()) {
                // Any non-2xx status counts as a failed transfer; try-with-resources closes the
                // response after the body is read.
                return response.isSuccessful() ? response.body().string() : NO_REPLY;
            } catch (IOException e) {
                return NO_REPLY;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // Compared by reference, not equals, so only this object marks a failed
                    // transfer and every body read from a response goes to deliver.
                    if (body == NO_REPLY) {
                        callback.onError(-1, "网络连接失败，请稍后重试");
                    } else {
                        callback.deliver(body);
                    }
                });
    }
}
