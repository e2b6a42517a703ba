/*
 * Binds the after-hours line-item layout, a ConstraintLayout holding a guideline and a left and a
 * right text view, to typed fields. inflate builds the view tree from the layout resource, and
 * bind looks up the three children by id. Binding fails as a whole if any child is absent.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16Right;

public final class ViewLineItemAfterHoursBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final Text16Left leftText;

  public final Text16Right rightText;

  private ViewLineItemAfterHoursBinding(ConstraintLayout rootView,
      Guideline guideline, Text16Left leftText, Text16Right rightText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewLineItemAfterHoursBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLineItemAfterHoursBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching under this method's control. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.view_line_item_after_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLineItemAfterHoursBinding bind(View rootView) {
    int id;
    // Lookups run in the order guideline, left text, right text. The first missing view ends the
    // block with id still holding its resource id, which the exception turns into a readable
    // resource name.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftText;
      Text16Left leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      Text16Right rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other kind of root view throws
      // ClassCastException.
      return new ViewLineItemAfterHoursBinding((ConstraintLayout) rootView, guideline, leftText,
          rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
