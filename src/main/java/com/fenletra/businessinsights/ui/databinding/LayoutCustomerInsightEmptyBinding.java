/*
 * Wraps the layout_customer_insight_empty layout: a ConstraintLayout root, also exposed as
 * nonMerchantEmptyContainer, with an icon, a subtitle and a title as required children. bind casts
 * the root, then looks up the icon, subtitle and title in that order. The first child that is not
 * found ends the lookup, and its resource name goes into a NullPointerException. Only when all
 * three are present is the binding constructed, so its fields are never null.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;

public final class LayoutCustomerInsightEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nonMerchantEmptyContainer;

  @NonNull
  public final ImageView nonMerchantEmptyIcon;

  @NonNull
  public final Text14SecondaryCenter nonMerchantEmptySubTitle;

  @NonNull
  public final Text20EmphasisCenter nonMerchantEmptyTitle;

  private LayoutCustomerInsightEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nonMerchantEmptyContainer,
      @NonNull ImageView nonMerchantEmptyIcon,
      @NonNull Text14SecondaryCenter nonMerchantEmptySubTitle,
      @NonNull Text20EmphasisCenter nonMerchantEmptyTitle) {
    this.rootView = rootView;
    this.nonMerchantEmptyContainer = nonMerchantEmptyContainer;
    this.nonMerchantEmptyIcon = nonMerchantEmptyIcon;
    this.nonMerchantEmptySubTitle = nonMerchantEmptySubTitle;
    this.nonMerchantEmptyTitle = nonMerchantEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerInsightEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerInsightEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the following step; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_customer_insight_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerInsightEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as nonMerchantEmptyContainer, so a root that is not a ConstraintLayout
      // fails here before any child lookup.
      ConstraintLayout nonMerchantEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.nonMerchantEmptyIcon;
      ImageView nonMerchantEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantEmptyIcon == null) {
        break missingId;
      }

      id = R.id.nonMerchantEmptySubTitle;
      // Lookup order fixes which id is reported. If both the subtitle and the title are absent,
      // the break happens here with id set to R.id.nonMerchantEmptySubTitle, so only the subtitle
      // is named.
      Text14SecondaryCenter nonMerchantEmptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.nonMerchantEmptyTitle;
      // Reaching this point means the icon and subtitle were both found; only the title can still
      // be missing.
      Text20EmphasisCenter nonMerchantEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantEmptyTitle == null) {
        break missingId;
      }

      return new LayoutCustomerInsightEmptyBinding((ConstraintLayout) rootView,
          nonMerchantEmptyContainer, nonMerchantEmptyIcon, nonMerchantEmptySubTitle,
          nonMerchantEmptyTitle);
    }
    // The int id is turned into its package:type/name form so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
