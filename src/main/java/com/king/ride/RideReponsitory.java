/*
 * Sends the contact-related HTTP POST requests through RequestService and forwards the results to
 * a ResultCallback. Each request's subscription is registered through addDisposable from
 * BaseRepository. Each success is tagged with a fixed code, 3 for saving a contact and 4 for
 * listing contacts, which a shared callback can use to tell the two apart. Errors pass the server
 * code and message through unchanged.
 */
package com.king.ride;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.base.BaseRepository;
import com.sydelix.libbase.bean.ResultInfo;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.http.ResultCallback;
import com.king.ride.bean.ContactInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideReponsitory extends BaseRepository {

    public void contact(String name, String phone, ResultCallback callback) {
        // Capacity 2 fits the two fields; name and phone are sent as given, with no checks here.
        Map<String, Object> map = new HashMap<>(2);
        map.put("phone", phone);
        map.put("name", name);
        addDisposable(RequestService.getInstance().post("https://api.ride.example/user/contact", map,
                new BaseHttpCallback<ResultInfo>(new TypeToken<BaseResponse<ResultInfo>>() {
                }) {

                    @Override
                    public void onError(int code, String msg) {
                        callback.error(code, msg);
                    }

                    @Override
                    public void success(int statusCode, String message, ResultInfo data) {
                        // The server's statusCode is dropped and replaced by the fixed code 3.
                        callback.success(3, message, data);
                    }
                }));
    }

    public void getContacts(ResultCallback callback){
        // An empty map is posted, so this request carries no parameters.
        addDisposable(RequestService.getInstance().post("https://api.ride.example/user/getContact", new HashMap<>(0),
                new BaseHttpCallback<List<ContactInfo>>(new TypeToken<BaseResponse<List<ContactInfo>>>() {
                }){

                    @Override
                    public void onError(int code, String msg) {
                        callback.error(code, msg);
                    }

                    @Override
                    public void success(int statusCode, String message, List<ContactInfo> data) {
                        // The list arrives already parsed into ContactInfo objects through the
                        // TypeToken, and the success is tagged with code 4.
                        callback.success(4, message, data);
                    }
                }));
    }
}
