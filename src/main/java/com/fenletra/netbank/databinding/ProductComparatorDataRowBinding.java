/*
 * Binds a LinearLayout comparison row made of a Text14Left heading and two Text20Left data views,
 * left and right, and exposes them as fields. Both inflate overloads inflate the row layout and
 * pass it to bind, which finds the two data views and then the heading. The binding is built only
 * when all three exist, so its fields are never null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ProductComparatorDataRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text20Left productComparatorFeatureDataLeft;

  @NonNull
  public final Text20Left productComparatorFeatureDataRight;

  @NonNull
  public final Text14Left productComparatorFeatureHeading;

  private ProductComparatorDataRowBinding(@NonNull LinearLayout rootView,
      @NonNull Text20Left productComparatorFeatureDataLeft,
      @NonNull Text20Left productComparatorFeatureDataRight,
      @NonNull Text14Left productComparatorFeatureHeading) {
    this.rootView = rootView;
    this.productComparatorFeatureDataLeft = productComparatorFeatureDataLeft;
    this.productComparatorFeatureDataRight = productComparatorFeatureDataRight;
    this.productComparatorFeatureHeading = productComparatorFeatureHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductComparatorDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned row to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductComparatorDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching is done with addView below so
    // root stays the view handed to bind.
    View root = inflater.inflate(NetbankResourceIds.layout.product_comparator_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductComparatorDataRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order left data, right data, heading; id is set before each, so a row
    // lacking only the heading breaks after two successful lookups with the heading ID in id.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.productComparatorFeatureDataLeft;
      Text20Left productComparatorFeatureDataLeft = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (productComparatorFeatureDataLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorFeatureDataRight;
      Text20Left productComparatorFeatureDataRight = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (productComparatorFeatureDataRight == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorFeatureHeading;
      Text14Left productComparatorFeatureHeading = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (productComparatorFeatureHeading == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ProductComparatorDataRowBinding((LinearLayout) rootView,
          productComparatorFeatureDataLeft, productComparatorFeatureDataRight,
          productComparatorFeatureHeading);
    }
    // Turns the missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
