/*
 * Binds the account-visual layout, a ConstraintLayout root that must contain one AccountVisual
 * child. inflate builds the tree from the layout resource and passes it to bind. bind returns the
 * binding only if that child is found, and otherwise throws NullPointerException carrying the
 * child's resource name.
 */
package com.fenletra.accounts.management.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.api.customview.AccountVisual;
import com.fenletra.accounts.management.ui.R;

public final class ViewAccountVisualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountVisual accountVisual;

  @NonNull
  public static ViewAccountVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent. The root is
    // then added by hand only when attachToParent is set, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_account_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewAccountVisualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountVisual accountVisual) {
    this.rootView = rootView;
    this.accountVisual = accountVisual;
  }

  @NonNull
  public static ViewAccountVisualBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.accountVisual;
      AccountVisual accountVisual = ViewBindings.findChildViewById(rootView, id);
      if (accountVisual == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ViewAccountVisualBinding((ConstraintLayout) rootView, accountVisual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
