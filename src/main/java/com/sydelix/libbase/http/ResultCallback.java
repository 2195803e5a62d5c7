package com.sydelix.libbase.http;

/**
 * How a repository reports a request back to its ViewModel; tag tells the requests apart.
 */
public interface ResultCallback {
    void start();

    /**
     * data is an Object; its type depends on the request named by tag.
     */
    void success(int tag, String msg, Object data);

    void error(int tag, String msg);
}
