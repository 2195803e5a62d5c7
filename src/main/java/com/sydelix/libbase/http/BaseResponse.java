package com.sydelix.libbase.http;

/**
 * The server's reply envelope {"code", "msg", "data"}; code 200 means success.
 */
public class BaseResponse<T> {
    /**
     * Gson fills these by reflection; names must match the JSON keys.
     */
    int code;
    String msg;
    T data;
}
