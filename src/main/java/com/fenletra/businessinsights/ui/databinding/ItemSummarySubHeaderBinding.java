/*
 * Wraps the item_summary_sub_header layout, whose root is the single Text20EmphasisLeft view. The
 * subHeader field and getRoot therefore refer to the same object. No children are searched, so
 * bind fails only on a null root or a root of another type.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ItemSummarySubHeaderBinding implements ViewBinding {
  @NonNull
  private final Text20EmphasisLeft rootView;

  @NonNull
  public final Text20EmphasisLeft subHeader;

  private ItemSummarySubHeaderBinding(@NonNull Text20EmphasisLeft rootView,
      @NonNull Text20EmphasisLeft subHeader) {
    this.rootView = rootView;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public Text20EmphasisLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummarySubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummarySubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarySubHeaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, and a null cast would pass, so this check
    // keeps null out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Text20EmphasisLeft throws ClassCastException here.
    Text20EmphasisLeft subHeader = (Text20EmphasisLeft) rootView;

    return new ItemSummarySubHeaderBinding((Text20EmphasisLeft) rootView, subHeader);
  }
}
