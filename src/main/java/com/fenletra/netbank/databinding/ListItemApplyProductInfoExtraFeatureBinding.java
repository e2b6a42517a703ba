/*
 * Binds one extra-feature list item, a LinearLayout root holding two TextViews. The inflate
 * overloads hand the root to bind, which requires feature_blurb and then feature_header by id and
 * throws with the resource name of the first one missing. The root is exposed a second time as
 * featuresView.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemApplyProductInfoExtraFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView featureBlurb;

  public final TextView featureHeader;

  /**
   * Same object as the root: bind assigns it from rootView rather than by an id lookup.
   */
  public final LinearLayout featuresView;

  private ListItemApplyProductInfoExtraFeatureBinding(LinearLayout rootView,
      TextView featureBlurb, TextView featureHeader, LinearLayout featuresView) {
    this.rootView = rootView;
    this.featureBlurb = featureBlurb;
    this.featureHeader = featureHeader;
    this.featuresView = featuresView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemApplyProductInfoExtraFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemApplyProductInfoExtraFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params until the
    // addView below.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_apply_product_info_extra_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemApplyProductInfoExtraFeatureBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // feature_blurb is checked before feature_header, so if both are missing the error names
      // feature_blurb.
      id = NetbankResourceIds.ViewIdResources.feature_blurb;
      TextView featureBlurb = ViewBindings.findChildViewById(rootView, id);
      if (featureBlurb == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.feature_header;
      TextView featureHeader = ViewBindings.findChildViewById(rootView, id);
      if (featureHeader == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a non-LinearLayout root is
      // reported as a ClassCastException.
      LinearLayout featuresView = (LinearLayout) rootView;

      return new ListItemApplyProductInfoExtraFeatureBinding((LinearLayout) rootView, featureBlurb, featureHeader, featuresView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
