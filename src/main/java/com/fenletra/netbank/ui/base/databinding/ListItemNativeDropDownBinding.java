/*
 * Wraps a drop-down list item layout whose root is a single Text16Left view. bind checks for null
 * and uses that root both for getRoot and as tvwItem, so no child lookup is done. inflate loads
 * the layout and delegates to bind.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.base.R;

public final class ListItemNativeDropDownBinding implements ViewBinding {
  /** Root view. */
  @androidx.annotation.NonNull
  private final Text16Left rootView;

  @androidx.annotation.NonNull
  public final Text16Left tvwItem;

  private ListItemNativeDropDownBinding(@androidx.annotation.NonNull Text16Left rootView,
      @androidx.annotation.NonNull Text16Left tvwItem) {
    this.rootView = rootView;
    this.tvwItem = tvwItem;
  }

  @Override
  @androidx.annotation.NonNull
  public Text16Left getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListItemNativeDropDownBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListItemNativeDropDownBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.list_item_native_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListItemNativeDropDownBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Text16Left, or the cast throws ClassCastException. After the cast,
    // tvwItem and rootView refer to the same view.
    Text16Left tvwItem = (Text16Left) rootView;

    return new ListItemNativeDropDownBinding((Text16Left) rootView, tvwItem);
  }
}
