/*
 * Binds view_holding_details, a LinearLayout containing an action button and a RecyclerView, into
 * an object whose final fields point at those views. inflate creates the layout, optionally
 * attaches it and hands it to bind. bind alone builds instances, and it rejects a layout that
 * lacks either child.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewHoldingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft buttonHoldingOverviewAction;

  /**
   * Only the reference is stored; nothing here sets the RecyclerView's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvHoldingValues;

  private ViewHoldingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleLeft buttonHoldingOverviewAction,
      @NonNull RecyclerView rvHoldingValues) {
    this.rootView = rootView;
    this.buttonHoldingOverviewAction = buttonHoldingOverviewAction;
    this.rvHoldingValues = rvHoldingValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoldingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's root rather than
    // parent. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holding_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoldingDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonHoldingOverviewAction;
      // A null result sends control to the throw with id still holding this button's id.
      ButtonActionSubtleLeft buttonHoldingOverviewAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonHoldingOverviewAction == null) {
        break missingId;
      }

      id = R.id.rvHoldingValues;
      RecyclerView rvHoldingValues = ViewBindings.findChildViewById(rootView, id);
      if (rvHoldingValues == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ViewHoldingDetailsBinding((LinearLayout) rootView, buttonHoldingOverviewAction,
          rvHoldingValues);
    }
    // Resolves the failing id to its full resource name for the message, so a missing list is
    // reported by a name ending in id/rvHoldingValues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
