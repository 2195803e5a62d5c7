/*
 * Observable model of an advertisement's link and display name. The constructor sets both
 * silently, while update replaces both and notifies observers.
 */
package com.king.move.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * @explain 广告
 */
public class AdInfo extends BaseObservable {
    @Bindable
    private String url;
    @Bindable
    private String url_name;


    public AdInfo(String url, String url_name) {
        this.url = url;
        this.url_name = url_name;
    }

    public void update(String url, String url_name) {
        this.url = url;
        this.url_name = url_name;
        // A single change notice covers both fields, so every bound property refreshes together.
        notifyChange();
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_name() {
        return url_name;
    }
}
