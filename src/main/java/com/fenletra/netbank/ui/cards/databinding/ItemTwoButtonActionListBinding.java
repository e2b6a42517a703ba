/*
 * Binds the two-button action list row: an emphasis button on the left, a secondary button on the
 * right, a divider, a label and a flexbox container, each held as a typed field beside the root
 * ConstraintLayout. inflate inflates the row layout and hands its root to bind. bind checks the
 * five child views in field order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.cards.CardsResources;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemTwoButtonActionListBinding implements ViewBinding {
  @NonNull
  public final ButtonActionEmphasisCenter buttonLeft;

  @NonNull
  public final ButtonActionSecondaryCenter buttonRight;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text16Left labelView;

  @NonNull
  public final FlexboxLayout spendInfo;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemTwoButtonActionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter buttonLeft,
      @NonNull ButtonActionSecondaryCenter buttonRight, @NonNull Divider divider,
      @NonNull Text16Left labelView, @NonNull FlexboxLayout spendInfo) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.divider = divider;
    this.labelView = labelView;
    this.spendInfo = spendInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoButtonActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoButtonActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // The attach happens below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(CardsResources.layout.item_two_button_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoButtonActionListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups run in a fixed order: button_left, button_right, divider, labelView, spendInfo.
    // If the first three are found but labelView is absent, id still holds labelView's id when the
    // block is left, so the error names it and spendInfo is never checked.
    missingId: {
      id = CardsResources.ViewIds.button_left;
      ButtonActionEmphasisCenter buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.button_right;
      ButtonActionSecondaryCenter buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.labelView;
      Text16Left labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.spendInfo;
      FlexboxLayout spendInfo = ViewBindings.findChildViewById(rootView, id);
      if (spendInfo == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTwoButtonActionListBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          divider, labelView, spendInfo);
    }
    // getResourceName turns the numeric id still held in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
