/*
 * Wraps an inflated placeholder layout whose root is a FrameLayout and exposes the seven
 * PlaceholderText views under it as public final fields. Either inflate overload leads to bind,
 * which looks up each view by id and builds the binding only when all seven exist. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first missing id. The object
 * holds nothing but these references.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class ItemApplicationCalendaringPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderText appStatusAmountTitle;

  @NonNull
  public final PlaceholderText appStatusAmountValueTitle;

  @NonNull
  public final PlaceholderText appStatusButton;

  @NonNull
  public final PlaceholderText appStatusDescriptionTitle;

  @NonNull
  public final PlaceholderText appStatusExpiryTitle;

  @NonNull
  public final PlaceholderText appStatusExpiryValueTitle;

  @NonNull
  public final PlaceholderText appStatusPreapprovalTitle;

  /**
   * Private, so every instance comes from bind with all seven views already checked to be
   * non-null.
   */
  private ItemApplicationCalendaringPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholderText appStatusAmountTitle,
      @NonNull PlaceholderText appStatusAmountValueTitle, @NonNull PlaceholderText appStatusButton,
      @NonNull PlaceholderText appStatusDescriptionTitle,
      @NonNull PlaceholderText appStatusExpiryTitle,
      @NonNull PlaceholderText appStatusExpiryValueTitle,
      @NonNull PlaceholderText appStatusPreapprovalTitle) {
    this.rootView = rootView;
    this.appStatusAmountTitle = appStatusAmountTitle;
    this.appStatusAmountValueTitle = appStatusAmountValueTitle;
    this.appStatusButton = appStatusButton;
    this.appStatusDescriptionTitle = appStatusDescriptionTitle;
    this.appStatusExpiryTitle = appStatusExpiryTitle;
    this.appStatusExpiryValueTitle = appStatusExpiryValueTitle;
    this.appStatusPreapprovalTitle = appStatusPreapprovalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root carries no container LayoutParams until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemApplicationCalendaringPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationCalendaringPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the placeholder's own root rather than
    // the parent; the parent only shapes LayoutParams, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_application_calendaring_placeholder, parent, false);
    // If attachToParent is true and parent is null, the call fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationCalendaringPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The seven ids are checked in declaration order and the first null breaks out. For example,
    // if appStatusButton and appStatusExpiryTitle were both absent, id would hold
    // appStatusButton's id and only that view would be reported.
    missingId: {
      id = R.id.appStatusAmountTitle;
      // A view found under this id but not of class PlaceholderText throws ClassCastException at
      // this assignment instead of being reported as missing.
      PlaceholderText appStatusAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (appStatusAmountTitle == null) {
        break missingId;
      }

      id = R.id.appStatusAmountValueTitle;
      PlaceholderText appStatusAmountValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (appStatusAmountValueTitle == null) {
        break missingId;
      }

      id = R.id.appStatusButton;
      PlaceholderText appStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (appStatusButton == null) {
        break missingId;
      }

      id = R.id.appStatusDescriptionTitle;
      PlaceholderText appStatusDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (appStatusDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.appStatusExpiryTitle;
      PlaceholderText appStatusExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (appStatusExpiryTitle == null) {
        break missingId;
      }

      id = R.id.appStatusExpiryValueTitle;
      PlaceholderText appStatusExpiryValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (appStatusExpiryValueTitle == null) {
        break missingId;
      }

      id = R.id.appStatusPreapprovalTitle;
      PlaceholderText appStatusPreapprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (appStatusPreapprovalTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups pass, so a root of another class
      // surfaces here as ClassCastException.
      return new ItemApplicationCalendaringPlaceholderBinding((FrameLayout) rootView,
          appStatusAmountTitle, appStatusAmountValueTitle, appStatusButton,
          appStatusDescriptionTitle, appStatusExpiryTitle, appStatusExpiryValueTitle,
          appStatusPreapprovalTitle);
    }
    // id still holds the lookup that returned null, so the message names exactly one view, the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
