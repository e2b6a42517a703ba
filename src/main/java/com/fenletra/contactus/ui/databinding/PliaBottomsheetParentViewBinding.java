/*
 * Binds the views of the bottom-sheet parent layout to typed fields. inflate turns the layout
 * resource into a view tree, and bind looks up the list, the close button and the title inside it.
 * getRoot then hands back the ConstraintLayout root. A binding is only built once all three
 * children are found, so callers can use the public fields without null checks.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class PliaBottomsheetParentViewBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView pliaBottomsheetRv;

  public final ImageButton pliabottomSheetBtnClose;

  public final Text16EmphasisLeft pliabottomSheetTitle;

  private PliaBottomsheetParentViewBinding(ConstraintLayout rootView,
      RecyclerView pliaBottomsheetRv, ImageButton pliabottomSheetBtnClose,
      Text16EmphasisLeft pliabottomSheetTitle) {
    this.rootView = rootView;
    this.pliaBottomsheetRv = pliaBottomsheetRv;
    this.pliabottomSheetBtnClose = pliabottomSheetBtnClose;
    this.pliabottomSheetTitle = pliabottomSheetTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PliaBottomsheetParentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PliaBottomsheetParentViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching is done by the explicit addView below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.plia_bottomsheet_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PliaBottomsheetParentViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, with no close button present, id holds R.id.pliabottomSheetBtnClose and the
    // exception reports that resource name.
    missingId: {
      id = R.id.plia_bottomsheet_rv;
      RecyclerView piaBottomsheetRv = ViewBindings.findChildViewById(rootView, id);
      if (piaBottomsheetRv == null) {
        break missingId;
      }

      id = R.id.pliabottomSheetBtnClose;
      ImageButton pliabottomSheetBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (pliabottomSheetBtnClose == null) {
        break missingId;
      }

      id = R.id.pliabottomSheetTitle;
      Text16EmphasisLeft pliabottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (pliabottomSheetTitle == null) {
        break missingId;
      }

      return new PliaBottomsheetParentViewBinding((ConstraintLayout) rootView, piaBottomsheetRv,
          pliabottomSheetBtnClose, pliabottomSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
