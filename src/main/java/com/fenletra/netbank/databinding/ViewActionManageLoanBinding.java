/*
 * Binds the view_action_manage_loan layout, whose root is a ButtonActionSmallSubtleCenter and is
 * the only view held. No lookup by id takes place. Both inflate overloads end in bind, which
 * rejects a null root and casts it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewActionManageLoanBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSmallSubtleCenter rootView;

  /**
   * Holds the same object as rootView; the name accountActionsSocial refers to the root button
   * itself, not to a separate child.
   */
  @NonNull
  public final ButtonActionSmallSubtleCenter accountActionsSocial;

  private ViewActionManageLoanBinding(@NonNull ButtonActionSmallSubtleCenter rootView,
      @NonNull ButtonActionSmallSubtleCenter accountActionsSocial) {
    this.rootView = rootView;
    this.accountActionsSocial = accountActionsSocial;
  }

  @Override
  @NonNull
  public ButtonActionSmallSubtleCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionManageLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionManageLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout parameters.
    // attachToParent true then adds it, and that needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.view_action_manage_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionManageLoanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not this button type.
    ButtonActionSmallSubtleCenter accountActionsSocial = (ButtonActionSmallSubtleCenter) rootView;

    return new ViewActionManageLoanBinding((ButtonActionSmallSubtleCenter) rootView, accountActionsSocial);
  }
}
