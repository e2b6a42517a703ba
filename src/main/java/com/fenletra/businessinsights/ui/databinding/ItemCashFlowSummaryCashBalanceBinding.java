/*
 * Binds the cash-balance card layout to typed fields: amount, title, comparison text, trend icon,
 * line graph and months container. The root is a CardView. Both inflate overloads route through
 * bind. Bind looks up six children by ID and also casts the root to fill cashBalanceCard, so that
 * field and getRoot return one object. If any lookup fails, no binding is built and the exception
 * names the first missing resource.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.view.linegraph.LineGraphView;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class ItemCashFlowSummaryCashBalanceBinding implements ViewBinding {
  /**
   * The card passed to bind; cashBalanceCard holds the same reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text24EmphasisLeft cashBalanceAmount;

  @NonNull
  public final CardView cashBalanceCard;

  @NonNull
  public final Text14Left cashBalanceComparisonDescription;

  @NonNull
  public final Text14Left cashBalanceTitle;

  @NonNull
  public final AppCompatImageView cashBalanceTrendIcon;

  @NonNull
  public final LineGraphView lineGraph;

  @NonNull
  public final LinearLayout monthsContainer;

  /**
   * rootView and cashBalanceCard are the same view, since bind passes the root for both.
   */
  private ItemCashFlowSummaryCashBalanceBinding(@NonNull CardView rootView,
      @NonNull Text24EmphasisLeft cashBalanceAmount, @NonNull CardView cashBalanceCard,
      @NonNull Text14Left cashBalanceComparisonDescription,
      @NonNull Text14Left cashBalanceTitle, @NonNull AppCompatImageView cashBalanceTrendIcon,
      @NonNull LineGraphView lineGraph, @NonNull LinearLayout monthsContainer) {
    this.rootView = rootView;
    this.cashBalanceAmount = cashBalanceAmount;
    this.cashBalanceCard = cashBalanceCard;
    this.cashBalanceComparisonDescription = cashBalanceComparisonDescription;
    this.cashBalanceTitle = cashBalanceTitle;
    this.cashBalanceTrendIcon = cashBalanceTrendIcon;
    this.lineGraph = lineGraph;
    this.monthsContainer = monthsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashFlowSummaryCashBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashFlowSummaryCashBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the card's layout params; attachToRoot is fixed
    // to false here.
    View root = inflater.inflate(AppResources.layout.item_cash_flow_summary_cash_balance, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent as true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashFlowSummaryCashBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Six lookups run in order. Each null result breaks out with id pointing at that view, and
    // reaching the return means every one succeeded.
    missingId: {
      id = AppResources.ViewIds.cashBalanceAmount;
      Text24EmphasisLeft cashBalanceAmount = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceAmount == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a CardView throws ClassCastException
      // here, but only after cashBalanceAmount has been found. If the amount is missing, the
      // missing-view exception comes first.
      CardView cashBalanceCard = (CardView) rootView;

      id = AppResources.ViewIds.cashBalanceComparisonDescription;
      Text14Left cashBalanceComparisonDescription = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceComparisonDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashBalanceTitle;
      Text14Left cashBalanceTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashBalanceTrendIcon;
      AppCompatImageView cashBalanceTrendIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceTrendIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lineGraph;
      // This cast needs the view under the lineGraph ID to be a LineGraphView, otherwise
      // ClassCastException is thrown rather than the missing-view error.
      LineGraphView lineGraph = (LineGraphView) ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = AppResources.ViewIds.monthsContainer;
      LinearLayout monthsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthsContainer == null) {
        break missingId;
      }

      // The root is cast again here. It already passed the same cast above, so this cannot fail at
      // this point.
      return new ItemCashFlowSummaryCashBalanceBinding((CardView) rootView, cashBalanceAmount,
          cashBalanceCard, cashBalanceComparisonDescription, cashBalanceTitle, cashBalanceTrendIcon,
          lineGraph, monthsContainer);
    }
    // For example, if the trend icon and the months container are both absent, the icon lookup
    // breaks first and the message names cashBalanceTrendIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
