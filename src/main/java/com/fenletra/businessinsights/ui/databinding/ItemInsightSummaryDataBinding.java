/*
 * Binds a label/value row whose root is a FlexboxLayout, inflated from
 * AppResources.layout.item_insight_summary_data. bind requires two children, the secondary-style
 * label and the right-aligned value text, and fails with the resource name of the first one it
 * cannot find. No public field points at the root, so callers reach it only through getRoot.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemInsightSummaryDataBinding implements ViewBinding {
  private final FlexboxLayout rootView;

  public final Text14SecondaryLeft insightSummaryListItemLabel;

  public final Text14Right insightSummaryListItemValue;

  private ItemInsightSummaryDataBinding(FlexboxLayout rootView,
      Text14SecondaryLeft insightSummaryListItemLabel,
      Text14Right insightSummaryListItemValue) {
    this.rootView = rootView;
    this.insightSummaryListItemLabel = insightSummaryListItemLabel;
    this.insightSummaryListItemValue = insightSummaryListItemValue;
  }

  @Override
  public FlexboxLayout getRoot() {
    return rootView;
  }

  public static ItemInsightSummaryDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the row is added with addView after inflation, so parent must
   * then be non-null. Passing a parent with attachToParent false still lets the inflater build the
   * root's layout params from that parent.
   */
  public static ItemInsightSummaryDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_insight_summary_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInsightSummaryDataBinding bind(View rootView) {
    int id;
    missingId: {
      // The label is checked first, so if both children are absent, the exception names the
      // label's id.
      id = AppResources.ViewIds.insightSummaryListItemLabel;
      Text14SecondaryLeft insightSummaryListItemLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (insightSummaryListItemLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.insightSummaryListItemValue;
      Text14Right insightSummaryListItemValue = (Text14Right) ViewBindings.findChildViewById(rootView, id);
      if (insightSummaryListItemValue == null) {
        break missingId;
      }

      // The FlexboxLayout cast happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ItemInsightSummaryDataBinding((FlexboxLayout) rootView,
          insightSummaryListItemLabel, insightSummaryListItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
