/*
 * Wraps the chip group layout, whose root is a RecyclerView. The inflate overloads inflate the
 * layout and delegate to bind. bind casts the root and stores it as both the root and the
 * recyclerView field, so both always point at one object.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.investments.R;

public final class ChipGroupViewBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerView;

  private ChipGroupViewBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ChipGroupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChipGroupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached below only on request. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.chip_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipGroupViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException before any instance is
    // built.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ChipGroupViewBinding((RecyclerView) rootView, recyclerView);
  }
}
