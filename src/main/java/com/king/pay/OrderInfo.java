/*
 * Holds an order's details before payment: car number, bound phone, pay type, the mailing choice
 * with name, address and phone, and the amount. It is Serializable so PayActivity can receive it
 * as the "order" intent extra. It extends BaseObservable so its @Bindable members can be used in
 * layout bindings. PayViewModel reads it in submit to fill the request parameters, and reads it
 * again after payment to pass the mailing flag on.
 */
package com.king.pay;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class OrderInfo extends BaseObservable implements Serializable {

    private String pay_type;
    private String post_addr;
    private String post_phone;
    private String post_name;
    private String bind_phone;
    private String car_num;
    private String phone;
    /**
     * post and unPost are separate flags, and only post is read when building the request. When
     * post is true the mailing fields are sent, otherwise is_post is "0".
     */
    private boolean post;
    private boolean unPost;
    /**
     * The amount shown on the pay screen after a ￥ sign. submit does not send it with the order.
     */
    private float pay_cash;

    public float getPay_cash() {
        return pay_cash;
    }

    public void setPay_cash(float pay_cash) {
        this.pay_cash = pay_cash;
    }

    @Bindable
    public boolean isPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    @Bindable
    public boolean isUnPost() {
        return unPost;
    }

    public void setUnPost(boolean unPost) {
        this.unPost = unPost;
    }

    @Bindable
    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    @Bindable
    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    @Bindable
    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Bindable
    public String getPost_addr() {
        return post_addr;
    }

    public void setPost_addr(String post_addr) {
        this.post_addr = post_addr;
    }

    @Bindable
    public String getPost_phone() {
        return post_phone;
    }

    public void setPost_phone(String post_phone) {
        this.post_phone = post_phone;
    }

    public String getPost_name() {
        return post_name;
    }

    @Bindable
    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }
}
