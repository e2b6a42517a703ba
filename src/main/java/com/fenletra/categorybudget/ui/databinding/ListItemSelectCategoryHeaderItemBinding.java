/*
 * Binds the list_item_select_category_header_item layout: a ConstraintLayout with heading and
 * description texts, a divider, and start and end guidelines. Both inflate overloads reach bind.
 * bind resolves the five children in alphabetical id order and builds the holder only when each
 * one is present; otherwise it throws, naming the first id not found.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemSelectCategoryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // The description and heading fields use different text style classes, so a layout that swaps
  // their classes fails in bind with ClassCastException.
  @NonNull
  public final Text16Left description;

  @NonNull
  public final Divider divider;

  // The two guidelines share a type, so only their ids tell them apart in bind and in the
  // constructor.
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Text24EmphasisLeft heading;

  private ListItemSelectCategoryHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left description, @NonNull Divider divider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Text24EmphasisLeft heading) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds to the parent only on request. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_select_category_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectCategoryHeaderItemBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      id = R.id.description;
      Text16Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If guidelineEnd and heading are both missing, the error names guidelineEnd, because it is
      // looked up earlier.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.heading;
      Text24EmphasisLeft heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and guidelineEnd comes before guidelineStart
      // both here and in the parameter list.
      return new ListItemSelectCategoryHeaderItemBinding((ConstraintLayout) rootView, description,
          divider, guidelineEnd, guidelineStart, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
