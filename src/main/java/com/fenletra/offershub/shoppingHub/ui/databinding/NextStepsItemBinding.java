/*
 * Binds the next_steps_item layout, with a ConstraintLayout root, to a NumericBlackRoundTextView
 * and a Text16Left text view. Callers inflate through the overloads or pass an existing view to
 * bind. bind finds number first, then numberedTextView, and returns the binding only when both are
 * present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.widget.NumericBlackRoundTextView;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class NextStepsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind casts the found view to NumericBlackRoundTextView, so the layout must declare that type
   * under this id.
   */
  public final NumericBlackRoundTextView number;

  public final Text16Left numberedTextView;

  private NextStepsItemBinding(ConstraintLayout rootView,
      NumericBlackRoundTextView number, Text16Left numberedTextView) {
    this.rootView = rootView;
    this.number = number;
    this.numberedTextView = numberedTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NextStepsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NextStepsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually below, so root is the layout's own root view, which
    // bind requires.
    View root = inflater.inflate(ShoppingHubResources.layout.next_steps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NextStepsItemBinding bind(View rootView) {
    // Declared outside the labelled block so the error path after it can read the last id tried.
    int id;
    missingId: {
      id = ViewIdentifiers.number;
      NumericBlackRoundTextView number = (NumericBlackRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = ViewIdentifiers.numberedTextView;
      Text16Left numberedTextView = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (numberedTextView == null) {
        break missingId;
      }

      return new NextStepsItemBinding((ConstraintLayout) rootView, number, numberedTextView);
    }
    // For example, with number present but numberedTextView absent, id holds numberedTextView when
    // this runs, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
