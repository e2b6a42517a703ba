/*
 * Binds the view_holder_awards_hub_points_display layout, a LinearLayout root with an icon and a
 * points text, to final typed fields. inflate builds the tree and calls bind. bind requires both
 * children, looked up in the order loyalty_icon then points_text, and reports the first absent one
 * by resource name.
 */
package com.fenletra.netbank.databinding;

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

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderAwardsHubPointsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public static ViewHolderAwardsHubPointsDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsHubPointsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_hub_points_display, parent, false);
    // Attaching by hand after inflating with attachToRoot false lets the method return the
    // inflated root rather than the parent. A true flag with a null parent throws
    // NullPointerException here.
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

  private ViewHolderAwardsHubPointsDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loyaltyIcon, @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.loyaltyIcon = loyaltyIcon;
    this.pointsText = pointsText;
  }

  @NonNull
  public static ViewHolderAwardsHubPointsDisplayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks out with id still set to
    // the id just searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ViewHolderAwardsHubPointsDisplayBinding((LinearLayout) rootView, loyaltyIcon,
          pointsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
