/*
 * Binds money_bar_chart, a ConstraintLayout root holding an indicator line image, an indicator
 * text label and a TabLayout. inflate produces the layout's root and passes it to bind, which
 * finds each child by ID in field order and stops at the first missing one. On success the binding
 * keeps the root and the three children, and on failure it throws a NullPointerException whose
 * message carries the resource name of the missing view.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A wrapper class for the binding generation of a UI element.
 */
public final class MoneyBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView indicatorLine;

  @NonNull
  public final com.fenletra.honeycomb.textstyle.Text14Right indicatorTextLabel;

  /**
   * Typed as the Material TabLayout, so a view with this ID of any other type fails at the cast in
   * bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public static MoneyBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_bar_chart, parent, false);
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

  private MoneyBarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView indicatorLine,
      @NonNull com.fenletra.honeycomb.textstyle.Text14Right indicatorTextLabel,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.indicatorTextLabel = indicatorTextLabel;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static MoneyBarChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order is indicatorLine, indicatorTextLabel, tabLayout, so if the first two exist but
    // tabLayout does not, id ends as R.id.tabLayout and the message names it.
    missingId: {
      id = R.id.indicatorLine;
      AppCompatImageView indicatorLine = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.indicatorTextLabel;
      com.fenletra.honeycomb.textstyle.Text14Right indicatorTextLabel = (com.fenletra.honeycomb.textstyle.Text14Right) ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextLabel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new MoneyBarChartBinding((ConstraintLayout) rootView, indicatorLine,
          indicatorTextLabel, tabLayout);
    }
    // The resource name makes the error readable instead of showing only the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
