/*
 * Declares an empty listener interface that the splash presenter implements.
 */
package com.king.howspace.splash;

public class SplashInteractor {
    interface OnSplashFinishListner{

    }
}
