/*
 * Holds typed references to the views of the list_item_category_drilldown_placeholder3 layout,
 * whose root is itself a PlaceholderContainer. Callers get an instance from inflate, which builds
 * the view tree and can attach it to a parent, or from bind on a view they already hold. Both
 * paths end in bind, which looks up every child by id and calls the private constructor only after
 * all of them are found. An instance never changes, because every reference is final and set once.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemCategoryDrilldownPlaceholder3Binding implements ViewBinding {
  // Kept private so callers reach the root only through getRoot, which returns the concrete
  // container type rather than plain View.
  @NonNull
  private final PlaceholderContainer rootView;

  // A Guideline only positions siblings in a ConstraintLayout, yet bind still treats it as
  // required and fails if the layout lacks it.
  @NonNull
  public final Guideline guideline;

  // Like every public field, never null in a built instance, because bind reaches the constructor
  // only after each lookup has returned a view.
  @NonNull
  public final PlaceholderImageRound p1;

  @NonNull
  public final PlaceholderText placeholderRow1Left;

  @NonNull
  public final PlaceholderText placeholderRow1Right;

  @NonNull
  public final PlaceholderText placeholderRow2Left;

  @NonNull
  public final PlaceholderText placeholderRow2Right;

  private ListItemCategoryDrilldownPlaceholder3Binding(@NonNull PlaceholderContainer rootView,
      @NonNull Guideline guideline, @NonNull PlaceholderImageRound p1,
      @NonNull PlaceholderText placeholderRow1Left, @NonNull PlaceholderText placeholderRow1Right,
      @NonNull PlaceholderText placeholderRow2Left, @NonNull PlaceholderText placeholderRow2Right) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.p1 = p1;
    this.placeholderRow1Left = placeholderRow1Left;
    this.placeholderRow1Right = placeholderRow1Right;
    this.placeholderRow2Left = placeholderRow2Left;
    this.placeholderRow2Right = placeholderRow2Right;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  // Inflates with no parent, so the root gets no layout parameters from a container and the caller
  // must add it to a hierarchy itself.
  @NonNull
  public static ListItemCategoryDrilldownPlaceholder3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryDrilldownPlaceholder3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // parameters and the add happens separately below. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_category_drilldown_placeholder3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryDrilldownPlaceholder3Binding bind(@NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches beneath each direct child of the root and returns null when
      // rootView is not a ViewGroup, so a non-group root fails on this first id. A view of an
      // unrelated class under the id fails the assignment with ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.p1;
      PlaceholderImageRound p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.placeholderRow1Left;
      PlaceholderText placeholderRow1Left = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow1Left == null) {
        break missingId;
      }

      id = R.id.placeholderRow1Right;
      PlaceholderText placeholderRow1Right = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow1Right == null) {
        break missingId;
      }

      id = R.id.placeholderRow2Left;
      PlaceholderText placeholderRow2Left = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow2Left == null) {
        break missingId;
      }

      id = R.id.placeholderRow2Right;
      PlaceholderText placeholderRow2Right = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRow2Right == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a PlaceholderContainer,
      // even when every child was found.
      return new ListItemCategoryDrilldownPlaceholder3Binding((PlaceholderContainer) rootView,
          guideline, p1, placeholderRow1Left, placeholderRow1Right,
          placeholderRow2Left, placeholderRow2Right);
    }
    // Reached only through a break, with id holding the failing lookup. For example, a missing
    // placeholderRow2Left gives a message ending in id/placeholderRow2Left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
