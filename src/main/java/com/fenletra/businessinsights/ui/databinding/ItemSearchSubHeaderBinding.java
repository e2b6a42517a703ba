/*
 * Wraps the item_search_sub_header layout, whose root is itself the only text view, so
 * searchSubHeader and getRoot return the same object. bind looks up no children, so it can fail
 * only on a null root or a root of the wrong type.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class ItemSearchSubHeaderBinding implements ViewBinding {
  @NonNull
  private final Text14EmphasisLeft rootView;

  @NonNull
  public final Text14EmphasisLeft searchSubHeader;

  private ItemSearchSubHeaderBinding(@NonNull Text14EmphasisLeft rootView,
      @NonNull Text14EmphasisLeft searchSubHeader) {
    this.rootView = rootView;
    this.searchSubHeader = searchSubHeader;
  }

  @Override
  @NonNull
  public Text14EmphasisLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSubHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds. Without this guard, a null
    // root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Text14EmphasisLeft throws ClassCastException here.
    Text14EmphasisLeft searchSubHeader = (Text14EmphasisLeft) rootView;

    return new ItemSearchSubHeaderBinding((Text14EmphasisLeft) rootView, searchSubHeader);
  }
}
