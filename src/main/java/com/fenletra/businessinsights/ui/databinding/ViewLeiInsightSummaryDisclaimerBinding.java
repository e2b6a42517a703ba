/*
 * Binds the disclaimer layout, a LinearLayout root with a heading and two secondary text views, to
 * typed final fields. Inflating goes through bind, which resolves each child by id in the order
 * disclaimer 1, disclaimer 2, heading, and stops at the first that is absent. The failing id is
 * then turned into its resource name for a NullPointerException, so callers get every reference or
 * none.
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

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.AppResources.ViewIds;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewLeiInsightSummaryDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft leiInsightSummaryDisclaimer1;

  @NonNull
  public final Text14SecondaryLeft leiInsightSummaryDisclaimer2;

  @NonNull
  public final Text14EmphasisLeft leiInsightSummaryDisclaimerHeading;

  @NonNull
  public static ViewLeiInsightSummaryDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root comes back
    // without any and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeiInsightSummaryDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the LinearLayout root itself. Returning parent
    // instead would make the cast in bind fail.
    View root = inflater.inflate(AppResources.layout.view_lei_insight_summary_disclaimer, parent, false);
    // Attaching is done by hand after inflating. It requires parent to be non-null when the flag
    // is true.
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

  private ViewLeiInsightSummaryDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft leiInsightSummaryDisclaimer1,
      @NonNull Text14SecondaryLeft leiInsightSummaryDisclaimer2,
      @NonNull Text14EmphasisLeft leiInsightSummaryDisclaimerHeading) {
    this.rootView = rootView;
    this.leiInsightSummaryDisclaimer1 = leiInsightSummaryDisclaimer1;
    this.leiInsightSummaryDisclaimer2 = leiInsightSummaryDisclaimer2;
    this.leiInsightSummaryDisclaimerHeading = leiInsightSummaryDisclaimerHeading;
  }

  @NonNull
  public static ViewLeiInsightSummaryDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup. If disclaimer 1 were missing, the later two would not be
      // looked up at all.
      id = ViewIds.leiInsightSummaryDisclaimer1;
      Text14SecondaryLeft leiInsightSummaryDisclaimer1 = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryDisclaimer1 == null) {
        break missingId;
      }

      id = ViewIds.leiInsightSummaryDisclaimer2;
      Text14SecondaryLeft leiInsightSummaryDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryDisclaimer2 == null) {
        break missingId;
      }

      id = ViewIds.leiInsightSummaryDisclaimerHeading;
      Text14EmphasisLeft leiInsightSummaryDisclaimerHeading = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryDisclaimerHeading == null) {
        break missingId;
      }

      // Only reached when all three children were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewLeiInsightSummaryDisclaimerBinding((LinearLayout) rootView,
          leiInsightSummaryDisclaimer1, leiInsightSummaryDisclaimer2, leiInsightSummaryDisclaimerHeading);
    }
    // getResourceName maps the numeric id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
