/*
 * Wraps the root of view_holder_null_item, which has no child views the binding needs, so bind
 * does no lookups and only checks and casts the root. Both inflate overloads end in bind.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderNullItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewHolderNullItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNullItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an exception naming rootView, since the
    // annotation alone does not stop one; any non-null root that is a ConstraintLayout is
    // accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderNullItemBinding((ConstraintLayout) rootView);
  }
}
