/*
 * Wraps the gap item layout, which exposes no child views, so the binding holds only its root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.NetbankResourceIds;

public final class GapItemBinding implements ViewBinding {
  private final View rootView;

  public static GapItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GapItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.gap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GapItemBinding bind(View rootView) {
    // With no children to look up, a null root is the only failure checked, and it is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GapItemBinding(rootView);
  }

  private GapItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
