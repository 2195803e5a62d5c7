package com.king.ride.bean;

/**
 * One emergency contact from /user/getContact; phone is an 11-digit number.
 */
public class ContactInfo {
    public String name;
    /**
     * Kept as a String: an 11-digit number exceeds int's 10-digit maximum of 2147483647.
     */
    public String phone;
}
