/*
 * Binds the view_item_points_boost_transaction layout: a ConstraintLayout row with an amount text,
 * a description text and a divider. inflate creates the layout and passes its root to bind, which
 * finds the three children in order and builds the binding. FragmentPointsBoostBinding also calls
 * bind directly on its included transaction container.
 */
package com.fenletra.creditcardawards.pointsboost.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.creditcardawards.pointsboost.ui.UiResourceIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14MediumRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemPointsBoostTransactionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14MediumRight amountText;

  public final Text14SecondaryLeft descriptionText;

  public final Divider divider;

  private ViewItemPointsBoostTransactionBinding(ConstraintLayout rootView,
      Text14MediumRight amountText, Text14SecondaryLeft descriptionText,
      Divider divider) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewItemPointsBoostTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemPointsBoostTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the root is added afterwards only when attachToParent
    // is true. In that case parent must not be null.
    View root = inflater.inflate(UiResourceIds.layout.view_item_points_boost_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemPointsBoostTransactionBinding bind(View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id always holds the last id tried. For example, if descriptionText is missing, amountText is
    // found, id becomes descriptionText's id, the break fires, and the exception names that id.
    missingId: {
      id = UiResourceIds.ViewIds.amountText;
      Text14MediumRight amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = UiResourceIds.ViewIds.descriptionText;
      Text14SecondaryLeft descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = UiResourceIds.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewItemPointsBoostTransactionBinding((ConstraintLayout) rootView, amountText,
          descriptionText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
