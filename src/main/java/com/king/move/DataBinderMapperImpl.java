/*
 * Creates the matching generated binding class for a layout inflated in this module. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The
 * view's tag string is then checked against the expected tag before the binding is constructed.
 * getLayoutId does the reverse lookup from a tag to a resource id, and convertBrIdToString maps a
 * variable id to its name. collectDependencies lists the mappers of other modules so that layouts
 * not listed here can still be bound through them.
 */
package com.king.move;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.move.databinding.ActivityMoveRecordBindingImpl;
import com.king.move.databinding.ActivityNoteBindingImpl;
import com.king.move.databinding.DialogNoteCodeBindingImpl;
import com.king.move.databinding.FragmentLaunchBindingImpl;
import com.king.move.databinding.FragmentMoveBindingImpl;
import com.king.move.databinding.FragmentReciveBindingImpl;
import com.king.move.databinding.LayoutNoteListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMOVERECORD = 1;

  private static final int LAYOUT_ACTIVITYNOTE = 2;

  private static final int LAYOUT_DIALOGNOTECODE = 3;

  private static final int LAYOUT_FRAGMENTLAUNCH = 4;

  private static final int LAYOUT_FRAGMENTMOVE = 5;

  private static final int LAYOUT_FRAGMENTRECIVE = 6;

  private static final int LAYOUT_LAYOUTNOTELIST = 7;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants, filled once by the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_record, LAYOUT_ACTIVITYMOVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_note_code, LAYOUT_DIALOGNOTECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move, LAYOUT_FRAGMENTMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recive, LAYOUT_FRAGMENTRECIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_note_list, LAYOUT_LAYOUTNOTELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0, which fails the check below and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which inflated variant of the layout this is. A view without one cannot
      // be matched, so it is treated as an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOVERECORD: {
          // Each layout accepts exactly one tag, of the form layout/<name>_0. Any other tag
          // throws, with the received value included in the message.
          if ("layout/activity_move_record_0".equals(tag)) {
            return new ActivityMoveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTE: {
          if ("layout/activity_note_0".equals(tag)) {
            return new ActivityNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTECODE: {
          if ("layout/dialog_note_code_0".equals(tag)) {
            return new DialogNoteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCH: {
          if ("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVE: {
          if ("layout/fragment_move_0".equals(tag)) {
            return new FragmentMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIVE: {
          if ("layout/fragment_recive_0".equals(tag)) {
            return new FragmentReciveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTELIST: {
          if ("layout/layout_note_list_0".equals(tag)) {
            return new LayoutNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_note_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root overload reads the tag from the first view only. No layout has a case in its
    // switch, so even a known layout with a tag returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same not-found value the layout table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, because SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns fresh instances on each call: the library's base-adapters mapper and four module
    // mappers. The caller can search these for layouts this class answers with null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydelix.common.DataBinderMapperImpl());
    result.add(new com.sydelix.libbase.DataBinderMapperImpl());
    result.add(new com.sydelix.modulepicker.DataBinderMapperImpl());
    result.add(new com.king.pay.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table in this holder class is built only when the class is first used, which is on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "post_phone");
      sKeys.put(3, "unPost");
      sKeys.put(4, "post");
      sKeys.put(5, "phone");
      sKeys.put(6, "post_name");
      sKeys.put(7, "car_num");
      sKeys.put(8, "bind_phone");
      sKeys.put(9, "pay_type");
      sKeys.put(10, "post_addr");
      sKeys.put(11, "postOrgPrice");
      sKeys.put(12, "prePay");
      sKeys.put(13, "url_name");
      sKeys.put(14, "originalPrice");
      sKeys.put(15, "discountPrice");
      sKeys.put(16, "postDctPrice");
      sKeys.put(17, "url");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource-id table used by getLayoutId. Its keys are the same tag strings that
     * getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_move_record_0", R.layout.activity_move_record);
      sKeys.put("layout/activity_note_0", R.layout.activity_note);
      sKeys.put("layout/dialog_note_code_0", R.layout.dialog_note_code);
      sKeys.put("layout/fragment_launch_0", R.layout.fragment_launch);
      sKeys.put("layout/fragment_move_0", R.layout.fragment_move);
      sKeys.put("layout/fragment_recive_0", R.layout.fragment_recive);
      sKeys.put("layout/layout_note_list_0", R.layout.layout_note_list);
    }
  }
}
