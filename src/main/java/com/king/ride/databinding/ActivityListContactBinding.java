/*
 * Base binding for the emergency contact list layout, exposing its toolbar and RecyclerView as
 * final fields that the implementation class fills from the view tree.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_list_contact: the list of saved emergency contacts.
 */
public abstract class ActivityListContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryContactList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are set once here from views that the subclass has already located.
   */
  protected ActivityListContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryContactList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryContactList = ryContactList;
    this.toolbar = toolbar;
  }
}
