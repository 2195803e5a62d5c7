/*
 * Holds an order's prices for two delivery modes, plus a list of user remarks, for data binding.
 * The getters are marked bindable, but the setters send no change notice. A bound layout therefore
 * sees new prices only when the whole object is bound again.
 */
package com.king.move.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class PrePayInfo extends BaseObservable {

    private float originalPrice;
    private float discountPrice;
    /**
     * The post pair is read when the mailed tab (0) is chosen, and the first pair otherwise.
     */
    private float postOrgPrice;
    private float postDctPrice;

    @Bindable
    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Bindable
    public float getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }

    @Bindable
    public float getPostOrgPrice() {
        return postOrgPrice;
    }

    public void setPostOrgPrice(float postOrgPrice) {
        this.postOrgPrice = postOrgPrice;
    }

    @Bindable
    public float getPostDctPrice() {
        return postDctPrice;
    }

    public void setPostDctPrice(float postDctPrice) {
        this.postDctPrice = postDctPrice;
    }

    /**
     * Remark rows that GetNoteActivity passes to its remark list.
     */
    private List<CommentInfo> word;

    public List<CommentInfo> getWord() {
        return word;
    }

    public void setWord(List<CommentInfo> word) {
        this.word = word;
    }



}
