/*
 * Binds the biller list layout's views to typed fields under a ConstraintLayout root: a list, a
 * toolbar, a background view, a divider, and a confirm-all button inside its own layout. Instances
 * come only from bind, which both inflate overloads call once the layout is inflated. bind checks
 * each view in declaration order and stops at the first one that is missing.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;

public final class ActivityBillerListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Its own layout is bound separately in confirmActionLayout, so the button and its container can
   * be reached independently of each other.
   */
  public final ButtonActionEmphasisCenter actionConfirmAllButton;

  public final ConstraintLayout confirmActionLayout;

  public final Divider divider;

  public final RecyclerView recyclerViewBillerList;

  public final Toolbar toolbar;

  public final View viewBackground;

  /**
   * Private, so every instance passes bind's null checks first; all six views are non-null once
   * built.
   */
  private ActivityBillerListBinding(ConstraintLayout rootView,
      ButtonActionEmphasisCenter actionConfirmAllButton,
      ConstraintLayout confirmActionLayout, Divider divider,
      RecyclerView recyclerViewBillerList, Toolbar toolbar,
      View viewBackground) {
    this.rootView = rootView;
    this.actionConfirmAllButton = actionConfirmAllButton;
    this.confirmActionLayout = confirmActionLayout;
    this.divider = divider;
    this.recyclerViewBillerList = recyclerViewBillerList;
    this.toolbar = toolbar;
    this.viewBackground = viewBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBillerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the view afterwards means the returned binding always
   * wraps the layout root, never the parent; attachToParent true with a null parent throws.
   */
  public static ActivityBillerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_biller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, or ClassCastException if rootView
   * isn't a ConstraintLayout.
   */
  public static ActivityBillerListBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed check jump straight to the error path, skipping the
    // return.
    missingId: {
      // id is set before each lookup, so after a break it still identifies the view that came back
      // null; if only viewBackground is absent, the message names viewBackground.
      id = ResourceIds.Ids.actionConfirmAllButton;
      ButtonActionEmphasisCenter actionConfirmAllButton = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmAllButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.confirmActionLayout;
      ConstraintLayout confirmActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmActionLayout == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.recyclerViewBillerList;
      RecyclerView recyclerViewBillerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBillerList == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this ID passes the check.
      id = ResourceIds.Ids.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed; the cast of rootView is the one check not
      // covered by the null tests.
      return new ActivityBillerListBinding((ConstraintLayout) rootView, actionConfirmAllButton,
          confirmActionLayout, divider, recyclerViewBillerList, toolbar, viewBackground);
    }
    // Turns the numeric ID left in id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
