/*
 * Binds a LinearLayout panel item that shows a rate: an inner LinearLayout plus three TextViews
 * named caption, header big number and header small text. Both inflate overloads inflate the
 * layout and call bind, which looks up the inner layout first, then the three TextViews, and
 * throws naming the first ID not found. Every lookup must succeed before the private constructor
 * runs, so each field of a returned binding refers to a view in the inflated tree.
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

public final class PanelItemApplyProductRateAnnumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root; findChildViewById searches the root's children, so this never
   * matches rootView itself.
   */
  @NonNull
  public final LinearLayout interestRateView;

  @NonNull
  public final TextView panelItemApplyProductRateAnnumCaption;

  @NonNull
  public final TextView panelItemApplyProductRateAnnumHeaderBigNumber;

  @NonNull
  public final TextView panelItemApplyProductRateAnnumHeaderSmallText;

  private PanelItemApplyProductRateAnnumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout interestRateView,
      @NonNull TextView panelItemApplyProductRateAnnumCaption,
      @NonNull TextView panelItemApplyProductRateAnnumHeaderBigNumber,
      @NonNull TextView panelItemApplyProductRateAnnumHeaderSmallText) {
    this.rootView = rootView;
    this.interestRateView = interestRateView;
    this.panelItemApplyProductRateAnnumCaption = panelItemApplyProductRateAnnumCaption;
    this.panelItemApplyProductRateAnnumHeaderBigNumber = panelItemApplyProductRateAnnumHeaderBigNumber;
    this.panelItemApplyProductRateAnnumHeaderSmallText = panelItemApplyProductRateAnnumHeaderSmallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelItemApplyProductRateAnnumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the panel is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelItemApplyProductRateAnnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching happens with addView below so
    // root, not parent, reaches bind.
    View root = inflater.inflate(NetbankResourceIds.layout.panel_item_apply_product_rate_annum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelItemApplyProductRateAnnumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order inner layout, caption, big number, small text; id is updated before
    // each, so after a break it holds the ID of the first view missing.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.interest_rate_view;
      LinearLayout interestRateView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (interestRateView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.panel_item_apply_product_rate_annum_caption;
      TextView panelItemApplyProductRateAnnumCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelItemApplyProductRateAnnumCaption == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.panel_item_apply_product_rate_annum_header_big_number;
      TextView panelItemApplyProductRateAnnumHeaderBigNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelItemApplyProductRateAnnumHeaderBigNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.panel_item_apply_product_rate_annum_header_small_text;
      TextView panelItemApplyProductRateAnnumHeaderSmallText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelItemApplyProductRateAnnumHeaderSmallText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PanelItemApplyProductRateAnnumBinding((LinearLayout) rootView, interestRateView,
          panelItemApplyProductRateAnnumCaption, panelItemApplyProductRateAnnumHeaderBigNumber,
          panelItemApplyProductRateAnnumHeaderSmallText);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
