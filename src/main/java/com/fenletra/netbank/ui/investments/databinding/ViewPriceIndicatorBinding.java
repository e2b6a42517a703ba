/*
 * Wraps the price indicator layout and exposes four text views: the price title, the value, the
 * change and the timestamp. The inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each view by id and builds the instance only when all four are present, so every
 * instance has non-null fields. Setting the text in these views is left to callers, who reach them
 * through the public fields.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.investments.R;

public final class ViewPriceIndicatorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14Left txtPriceChange;

  public final Text14SecondaryLeft txtPriceTimestamp;

  public final Text14Left txtPriceTitle;

  public final Text20EmphasisLeft txtPriceValue;

  private ViewPriceIndicatorBinding(ConstraintLayout rootView,
      Text14Left txtPriceChange, Text14SecondaryLeft txtPriceTimestamp,
      Text14Left txtPriceTitle, Text20EmphasisLeft txtPriceValue) {
    this.rootView = rootView;
    this.txtPriceChange = txtPriceChange;
    this.txtPriceTimestamp = txtPriceTimestamp;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceValue = txtPriceValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPriceIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPriceIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it comes back as the root. Attachment follows only
    // when the flag is set, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_price_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPriceIndicatorBinding bind(View rootView) {
    // Any missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      // Each lookup first records its id, so the failure path knows which view was absent. Lookups
      // stop at the first null, in the order change, timestamp, title, value.
      id = R.id.txtPriceChange;
      Text14Left txtPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceChange == null) {
        break missingId;
      }

      id = R.id.txtPriceTimestamp;
      Text14SecondaryLeft txtPriceTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTimestamp == null) {
        break missingId;
      }

      id = R.id.txtPriceTitle;
      Text14Left txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      Text20EmphasisLeft txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root of any other type throws
      // ClassCastException.
      return new ViewPriceIndicatorBinding((ConstraintLayout) rootView, txtPriceChange,
          txtPriceTimestamp, txtPriceTitle, txtPriceValue);
    }
    // This is reached only through a break. For example, if txtPriceTitle is missing, id still
    // holds R.id.txtPriceTitle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
