/*
 * Binds the share row layout: a LinearLayout root whose two TextView children are held as fields.
 * The inflate overloads inflate the layout, attach it if asked and pass the root to bind. bind
 * checks each required child in turn and throws with the resource name of the first one absent.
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

public final class LayoutShareRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is an alias of the root LinearLayout, not a child view.
   */
  public final LinearLayout line;

  public final TextView mLabel;

  public final TextView mValue;

  private LayoutShareRowBinding(LinearLayout rootView, LinearLayout line, TextView mLabel,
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

  public static LayoutShareRowBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutShareRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.layout_share_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutShareRowBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      LinearLayout line = (LinearLayout) rootView;
      id = NetbankResourceIds.ViewIdResources.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      // Example: if mLabel is found but mValue is not, id already holds the mValue id when the
      // block is left, so the error names mValue.
      id = NetbankResourceIds.ViewIdResources.mValue;
      TextView mValue = ViewBindings.findChildViewById(rootView, id);
      if (mValue == null) {
        break missingId;
      }

      return new LayoutShareRowBinding((LinearLayout) rootView, line, mLabel, mValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
