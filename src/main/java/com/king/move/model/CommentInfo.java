/*
 * Plain data row for one user remark, filled field by field.
 */
package com.king.move.model;

public class CommentInfo {

    public int id;
    public String userName;
    public String note;
    public String userPic;
}
