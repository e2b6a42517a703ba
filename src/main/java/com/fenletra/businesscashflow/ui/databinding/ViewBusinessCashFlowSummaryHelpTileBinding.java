/*
 * Binds the summary help tile, a title, body text and a link icon under a ConstraintLayout root.
 * The inflate methods create the tile from its layout and pass the root to bind. bind resolves the
 * body first, then the title, then the icon, and throws a NullPointerException naming the first
 * one missing. Each field matches the snake-case id used for its lookup, as
 * businessCashFlowSummaryHelpBody does with business_cash_flow_summary_help_body.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewBusinessCashFlowSummaryHelpTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft businessCashFlowSummaryHelpBody;

  @NonNull
  public final Text14EmphasisLeft businessCashFlowSummaryHelpTitle;

  @NonNull
  public final ImageView iconBusinessCashFlowSummaryHelpLink;

  private ViewBusinessCashFlowSummaryHelpTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft businessCashFlowSummaryHelpBody,
      @NonNull Text14EmphasisLeft businessCashFlowSummaryHelpTitle,
      @NonNull ImageView iconBusinessCashFlowSummaryHelpLink) {
    this.rootView = rootView;
    this.businessCashFlowSummaryHelpBody = businessCashFlowSummaryHelpBody;
    this.businessCashFlowSummaryHelpTitle = businessCashFlowSummaryHelpTitle;
    this.iconBusinessCashFlowSummaryHelpLink = iconBusinessCashFlowSummaryHelpLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessCashFlowSummaryHelpTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the tile's root receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessCashFlowSummaryHelpTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, the addView
    // call needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_business_cash_flow_summary_help_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessCashFlowSummaryHelpTileBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The body is looked up before the title, so a layout missing both reports the body's id.
      id = AppResources.ViewIds.business_cash_flow_summary_help_body;
      Text14SecondaryLeft businessCashFlowSummaryHelpBody = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (businessCashFlowSummaryHelpBody == null) {
        break missingId;
      }

      id = AppResources.ViewIds.business_cash_flow_summary_help_title;
      Text14EmphasisLeft businessCashFlowSummaryHelpTitle = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (businessCashFlowSummaryHelpTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_business_cash_flow_summary_help_link;
      ImageView iconBusinessCashFlowSummaryHelpLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBusinessCashFlowSummaryHelpLink == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tile's layout root is not a
      // ConstraintLayout.
      return new ViewBusinessCashFlowSummaryHelpTileBinding((ConstraintLayout) rootView,
          businessCashFlowSummaryHelpBody, businessCashFlowSummaryHelpTitle,
          iconBusinessCashFlowSummaryHelpLink);
    }
    // Builds the message from the resource name of the last id tried, which is the one that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
