/*
 * Immutable settings built through the nested Builder; LoadingDialog reads the package-private
 * final fields directly. An option not set on the builder keeps Java's default of false or 0. A
 * bare build() therefore gives a dialog the user cannot cancel, with the ProgressBar spinner.
 */
package com.sydelix.common.dialog;

/**
 * How a LoadingDialog looks and whether the user can close it.
 */
public class LoadingConfig {
  final boolean canceledOnTouchOutside;
  final boolean cancelable;
  final int loadingDrawable;

  private LoadingConfig(Builder builder) {
    canceledOnTouchOutside = builder.canceledOnTouchOutside;
    cancelable = builder.cancelable;
    loadingDrawable = builder.loadingDrawable;
  }

  public static class Builder {
    private boolean canceledOnTouchOutside;
    private boolean cancelable;
    private int loadingDrawable;

    public Builder isCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    public Builder isCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    /**
     * The image that turns while loading (0 = a ProgressBar spinner).
     */
    public Builder setLoadingDrawable(int drawableRes) {
      loadingDrawable = drawableRes;
      return this;
    }

    public LoadingConfig build() {
      return new LoadingConfig(this);
    }
  }
}
