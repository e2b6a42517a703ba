/*
 * Binds the view_action_call layout, whose root is the single ButtonActionSmallSubtleCenter, so
 * the binding needs no id lookups. Both inflate paths finish in bind, which rejects a null root
 * and casts it to the button type.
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

public final class ViewActionCallBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSmallSubtleCenter rootView;

  /**
   * Holds the same object as rootView, since the button is the root rather than a child.
   */
  @NonNull
  public final ButtonActionSmallSubtleCenter accountActionsCall;

  private ViewActionCallBinding(@NonNull ButtonActionSmallSubtleCenter rootView,
      @NonNull ButtonActionSmallSubtleCenter accountActionsCall) {
    this.rootView = rootView;
    this.accountActionsCall = accountActionsCall;
  }

  @Override
  @NonNull
  public ButtonActionSmallSubtleCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only to build the root's layout parameters. The
    // addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.view_action_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionCallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a ButtonActionSmallSubtleCenter, this cast throws ClassCastException.
    ButtonActionSmallSubtleCenter accountActionsCall = (ButtonActionSmallSubtleCenter) rootView;

    return new ViewActionCallBinding((ButtonActionSmallSubtleCenter) rootView, accountActionsCall);
  }
}
