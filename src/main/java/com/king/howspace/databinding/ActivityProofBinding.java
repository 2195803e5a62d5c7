/*
 * Declares the binding for the proof layout: one final field per view the layout names, a bindable
 * ProofViewModel slot, and static factories that inflate or attach that layout. The constructor
 * only stores the views handed in by a concrete subclass, which must also supply setViewModel,
 * while getViewModel reads the shared mViewModel field. Every inflate and bind overload ends in
 * the deprecated ones taking an Object component, which pass R.layout.activity_proof to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one.
 */
package com.king.howspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.R;
import com.king.howspace.proof.ProofViewModel;

/**
 * Abstract so that a subclass provides setViewModel and the work of applying the model to these
 * views.
 */
public abstract class ActivityProofBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass has mapped
   * out of the layout.
   */
  @NonNull
  public final AppCompatTextView actionChoosePlace;

  @NonNull
  public final ImageButton authTake;

  @NonNull
  public final ImageButton bodyTake;

  @NonNull
  public final ImageButton driveTake;

  @NonNull
  public final AppCompatTextView editCarCat;

  @NonNull
  public final AppCompatTextView editCarColor;

  @NonNull
  public final AppCompatEditText editCarNumber;

  @NonNull
  public final ImageButton idBackTake;

  @NonNull
  public final ImageButton idTake;

  @NonNull
  public final AppCompatImageView ivAuth;

  @NonNull
  public final AppCompatImageView ivBody;

  @NonNull
  public final AppCompatImageView ivDrive;

  @NonNull
  public final AppCompatImageView ivId;

  @NonNull
  public final AppCompatImageView ivIdBack;

  @NonNull
  public final LinearLayoutCompat llSubmitAuth;

  @NonNull
  public final RelativeLayout proofRoot;

  @NonNull
  public final AppCompatButton submitAuth;

  @NonNull
  public final CardView takeCarAuth;

  @NonNull
  public final CardView takeCarBody;

  @NonNull
  public final CardView takeCarDrive;

  @NonNull
  public final CardView takeCarUserId;

  @NonNull
  public final CardView takeCarUserIdBack;

  @NonNull
  public final AppCompatTextView tvAuthStatus;

  @Bindable
  protected ProofViewModel mViewModel;

  protected ActivityProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionChoosePlace, ImageButton authTake, ImageButton bodyTake,
      ImageButton driveTake, AppCompatTextView editCarCat, AppCompatTextView editCarColor,
      AppCompatEditText editCarNumber, ImageButton idBackTake, ImageButton idTake,
      AppCompatImageView ivAuth, AppCompatImageView ivBody, AppCompatImageView ivDrive,
      AppCompatImageView ivId, AppCompatImageView ivIdBack, LinearLayoutCompat llSubmitAuth,
      RelativeLayout proofRoot, AppCompatButton submitAuth, CardView takeCarAuth,
      CardView takeCarBody, CardView takeCarDrive, CardView takeCarUserId,
      CardView takeCarUserIdBack, AppCompatTextView tvAuthStatus) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChoosePlace = actionChoosePlace;
    this.authTake = authTake;
    this.bodyTake = bodyTake;
    this.driveTake = driveTake;
    this.editCarCat = editCarCat;
    this.editCarColor = editCarColor;
    this.editCarNumber = editCarNumber;
    this.idBackTake = idBackTake;
    this.idTake = idTake;
    this.ivAuth = ivAuth;
    this.ivBody = ivBody;
    this.ivDrive = ivDrive;
    this.ivId = ivId;
    this.ivIdBack = ivIdBack;
    this.llSubmitAuth = llSubmitAuth;
    this.proofRoot = proofRoot;
    this.submitAuth = submitAuth;
    this.takeCarAuth = takeCarAuth;
    this.takeCarBody = takeCarBody;
    this.takeCarDrive = takeCarDrive;
    this.takeCarUserId = takeCarUserId;
    this.takeCarUserIdBack = takeCarUserIdBack;
    this.tvAuthStatus = tvAuthStatus;
  }

  public abstract void setViewModel(@Nullable ProofViewModel viewModel);

  @Nullable
  public ProofViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast narrows the result to
    // this type.
    return (ActivityProofBinding)ViewDataBinding.<ActivityProofBinding>inflateInternal(inflater, R.layout.activity_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with root null and attachToRoot false.
    return (ActivityProofBinding)ViewDataBinding.<ActivityProofBinding>inflateInternal(inflater, R.layout.activity_proof, null, false, component);
  }

  public static ActivityProofBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityProofBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast relies on the view coming
    // from activity_proof.
    return (ActivityProofBinding)bind(component, view, R.layout.activity_proof);
  }
}
