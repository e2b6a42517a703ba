/*
 * Binds modal_bottom_sheet, a LinearLayout root with a close button, a description and a title.
 * inflate creates the root and forwards it to bind, which looks up the three children by ID in
 * order, reuses the root itself as bottomSheetLinearLayout, and builds the binding. A missing
 * child stops the lookups at that point and becomes a NullPointerException naming its ID.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.R;

/**
 * A wrapper class for the binding generation of a UI element.
 */
public final class ModalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bottomSheetBtnClose;

  @NonNull
  public final com.fenletra.honeycomb.textstyle.Text16SecondaryLeft bottomSheetDescription;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it from the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetLinearLayout;

  @NonNull
  public final com.fenletra.honeycomb.textstyle.Text20EmphasisLeft bottomSheetTitle;

  @NonNull
  public static ModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ModalBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bottomSheetBtnClose,
      @NonNull com.fenletra.honeycomb.textstyle.Text16SecondaryLeft bottomSheetDescription,
      @NonNull LinearLayout bottomSheetLinearLayout,
      @NonNull com.fenletra.honeycomb.textstyle.Text20EmphasisLeft bottomSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetBtnClose = bottomSheetBtnClose;
    this.bottomSheetDescription = bottomSheetDescription;
    this.bottomSheetLinearLayout = bottomSheetLinearLayout;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @NonNull
  public static ModalBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run close button, description, then title, and the first null result ends the block
    // so the later views are not tried.
    missingId: {
      id = R.id.bottomSheetBtnClose;
      ImageButton bottomSheetBtnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBtnClose == null) {
        break missingId;
      }

      id = R.id.bottomSheetDescription;
      com.fenletra.honeycomb.textstyle.Text16SecondaryLeft bottomSheetDescription = (com.fenletra.honeycomb.textstyle.Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDescription == null) {
        break missingId;
      }

      // The root itself fills this field, so this cast happens between the description and title
      // lookups, and a root that is not a LinearLayout throws a ClassCastException before the
      // title is checked.
      LinearLayout bottomSheetLinearLayout = (LinearLayout) rootView;

      id = R.id.bottomSheetTitle;
      com.fenletra.honeycomb.textstyle.Text20EmphasisLeft bottomSheetTitle = (com.fenletra.honeycomb.textstyle.Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        // Reaching this break with a null title leaves id as R.id.bottomSheetTitle, which is then
        // named in the exception.
        break missingId;
      }

      return new ModalBottomSheetBinding((LinearLayout) rootView, bottomSheetBtnClose,
          bottomSheetDescription, bottomSheetLinearLayout, bottomSheetTitle);
    }
    // id is always the ID of the lookup that failed, since each assignment comes right before its
    // own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
