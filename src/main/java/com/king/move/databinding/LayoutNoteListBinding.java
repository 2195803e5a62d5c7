/*
 * Holds the two id-tagged views of layout_note_list, the refresh container and the list, as final
 * fields that the subclass constructor sets once. There are no variables, so nothing is ever bound
 * to them.
 */
package com.king.move.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for layout_note_list (no variables).
 */
public abstract class LayoutNoteListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout noteRefresh;

  @NonNull
  public final RecyclerView ryNoteList;

  protected LayoutNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout noteRefresh, RecyclerView ryNoteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteRefresh = noteRefresh;
    this.ryNoteList = ryNoteList;
  }
}
