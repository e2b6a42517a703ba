/*
 * Binds the divider list item layout, which has no child views. The root may be any View, and bind
 * only rejects null before wrapping it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the divider itself. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDividerBinding bind(@NonNull View rootView) {
    // Null is the only input bind rejects. Because no ID is involved, the message is the literal
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast or lookup happens here, so any non-null View is accepted as the divider root.
    return new ListItemDividerBinding(rootView);
  }
}
