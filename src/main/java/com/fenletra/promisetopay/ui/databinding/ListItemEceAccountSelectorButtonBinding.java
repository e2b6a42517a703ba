/*
 * Wraps a list_item_ece_account_selector_button layout with a ConstraintLayout root and one
 * emphasis button bound as continueButton. bind finds that button by id and either builds the
 * binding or throws, naming the missing id.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.promisetopay.ui.R;

public final class ListItemEceAccountSelectorButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the resource entry continue_button, so a failure message names that entry rather
   * than this field.
   */
  @NonNull
  public final ButtonActionSmallEmphasisCenter continueButton;

  private ListItemEceAccountSelectorButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallEmphasisCenter continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEceAccountSelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEceAccountSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters. Because attach is false, the inflater
    // returns the inflated root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.list_item_ece_account_selector_button, parent, false);
    // A true flag adds the root to parent here and needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEceAccountSelectorButtonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.continue_button;
      ButtonActionSmallEmphasisCenter continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // button is found.
      return new ListItemEceAccountSelectorButtonBinding((ConstraintLayout) rootView,
          continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
