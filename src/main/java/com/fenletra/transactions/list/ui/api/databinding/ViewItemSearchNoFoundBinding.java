/*
 * Inflates the "no results" search row and wraps its LinearLayout root; no child views are bound,
 * so bind does no lookups and only checks and casts the root.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.transactions.list.ui.api.R;

public final class ViewItemSearchNoFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ViewItemSearchNoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchNoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent, when given, only supplies layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_search_no_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewItemSearchNoFoundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewItemSearchNoFoundBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming "rootView" before the cast is tried;
    // a non-null root that is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewItemSearchNoFoundBinding((LinearLayout) rootView);
  }
}
