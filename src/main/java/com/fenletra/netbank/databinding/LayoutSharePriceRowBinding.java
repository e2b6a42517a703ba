/*
 * Gives typed access to the share price row layout, a LinearLayout root holding two TextViews.
 * Both inflate overloads end in bind. bind looks up each child by id and builds the binding only
 * if every child is found; otherwise it throws, naming the first missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class LayoutSharePriceRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind fills this with the root itself, so line and getRoot() are one LinearLayout.
   */
  public final LinearLayout line;

  public final TextView mLabel;

  public final TextView mValue;

  private LayoutSharePriceRowBinding(LinearLayout rootView, LinearLayout line, TextView mLabel,
      TextView mValue) {
    this.rootView = rootView;
    this.line = line;
    this.mLabel = mLabel;
    this.mValue = mValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSharePriceRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSharePriceRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the addView below does
    // the attaching. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.layout_share_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSharePriceRowBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before either lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout line = (LinearLayout) rootView;
      id = NetbankResourceIds.ViewIdResources.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.mValue;
      TextView mValue = ViewBindings.findChildViewById(rootView, id);
      if (mValue == null) {
        break missingId;
      }

      return new LayoutSharePriceRowBinding((LinearLayout) rootView, line, mLabel, mValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
