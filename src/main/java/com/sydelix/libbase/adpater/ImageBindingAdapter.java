/*
 * Binds the url and placeHolder attributes of an ImageView through ImageLoader. Because requireAll
 * is false, a missing placeHolder arrives as 0 and a missing url as null.
 */
package com.sydelix.libbase.adpater;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.sydelix.common.util.ImageLoader;

public class ImageBindingAdapter {
  @BindingAdapter(value = {"url","placeHolder"},requireAll = false)
  public static void setImage(ImageView view,String url,int placeHolder){
    ImageLoader.loadImg(url, placeHolder,view);
  }
}
