/*
 * Binds the spending heading layout, a ConstraintLayout root with a heading text, a month text, a
 * larger percent text and a trend icon, to typed final fields. Both inflate overloads end in bind,
 * which finds the four children by id one after another and builds the binding only if all are
 * present. A missing child stops the lookups at once and raises NullPointerException naming that
 * child's resource, so no field is ever left null. getRoot hands back the root for callers that
 * need to place it in a hierarchy.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.AppResources.ViewIds;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class ViewLeiInsightSummarySpendingHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left leiInsightSummarySpendingHeading;

  @NonNull
  public final Text14EmphasisLeft leiInsightSummarySpendingMonth;

  @NonNull
  public final Text24EmphasisLeft leiInsightSummarySpendingPercent;

  @NonNull
  public final AppCompatImageView leiInsightSummarySpendingTrendIcon;

  @NonNull
  public static ViewLeiInsightSummarySpendingHeadingBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeiInsightSummarySpendingHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the ConstraintLayout root rather than
    // parent. A given parent still shapes the root's layout params.
    View root = inflater.inflate(AppResources.layout.view_lei_insight_summary_spending_heading, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewLeiInsightSummarySpendingHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left leiInsightSummarySpendingHeading,
      @NonNull Text14EmphasisLeft leiInsightSummarySpendingMonth,
      @NonNull Text24EmphasisLeft leiInsightSummarySpendingPercent,
      @NonNull AppCompatImageView leiInsightSummarySpendingTrendIcon) {
    this.rootView = rootView;
    this.leiInsightSummarySpendingHeading = leiInsightSummarySpendingHeading;
    this.leiInsightSummarySpendingMonth = leiInsightSummarySpendingMonth;
    this.leiInsightSummarySpendingPercent = leiInsightSummarySpendingPercent;
    this.leiInsightSummarySpendingTrendIcon = leiInsightSummarySpendingTrendIcon;
  }

  @NonNull
  public static ViewLeiInsightSummarySpendingHeadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the code after the block always reports the view
      // that was just tried. With the heading found but the month missing, the message would name
      // the month.
      id = ViewIds.leiInsightSummarySpendingHeading;
      Text14Left leiInsightSummarySpendingHeading = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummarySpendingHeading == null) {
        break missingId;
      }

      id = ViewIds.leiInsightSummarySpendingMonth;
      Text14EmphasisLeft leiInsightSummarySpendingMonth = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummarySpendingMonth == null) {
        break missingId;
      }

      id = ViewIds.leiInsightSummarySpendingPercent;
      Text24EmphasisLeft leiInsightSummarySpendingPercent = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummarySpendingPercent == null) {
        break missingId;
      }

      id = ViewIds.leiInsightSummarySpendingTrendIcon;
      // The icon is looked up last, so it is reported only when the three text views were all
      // present.
      AppCompatImageView leiInsightSummarySpendingTrendIcon = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummarySpendingTrendIcon == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new ViewLeiInsightSummarySpendingHeadingBinding((ConstraintLayout) rootView,
          leiInsightSummarySpendingHeading, leiInsightSummarySpendingMonth, leiInsightSummarySpendingPercent,
          leiInsightSummarySpendingTrendIcon);
    }
    // Turns the numeric id into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
