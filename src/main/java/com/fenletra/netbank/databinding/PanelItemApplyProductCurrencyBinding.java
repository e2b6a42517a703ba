/*
 * Binds a LinearLayout that holds three TextViews, a dollar sign, a currency caption and a
 * currency headline, and exposes them as fields. Both inflate overloads inflate the layout and
 * hand the root to bind, which looks up each TextView by ID. The private constructor runs only
 * when all three are found, so no field of a returned binding is null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class PanelItemApplyProductCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final TextView topFeatureCurrencyCaption;

  @NonNull
  public final TextView topFeatureCurrencyHeadline;

  private PanelItemApplyProductCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dollarSign, @NonNull TextView topFeatureCurrencyCaption,
      @NonNull TextView topFeatureCurrencyHeadline) {
    this.rootView = rootView;
    this.dollarSign = dollarSign;
    this.topFeatureCurrencyCaption = topFeatureCurrencyCaption;
    this.topFeatureCurrencyHeadline = topFeatureCurrencyHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelItemApplyProductCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelItemApplyProductCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching is done with addView below so
    // root stays the view that is bound.
    View root = inflater.inflate(NetbankResourceIds.layout.panel_item_apply_product_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelItemApplyProductCurrencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checked in the order dollar_sign, caption, headline; id is updated before each lookup, so
    // the failure message reports the one that was absent.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.dollar_sign;
      TextView dollarSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.top_feature_currency_caption;
      TextView topFeatureCurrencyCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topFeatureCurrencyCaption == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.top_feature_currency_headline;
      TextView topFeatureCurrencyHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topFeatureCurrencyHeadline == null) {
        break missingId;
      }

      // Reached only when all three TextViews exist; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PanelItemApplyProductCurrencyBinding((LinearLayout) rootView, dollarSign,
          topFeatureCurrencyCaption, topFeatureCurrencyHeadline);
    }
    // Converts the missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
