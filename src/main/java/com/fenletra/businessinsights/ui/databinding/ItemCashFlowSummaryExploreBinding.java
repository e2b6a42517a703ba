/*
 * Binds the explore section layout to typed fields: a card, a LinearLayout container and a header,
 * under a ConstraintLayout root. Unlike the cash-balance binding, the card here is a child found
 * by ID, not the root. Both inflate overloads end in bind, which resolves all three children
 * before the private constructor runs. A missing child is reported by its resource name instead of
 * producing a partial binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ItemCashFlowSummaryExploreBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is separate from exploreCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView exploreCard;

  @NonNull
  public final LinearLayout exploreContainer;

  @NonNull
  public final Text20EmphasisLeft exploreHeader;

  /**
   * Private; reached only from bind after all three children were found.
   */
  private ItemCashFlowSummaryExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView exploreCard, @NonNull LinearLayout exploreContainer,
      @NonNull Text20EmphasisLeft exploreHeader) {
    this.rootView = rootView;
    this.exploreCard = exploreCard;
    this.exploreContainer = exploreContainer;
    this.exploreHeader = exploreHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashFlowSummaryExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashFlowSummaryExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; any attaching is done below.
    View root = inflater.inflate(AppResources.layout.item_cash_flow_summary_explore, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashFlowSummaryExploreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out, leaving id on that view. Any later lookups are
    // never run.
    missingId: {
      id = AppResources.ViewIds.exploreCard;
      CardView exploreCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (exploreCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exploreContainer;
      LinearLayout exploreContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exploreContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exploreHeader;
      Text20EmphasisLeft exploreHeader = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (exploreHeader == null) {
        break missingId;
      }

      // Casting the root happens after every child is found, so a root of the wrong type fails
      // here with ClassCastException.
      return new ItemCashFlowSummaryExploreBinding((ConstraintLayout) rootView, exploreCard,
          exploreContainer, exploreHeader);
    }
    // For example, if exploreCard is missing, the first lookup breaks, so the message names
    // exploreCard even if the container and header are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
