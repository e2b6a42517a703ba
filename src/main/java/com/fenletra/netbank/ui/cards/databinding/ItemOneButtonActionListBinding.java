/*
 * Wraps the inflated one-button action list row, exposing its action button and its single label
 * as typed fields beside the root layout. Both inflate overloads inflate the row layout and pass
 * the root to bind. bind looks each child up by id and builds the binding only when every one is
 * found; otherwise it throws, naming the first missing view.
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
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.cards.CardsResources;

public final class ItemOneButtonActionListBinding implements ViewBinding {
  @NonNull
  public final ButtonActionEmphasisCenter buttonAction;

  @NonNull
  public final Text16Left labelViewSingle;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemOneButtonActionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter buttonAction, @NonNull Text16Left labelViewSingle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.labelViewSingle = labelViewSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneButtonActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent set to false, so the parent only supplies layout params, then
   * adds the view itself when asked. A true flag with a null parent therefore fails at addView.
   */
  @NonNull
  public static ItemOneButtonActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CardsResources.layout.item_one_button_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneButtonActionListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set, so only the first missing
    // view is reported. For example, with button_action found and labelViewSingle absent, the
    // message names labelViewSingle.
    missingId: {
      id = CardsResources.ViewIds.button_action;
      ButtonActionEmphasisCenter buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.labelViewSingle;
      Text16Left labelViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (labelViewSingle == null) {
        break missingId;
      }
      // Reached only when both lookups succeed; the root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ItemOneButtonActionListBinding((ConstraintLayout) rootView, buttonAction,
          labelViewSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
