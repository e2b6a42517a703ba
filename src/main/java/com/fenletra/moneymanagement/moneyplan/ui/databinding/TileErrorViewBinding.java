/*
 * Gives typed access to the tile_error_view layout. Its ConstraintLayout root doubles as errorView
 * and holds a title text view and a description text view. inflate goes through bind, which finds
 * the two text views by id and throws, naming the first one that is missing.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;

public final class TileErrorViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so getRoot and errorView return the same view.
   */
  public final ConstraintLayout errorView;

  public final Text14SecondaryLeft messageDescription;

  public final Text16EmphasisLeft messageTitle;

  public static TileErrorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TileErrorViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(MoneyPlanResources.layout.tile_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TileErrorViewBinding(ConstraintLayout rootView,
      ConstraintLayout errorView, Text14SecondaryLeft messageDescription,
      Text16EmphasisLeft messageTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.messageDescription = messageDescription;
    this.messageTitle = messageTitle;
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any missing-view check runs.
   */
  public static TileErrorViewBinding bind(View rootView) {
    // The root view is also the error view.
    ConstraintLayout errorView = (ConstraintLayout) rootView;

    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // messageDescription is checked before messageTitle, so when both are absent the message names
    // messageDescription's id.
    missingId: {
      id = MoneyPlanResources.Id.messageDescription;
      Text14SecondaryLeft messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = MoneyPlanResources.Id.messageTitle;
      Text16EmphasisLeft messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new TileErrorViewBinding((ConstraintLayout) rootView, errorView, messageDescription,
          messageTitle);
    }
    // Runs only after a break; getResourceName turns the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
