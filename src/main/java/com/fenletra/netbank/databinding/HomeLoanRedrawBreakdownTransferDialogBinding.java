/*
 * Holds typed references to the views of the home loan redraw transfer dialog layout, whose root
 * is a ScrollView. Both inflate overloads end in bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up all eight child views in a fixed order and builds
 * the instance through the private constructor only when every lookup succeeds. After that the
 * object just keeps these references, and getRoot returns the scroll view.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class HomeLoanRedrawBreakdownTransferDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which keeps the ScrollView type for callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout redrawTransferDialogButtonWrapper;

  @NonNull
  public final ButtonActionDefaultCenter redrawTransferDialogCancel;

  @NonNull
  public final Checkbox redrawTransferDialogCheckbox;

  @NonNull
  public final ButtonActionDefaultCenter redrawTransferDialogConfirm;

  @NonNull
  public final Text16Left redrawTransferDialogDescription;

  @NonNull
  public final Divider redrawTransferDialogDivider;

  @NonNull
  public final AppCompatImageView redrawTransferDialogIcon;

  @NonNull
  public final Text24EmphasisLeft redrawTransferDialogTitle;

  /**
   * Private, so an instance can only come from bind, which calls this after every lookup has
   * returned a non-null view; every field therefore refers to a real view for the object's
   * lifetime.
   */
  private HomeLoanRedrawBreakdownTransferDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout redrawTransferDialogButtonWrapper,
      @NonNull ButtonActionDefaultCenter redrawTransferDialogCancel,
      @NonNull Checkbox redrawTransferDialogCheckbox,
      @NonNull ButtonActionDefaultCenter redrawTransferDialogConfirm,
      @NonNull Text16Left redrawTransferDialogDescription,
      @NonNull Divider redrawTransferDialogDivider,
      @NonNull AppCompatImageView redrawTransferDialogIcon,
      @NonNull Text24EmphasisLeft redrawTransferDialogTitle) {
    this.rootView = rootView;
    this.redrawTransferDialogButtonWrapper = redrawTransferDialogButtonWrapper;
    this.redrawTransferDialogCancel = redrawTransferDialogCancel;
    this.redrawTransferDialogCheckbox = redrawTransferDialogCheckbox;
    this.redrawTransferDialogConfirm = redrawTransferDialogConfirm;
    this.redrawTransferDialogDescription = redrawTransferDialogDescription;
    this.redrawTransferDialogDivider = redrawTransferDialogDivider;
    this.redrawTransferDialogIcon = redrawTransferDialogIcon;
    this.redrawTransferDialogTitle = redrawTransferDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoanRedrawBreakdownTransferDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is not attached anywhere, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoanRedrawBreakdownTransferDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(NetbankResourceIds.layout.home_loan_redraw_breakdown_transfer_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoanRedrawBreakdownTransferDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding that view's id,
    // and reaching the return inside means all views were found. Lookups run in the listed order,
    // so when several views are absent the earliest one checked is the one reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogButtonWrapper;
      LinearLayout redrawTransferDialogButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogButtonWrapper == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogCancel;
      ButtonActionDefaultCenter redrawTransferDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogCancel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogCheckbox;
      Checkbox redrawTransferDialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogCheckbox == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogConfirm;
      ButtonActionDefaultCenter redrawTransferDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogConfirm == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogDescription;
      Text16Left redrawTransferDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogDivider;
      Divider redrawTransferDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogIcon;
      AppCompatImageView redrawTransferDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawTransferDialogTitle;
      Text24EmphasisLeft redrawTransferDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (redrawTransferDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a ScrollView
      // throws ClassCastException here rather than the missing-view error.
      return new HomeLoanRedrawBreakdownTransferDialogBinding((ScrollView) rootView,
          redrawTransferDialogButtonWrapper, redrawTransferDialogCancel,
          redrawTransferDialogCheckbox, redrawTransferDialogConfirm,
          redrawTransferDialogDescription, redrawTransferDialogDivider, redrawTransferDialogIcon,
          redrawTransferDialogTitle);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout without
    // the checkbox stops at the third lookup and reports the checkbox id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
