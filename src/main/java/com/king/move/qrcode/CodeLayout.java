/*
 * Composes a QR code over a background bitmap, placing each child by an ImageInfo stored in its
 * view tag. setCodeData rebuilds the children: a code view, only when codeUrl is non-empty, then
 * the background view. onMeasure scales every tagged placement by the ratio of the available
 * height to the background's height. It sizes the layout to the background's width at that same
 * ratio, so setCodeData must run before the first measure pass.
 */
package com.king.move.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CodeLayout extends FrameLayout {

    private SynthesisInfo synthesisInfo;

    private ImageInfo bgImgInfo;

    /**
     * Height scale factor, recomputed on each measure pass.
     */
    private float radioH;

    private Bitmap bgIcon;

    private String codeUrl;


    private Context mContext;
    public CodeLayout(@NonNull Context context) {
        this(context,null);
    }

    public CodeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CodeLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }


    public void setCodeData(SynthesisInfo synthesisInfo, Bitmap bg, String codeUrl) {
        this.synthesisInfo = synthesisInfo;
        bgIcon = bg;
        this.codeUrl = codeUrl;
        addChildView();
    }

    private void addChildView(){

        // Clears children from a previous setCodeData so that repeated calls do not stack views.
        removeAllViews();

        addImgView();

    }

    private void addImgView(){
        //先添加二维码，再添加背景

        if(!TextUtils.isEmpty(codeUrl)){
            ScaleImageView scaleImageView = new ScaleImageView(mContext);
            // Renders codeUrl as a black-on-white code of side 600 into the view; its size on
            // screen still comes from the car placement applied in onMeasure.
            RxQRCode.builder(codeUrl) // 二维码内容
                    .backColor(Color.WHITE)
                    .codeColor(Color.BLACK)
                    .codeSide(600)
                    .into(scaleImageView);

            // onMeasure reads this tag to place the view.
            scaleImageView.setTag(SynthesisInfoUtils.getCarImgInfo(synthesisInfo));
            addView(scaleImageView);
        }


        ImageTagView bgIconView = new ImageTagView(mContext);
        bgImgInfo = SynthesisInfoUtils.getBgImgInfo(synthesisInfo);
        bgIconView.setTag(bgImgInfo);
        bgIconView.setImageBitmap(bgIcon);

        // Added last, so FrameLayout draws the background above the code view.
        addView(bgIconView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int bgWidth = bgImgInfo.width;

        // 按高度缩放背景，宽度随之等比计算
        radioH = (float)heightSize / (float) bgImgInfo.height;
        // Example: a background info of 750 by 1000 measured at height 500 gives radioH 0.5 and
        // width 375; a placement at offset 100, 200 sized 300 by 300 becomes margins 50, 100 and
        // size 150 by 150.
        int calculateDw = (int) (bgWidth *radioH);
        int childCount = getChildCount();

        for(int i =0 ;i<childCount ;i++){
            View childView = getChildAt(i);

            if(childView instanceof ImageTagView){
                LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
                ImageInfo imgInfo =(ImageInfo) childView.getTag();
                // Views without an ImageInfo tag keep their existing layout params.
                if(imgInfo!=null){
                    float offsetToLeft = (imgInfo.offsetToLeft * radioH);
                    float offsetToTop = (imgInfo.offsetToTop*radioH);

                    float itemWidth = (imgInfo.width*radioH);
                    float itemHeight = (imgInfo.height*radioH);
                    // Values are truncated to int, so fractional pixels are dropped.
                    layoutParams.leftMargin = (int) offsetToLeft;
                    layoutParams.topMargin = (int) offsetToTop;
                    layoutParams.width = (int) itemWidth;
                    layoutParams.height = (int) itemHeight;
                    childView.setLayoutParams(layoutParams);
                }

                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }else if(childView instanceof ScaleImageView){
                LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
                ImageInfo imgInfo =(ImageInfo) childView.getTag();
                if(imgInfo!=null){
                    float offsetToLeft = (imgInfo.offsetToLeft * radioH);
                    float offsetToTop = (imgInfo.offsetToTop*radioH);

                    float itemWidth = (imgInfo.width*radioH);
                    float itemHeight = (imgInfo.height*radioH);
                    layoutParams.leftMargin = (int) offsetToLeft;
                    layoutParams.topMargin = (int) offsetToTop;
                    layoutParams.width = (int) itemWidth;
                    layoutParams.height = (int) itemHeight;
                    childView.setLayoutParams(layoutParams);
                }

                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }else{
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }
            // The layout's own size ignores child sizes: the height comes from the spec and the
            // width from the scaled background.
            setMeasuredDimension(calculateDw, heightSize);
        }




    }


}
