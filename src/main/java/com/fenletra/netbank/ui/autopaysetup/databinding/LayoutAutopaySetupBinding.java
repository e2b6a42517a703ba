/*
 * Wraps the autopay setup layout as a view binding: it inflates layout_autopay_setup and holds its
 * six required child views in final fields for the screen's code. Both inflate overloads end in
 * bind, which looks up each view in a fixed order and fails on the first one that is absent.
 * getRoot returns the ConstraintLayout that bind was given.
 */
package com.fenletra.netbank.ui.autopaysetup.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.netbank.ui.autopaysetup.AutoPaySetupResources;

public final class LayoutAutopaySetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoPayLogo;

  @NonNull
  public final LinearLayout autopayContentLayout;

  @NonNull
  public final TextView saveMonthlyFeeView;

  @NonNull
  public final TextView setupAutopayMsgView;

  @NonNull
  public final ButtonActionDefaultCenter setupButton;

  @NonNull
  public final TextView setupStatementMsgView;

  /**
   * Private, so bind is the only way to build an instance, and every instance has all six views
   * non-null.
   */
  private LayoutAutopaySetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoPayLogo, @NonNull LinearLayout autopayContentLayout,
      @NonNull TextView saveMonthlyFeeView, @NonNull TextView setupAutopayMsgView,
      @NonNull ButtonActionDefaultCenter setupButton, @NonNull TextView setupStatementMsgView) {
    this.rootView = rootView;
    this.autoPayLogo = autoPayLogo;
    this.autopayContentLayout = autopayContentLayout;
    this.saveMonthlyFeeView = saveMonthlyFeeView;
    this.setupAutopayMsgView = setupAutopayMsgView;
    this.setupButton = setupButton;
    this.setupStatementMsgView = setupStatementMsgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout params
    // against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for layout params, and attaching happens via addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AutoPaySetupResources.layout.layout_autopay_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopaySetupBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      // Each lookup first stores its ID in id; a null result breaks out of the block and skips the
      // constructor call.
      id = AutoPaySetupResources.ViewIds.autoPayLogo;
      ImageView autoPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (autoPayLogo == null) {
        break missingId;
      }

      id = AutoPaySetupResources.ViewIds.autopayContentLayout;
      LinearLayout autopayContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopayContentLayout == null) {
        break missingId;
      }

      id = AutoPaySetupResources.ViewIds.saveMonthlyFeeView;
      TextView saveMonthlyFeeView = ViewBindings.findChildViewById(rootView, id);
      if (saveMonthlyFeeView == null) {
        break missingId;
      }

      id = AutoPaySetupResources.ViewIds.setupAutopayMsgView;
      TextView setupAutopayMsgView = ViewBindings.findChildViewById(rootView, id);
      if (setupAutopayMsgView == null) {
        break missingId;
      }

      id = AutoPaySetupResources.ViewIds.setupButton;
      ButtonActionDefaultCenter setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      id = AutoPaySetupResources.ViewIds.setupStatementMsgView;
      TextView setupStatementMsgView = ViewBindings.findChildViewById(rootView, id);
      if (setupStatementMsgView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout. Any other view type
      // throws ClassCastException here, even when all six children exist.
      return new LayoutAutopaySetupBinding((ConstraintLayout) rootView, autoPayLogo,
          autopayContentLayout, saveMonthlyFeeView, setupAutopayMsgView, setupButton,
          setupStatementMsgView);
    }
    // Converts the numeric ID into its resource name, so the exception names the missing view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
