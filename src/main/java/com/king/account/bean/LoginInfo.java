package com.king.account.bean;

/**
 * User data returned by the login requests (with token) and by the user-info request; Gson fills
 * the fields by their JSON names.
 */
public class LoginInfo {
    public String token;
    public String phone;
    public String nickname;
    /**
     * Fields absent from the JSON keep their Java defaults: null for strings, 0 for ints.
     */
    public int sex;
    public String birthday;
    public int marry_state;
    public int auth;
    public int boolIsAddUserContact;
    public String avatar;
}
