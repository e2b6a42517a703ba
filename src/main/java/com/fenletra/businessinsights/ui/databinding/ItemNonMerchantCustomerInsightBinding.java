/*
 * Binds an insight row with an icon, a title and a subtitle under a ConstraintLayout root,
 * inflated from AppResources.layout.item_non_merchant_customer_insight. bind looks up the icon,
 * then the subtitle, then the title, and builds the binding only when all three exist. The root
 * has no public field, so callers reach it through getRoot. A missing child ends in a
 * NullPointerException whose message names that child's resource.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ItemNonMerchantCustomerInsightBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView nonMerchantCustomerInsightItemIcon;

  public final Text14SecondaryLeft nonMerchantCustomerInsightItemSubTitle;

  public final Text14EmphasisLeft nonMerchantCustomerInsightItemTitle;

  private ItemNonMerchantCustomerInsightBinding(ConstraintLayout rootView,
      ImageView nonMerchantCustomerInsightItemIcon,
      Text14SecondaryLeft nonMerchantCustomerInsightItemSubTitle,
      Text14EmphasisLeft nonMerchantCustomerInsightItemTitle) {
    this.rootView = rootView;
    this.nonMerchantCustomerInsightItemIcon = nonMerchantCustomerInsightItemIcon;
    this.nonMerchantCustomerInsightItemSubTitle = nonMerchantCustomerInsightItemSubTitle;
    this.nonMerchantCustomerInsightItemTitle = nonMerchantCustomerInsightItemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNonMerchantCustomerInsightBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemNonMerchantCustomerInsightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this row rather than parent, which bind needs.
    // addView attaches it when requested, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.item_non_merchant_customer_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNonMerchantCustomerInsightBinding bind(View rootView) {
    int id;
    // Lookup order decides the reported id: if the icon and subtitle are both missing, the break
    // happens at the icon and the message names the icon.
    missingId: {
      id = AppResources.ViewIds.nonMerchantCustomerInsightItemIcon;
      ImageView nonMerchantCustomerInsightItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantCustomerInsightItemIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nonMerchantCustomerInsightItemSubTitle;
      Text14SecondaryLeft nonMerchantCustomerInsightItemSubTitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantCustomerInsightItemSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nonMerchantCustomerInsightItemTitle;
      Text14EmphasisLeft nonMerchantCustomerInsightItemTitle = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantCustomerInsightItemTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type shows
      // up as ClassCastException at this point.
      return new ItemNonMerchantCustomerInsightBinding((ConstraintLayout) rootView,
          nonMerchantCustomerInsightItemIcon, nonMerchantCustomerInsightItemSubTitle,
          nonMerchantCustomerInsightItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
