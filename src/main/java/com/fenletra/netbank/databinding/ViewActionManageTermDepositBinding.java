/*
 * Binds the view_action_manage_term_deposit layout, whose root LinearLayout is also exposed as
 * accountActionsManageDeposit. No child is looked up by id. Both inflate overloads end in bind,
 * which checks for null and casts the root to LinearLayout.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewActionManageTermDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since the root LinearLayout is the view this field names.
   */
  @NonNull
  public final LinearLayout accountActionsManageDeposit;

  private ViewActionManageTermDepositBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountActionsManageDeposit) {
    this.rootView = rootView;
    this.accountActionsManageDeposit = accountActionsManageDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionManageTermDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionManageTermDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.view_action_manage_term_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionManageTermDepositBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout accountActionsManageDeposit = (LinearLayout) rootView;

    return new ViewActionManageTermDepositBinding((LinearLayout) rootView, accountActionsManageDeposit);
  }
}
