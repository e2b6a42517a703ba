/*
 * Binds view_holdings_holding, a ConstraintLayout row with two images, four texts and a divider,
 * into a binding whose fields are fixed once it is built. inflate creates the view and passes it
 * to bind. bind searches rootView's descendants for each of the seven ids in order and throws,
 * naming the first one it cannot find.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewHoldingsHoldingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  /**
   * ivChevronForward and ivHolding are both ImageView, so in bind only their ids tell them apart.
   */
  @NonNull
  public final ImageView ivChevronForward;

  @NonNull
  public final ImageView ivHolding;

  @NonNull
  public final Text14Left txtHoldingName;

  @NonNull
  public final Text14SecondaryLeft txtHoldingPocketName;

  @NonNull
  public final Text16EmphasisLeft txtHoldingValue;

  @NonNull
  public final Text14SecondaryLeft txtHoldingValueChange;

  /**
   * Private and called only from bind, so every field is non-null once an instance exists.
   */
  private ViewHoldingsHoldingBinding(@NonNull ConstraintLayout rootView, @NonNull Divider divider,
      @NonNull ImageView ivChevronForward, @NonNull ImageView ivHolding,
      @NonNull Text14Left txtHoldingName, @NonNull Text14SecondaryLeft txtHoldingPocketName,
      @NonNull Text16EmphasisLeft txtHoldingValue,
      @NonNull Text14SecondaryLeft txtHoldingValueChange) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivChevronForward = ivChevronForward;
    this.ivHolding = ivHolding;
    this.txtHoldingName = txtHoldingName;
    this.txtHoldingPocketName = txtHoldingPocketName;
    this.txtHoldingValue = txtHoldingValue;
    this.txtHoldingValueChange = txtHoldingValueChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldingsHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoldingsHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this row's root even when attaching, and parent must be
    // non-null in that case for addView.
    View root = inflater.inflate(R.layout.view_holdings_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoldingsHoldingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup is limited to this row's subtree, so the same divider id used in other layouts
      // does not interfere.
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivChevronForward;
      ImageView ivChevronForward = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronForward == null) {
        break missingId;
      }

      id = R.id.ivHolding;
      ImageView ivHolding = ViewBindings.findChildViewById(rootView, id);
      if (ivHolding == null) {
        break missingId;
      }

      id = R.id.txtHoldingName;
      Text14Left txtHoldingName = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldingName == null) {
        break missingId;
      }

      id = R.id.txtHoldingPocketName;
      Text14SecondaryLeft txtHoldingPocketName = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldingPocketName == null) {
        break missingId;
      }

      id = R.id.txtHoldingValue;
      Text16EmphasisLeft txtHoldingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldingValue == null) {
        break missingId;
      }

      id = R.id.txtHoldingValueChange;
      // This is the last lookup; if only this view is missing, the message ends with
      // id/txtHoldingValueChange.
      Text14SecondaryLeft txtHoldingValueChange = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldingValueChange == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewHoldingsHoldingBinding((ConstraintLayout) rootView, divider, ivChevronForward,
          ivHolding, txtHoldingName, txtHoldingPocketName, txtHoldingValue, txtHoldingValueChange);
    }
    // Reached only through a break, with id naming the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
