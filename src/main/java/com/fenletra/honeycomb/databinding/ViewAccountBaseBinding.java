/*
 * Gives typed access to the view_account_base layout: a ConstraintLayout root holding an available
 * funds text, an identifier text, a name text, a pictogram image and a text guideline. inflate
 * produces the tree, and bind looks up all five children by id in a fixed order. bind throws a
 * NullPointerException for the first one missing, and the guideline is required like the others.
 * The private constructor only stores what bind found, so the fields are never null.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewAccountBaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14EmphasisRight accountAvailableFundsView;

  public final Text14SecondaryLeft accountIdentifierView;

  public final Text16EmphasisLeft accountNameView;

  public final AppCompatImageView accountPictogramView;

  /**
   * A Guideline is a View, so bind finds it by id like the other children.
   */
  public final Guideline accountTextGuideLine;

  private ViewAccountBaseBinding(ConstraintLayout rootView,
      Text14EmphasisRight accountAvailableFundsView, Text14SecondaryLeft accountIdentifierView,
      Text16EmphasisLeft accountNameView, AppCompatImageView accountPictogramView,
      Guideline accountTextGuideLine) {
    this.rootView = rootView;
    this.accountAvailableFundsView = accountAvailableFundsView;
    this.accountIdentifierView = accountIdentifierView;
    this.accountNameView = accountNameView;
    this.accountPictogramView = accountPictogramView;
    this.accountTextGuideLine = accountTextGuideLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewAccountBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAccountBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below when attachToParent
    // is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_account_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountBaseBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The checks run funds, identifier, name, pictogram, guideline. For example, if only the
      // pictogram and the guideline are missing, id is R.id.accountPictogramView when the block
      // breaks.
      id = R.id.accountAvailableFundsView;
      Text14EmphasisRight accountAvailableFundsView = ViewBindings.findChildViewById(rootView, id);
      if (accountAvailableFundsView == null) {
        break missingId;
      }

      id = R.id.accountIdentifierView;
      Text14SecondaryLeft accountIdentifierView = ViewBindings.findChildViewById(rootView, id);
      if (accountIdentifierView == null) {
        break missingId;
      }

      id = R.id.accountNameView;
      Text16EmphasisLeft accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.accountPictogramView;
      AppCompatImageView accountPictogramView = ViewBindings.findChildViewById(rootView, id);
      if (accountPictogramView == null) {
        break missingId;
      }

      id = R.id.accountTextGuideLine;
      Guideline accountTextGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (accountTextGuideLine == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once the five children are found.
      return new ViewAccountBaseBinding((ConstraintLayout) rootView, accountAvailableFundsView,
          accountIdentifierView, accountNameView, accountPictogramView, accountTextGuideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
