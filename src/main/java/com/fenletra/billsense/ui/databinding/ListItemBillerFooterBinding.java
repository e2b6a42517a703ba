/*
 * Binds the biller footer row, which exposes only its ConstraintLayout root. inflate creates the
 * view and passes it to bind, which checks it for null and casts it, with no child lookups.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;

public final class ListItemBillerFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ListItemBillerFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBillerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached footer with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the footer's own root reaches bind.
    View root = inflater.inflate(ResourceIds.layout.list_item_biller_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillerFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with a plain
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ListItemBillerFooterBinding((ConstraintLayout) rootView);
  }
}
