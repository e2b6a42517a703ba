/*
 * Binds money_bar_chart_item, a ConstraintLayout root with eight named child views: a
 * RoundCornerContainer called bar, an image, an inner barItem layout, top and bottom amount
 * labels, a date label, a dateArea frame and a divider. inflate yields the item root and calls
 * bind, which finds each child by ID one after another and throws a NullPointerException naming
 * the first one missing. The fields are final and set once by the private constructor, so a built
 * binding carries all eight children.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.potentialhoneycomb.moneybarchart.common.RoundCornerContainer;

/**
 * A wrapper class for the binding generation of a UI element.
 */
public final class MoneyBarChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerContainer bar;

  @NonNull
  public final AppCompatImageView barImage;

  /**
   * A ConstraintLayout found by ID beneath the root, a separate view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout barItem;

  @NonNull
  public final AppCompatTextView bottomAmountLabel;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final FrameLayout dateArea;

  @NonNull
  public final Divider divider;

  @NonNull
  public final AppCompatTextView topAmountLabel;

  @NonNull
  public static MoneyBarChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBarChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_bar_chart_item, parent, false);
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

  private MoneyBarChartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerContainer bar, @NonNull AppCompatImageView barImage,
      @NonNull ConstraintLayout barItem, @NonNull AppCompatTextView bottomAmountLabel,
      @NonNull AppCompatTextView date, @NonNull FrameLayout dateArea, @NonNull Divider divider,
      @NonNull AppCompatTextView topAmountLabel) {
    this.rootView = rootView;
    this.bar = bar;
    this.barImage = barImage;
    this.barItem = barItem;
    this.bottomAmountLabel = bottomAmountLabel;
    this.date = date;
    this.dateArea = dateArea;
    this.divider = divider;
    this.topAmountLabel = topAmountLabel;
  }

  @NonNull
  public static MoneyBarChartItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Eight lookups in field order; for example, if bar, barImage and barItem are found but
    // bottomAmountLabel is not, the remaining four are skipped and the message names
    // bottomAmountLabel.
    missingId: {
      id = R.id.bar;
      RoundCornerContainer bar = (RoundCornerContainer) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barImage;
      AppCompatImageView barImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.barItem;
      ConstraintLayout barItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (barItem == null) {
        break missingId;
      }

      id = R.id.bottomAmountLabel;
      AppCompatTextView bottomAmountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomAmountLabel == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateArea;
      FrameLayout dateArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateArea == null) {
        break missingId;
      }

      id = R.id.divider;
      // Divider is a project view type, and a view of another type with this ID would throw a
      // ClassCastException at this cast.
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.topAmountLabel;
      AppCompatTextView topAmountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topAmountLabel == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null views, and the root is cast here.
      return new MoneyBarChartItemBinding((ConstraintLayout) rootView, bar, barImage, barItem,
          bottomAmountLabel, date, dateArea, divider, topAmountLabel);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
