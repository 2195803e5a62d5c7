/*
 * Declares an empty nested listener interface and no other members.
 */
package com.king.howspace.account.login;

public class LoginInteractor {


    interface OnLoginFinishInteractor {
    }


}
