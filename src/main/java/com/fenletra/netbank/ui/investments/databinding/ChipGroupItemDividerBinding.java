/*
 * Wraps the chip group divider layout, whose root view is its only content. The inflate overloads
 * inflate the layout and pass the view to bind, which only checks that the view is non-null before
 * wrapping it.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.ui.investments.R;

public final class ChipGroupItemDividerBinding implements ViewBinding {
  private final View rootView;

  private ChipGroupItemDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ChipGroupItemDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChipGroupItemDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so it is the returned root even when a parent is given. It
    // is added to the parent below only on request.
    View root = inflater.inflate(R.layout.chip_group_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipGroupItemDividerBinding bind(View rootView) {
    // This layout has no child views to look up, so null is the only input rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipGroupItemDividerBinding(rootView);
  }
}
