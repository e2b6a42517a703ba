/*
 * Wraps a layout whose root is a single Text14Left and exposes it both by getRoot and as
 * monthTitle. bind does no child lookups. It only checks for null and casts, so it can fail only
 * on a null or wrongly typed root.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewCashFlowSummaryMonthBinding implements ViewBinding {
  @NonNull
  private final Text14Left rootView;

  @NonNull
  public final Text14Left monthTitle;

  @NonNull
  public static ViewCashFlowSummaryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCashFlowSummaryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the Text14Left itself, not parent. Attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_cash_flow_summary_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Text14Left getRoot() {
    return rootView;
  }

  private ViewCashFlowSummaryMonthBinding(@NonNull Text14Left rootView,
      @NonNull Text14Left monthTitle) {
    this.rootView = rootView;
    this.monthTitle = monthTitle;
  }

  @NonNull
  public static ViewCashFlowSummaryMonthBinding bind(@NonNull View rootView) {
    // The parameter annotation does not stop a null at run time, so this guard does, with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root of any other type throws ClassCastException
    // here.
    Text14Left monthTitle = (Text14Left) rootView;

    return new ViewCashFlowSummaryMonthBinding((Text14Left) rootView, monthTitle);
  }
}
