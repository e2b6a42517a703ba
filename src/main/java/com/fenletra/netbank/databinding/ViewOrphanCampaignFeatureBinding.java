/*
 * Binds a campaign feature row, a text view and a group of three figure text views inside a
 * LinearLayout root, to typed fields. inflate creates the view and passes it to bind. bind looks
 * up five children in a fixed order and takes the root itself as featureRootLayout, either
 * returning a fully populated binding or throwing NullPointerException naming the first missing
 * view. Fields are assigned once in the private constructor, and only bind calls it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewOrphanCampaignFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featureFiguresLayout;

  @NonNull
  public final TextView featureFiguresLeft;

  @NonNull
  public final TextView featureFiguresMiddle;

  @NonNull
  public final TextView featureFiguresRight;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout featureRootLayout;

  @NonNull
  public final TextView featureText;

  @NonNull
  public static ViewOrphanCampaignFeatureBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent and false, so the feature view comes back detached without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrphanCampaignFeatureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that the feature root, not the parent, is returned and bound;
    // attaching happens by hand below and requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(NetbankResourceIds.layout.view_orphan_campaign_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewOrphanCampaignFeatureBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout featureFiguresLayout,
      @NonNull final TextView featureFiguresLeft,
      @NonNull final TextView featureFiguresMiddle,
      @NonNull final TextView featureFiguresRight,
      @NonNull final LinearLayout featureRootLayout,
      @NonNull final TextView featureText) {
    this.rootView = rootView;
    this.featureFiguresLayout = featureFiguresLayout;
    this.featureFiguresLeft = featureFiguresLeft;
    this.featureFiguresMiddle = featureFiguresMiddle;
    this.featureFiguresRight = featureFiguresRight;
    this.featureRootLayout = featureRootLayout;
    this.featureText = featureText;
  }

  @NonNull
  public static ViewOrphanCampaignFeatureBinding bind(@NonNull final View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the message names the first one that fails; if
      // feature_figures_layout and feature_text are both missing, it names feature_figures_layout.
      id = NetbankResourceIds.ViewIdResources.feature_figures_layout;
      // The type is inferred from the variable, so a view of another class under this id throws
      // ClassCastException at this assignment.
      final LinearLayout featureFiguresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureFiguresLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.feature_figures_left;
      final TextView featureFiguresLeft = ViewBindings.findChildViewById(rootView, id);
      if (featureFiguresLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.feature_figures_middle;
      final TextView featureFiguresMiddle = ViewBindings.findChildViewById(rootView, id);
      if (featureFiguresMiddle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.feature_figures_right;
      final TextView featureFiguresRight = ViewBindings.findChildViewById(rootView, id);
      if (featureFiguresRight == null) {
        break missingId;
      }

      // The root is cast between lookups without touching id, so a root that is not a LinearLayout
      // throws ClassCastException here, before feature_text is checked; if featureText is then
      // missing, id still names feature_text.
      final LinearLayout featureRootLayout = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.feature_text;
      final TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as featureRootLayout, so both fields
      // refer to the same view.
      return new ViewOrphanCampaignFeatureBinding((LinearLayout) rootView, featureFiguresLayout,
          featureFiguresLeft, featureFiguresMiddle, featureFiguresRight, featureRootLayout,
          featureText);
    }
    // Only reachable through a break, so id names the child whose lookup returned null;
    // getResourceName converts it to the text in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
