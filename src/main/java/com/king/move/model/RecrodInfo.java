/*
 * Plain row for one move record, filled directly, with times kept as strings.
 */
package com.king.move.model;

/**
 * @explain 挪车记录
 */
public class RecrodInfo {

    public int move_info_id;
    public int user_car_license_id;
    public String lunch_phone;
    public String lunch_word;
    public String update_at;
    public String create_at;
    public int lunch_type;
    public String location;
}
