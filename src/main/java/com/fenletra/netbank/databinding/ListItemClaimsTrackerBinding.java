/*
 * Binds the claims tracker list item layout, whose root is a ConstraintLayout. The layout has an
 * arrow image, two Guidelines, and text views for the description, incident date and claim number
 * with their labels. The inflate overloads inflate it, optionally add it to a parent, and pass the
 * root to bind. bind finds the eight children in order, and the root also serves as
 * claimTrackerLayout. The first child that is absent stops binding with a NullPointerException
 * naming its resource.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemClaimsTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView claimDescription;

  @NonNull
  public final TextView claimIncidentDate;

  @NonNull
  public final TextView claimIncidentDateLabel;

  @NonNull
  public final TextView claimNumber;

  @NonNull
  public final TextView claimNumberLabel;

  @NonNull
  public final ConstraintLayout claimTrackerLayout;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Private; it is reached only from bind, with all eight children found. claimTrackerLayout is
   * passed the same object as rootView.
   */
  private ListItemClaimsTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull Guideline centerGuideline, @NonNull TextView claimDescription,
      @NonNull TextView claimIncidentDate, @NonNull TextView claimIncidentDateLabel,
      @NonNull TextView claimNumber, @NonNull TextView claimNumberLabel,
      @NonNull ConstraintLayout claimTrackerLayout, @NonNull Guideline leftGuideline) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.centerGuideline = centerGuideline;
    this.claimDescription = claimDescription;
    this.claimIncidentDate = claimIncidentDate;
    this.claimIncidentDateLabel = claimIncidentDateLabel;
    this.claimNumber = claimNumber;
    this.claimNumberLabel = claimNumberLabel;
    this.claimTrackerLayout = claimTrackerLayout;
    this.leftGuideline = leftGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClaimsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClaimsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated item view is returned, not the parent. Any attaching
    // is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_claims_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClaimsTrackerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The order matters when several views are absent. If claimNumber and leftGuideline are both
    // absent, claimNumber is tried first, so the message names claimNumber.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.claimDescription;
      TextView claimDescription = ViewBindings.findChildViewById(rootView, id);
      if (claimDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.claimIncidentDate;
      TextView claimIncidentDate = ViewBindings.findChildViewById(rootView, id);
      if (claimIncidentDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.claimIncidentDateLabel;
      TextView claimIncidentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (claimIncidentDateLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.claimNumber;
      TextView claimNumber = ViewBindings.findChildViewById(rootView, id);
      if (claimNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.claimNumberLabel;
      TextView claimNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (claimNumberLabel == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException only after the first seven children are found. If one of them is
      // absent, the NullPointerException comes first.
      ConstraintLayout claimTrackerLayout = (ConstraintLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      return new ListItemClaimsTrackerBinding((ConstraintLayout) rootView, arrow, centerGuideline,
          claimDescription, claimIncidentDate, claimIncidentDateLabel, claimNumber, claimNumberLabel,
          claimTrackerLayout, leftGuideline);
    }
    // getResourceName yields a package:type/entry name for the last ID assigned, which is the ID
    // of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
