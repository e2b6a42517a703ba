/*
 * Binds the view_action_transfer layout, whose root is a ButtonActionSmallSubtleCenter, and
 * exposes it both through getRoot and through accountActionsTransfer. Nothing is looked up by id.
 * Both inflate overloads end in bind, which checks the root for null and casts it.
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

public final class ViewActionTransferBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSmallSubtleCenter rootView;

  /**
   * Holds the same object as rootView, because the button is the layout root.
   */
  @NonNull
  public final ButtonActionSmallSubtleCenter accountActionsTransfer;

  private ViewActionTransferBinding(@NonNull ButtonActionSmallSubtleCenter rootView,
      @NonNull ButtonActionSmallSubtleCenter accountActionsTransfer) {
    this.rootView = rootView;
    this.accountActionsTransfer = accountActionsTransfer;
  }

  @Override
  @NonNull
  public ButtonActionSmallSubtleCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens in addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.view_action_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionTransferBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ButtonActionSmallSubtleCenter.
    ButtonActionSmallSubtleCenter accountActionsTransfer = (ButtonActionSmallSubtleCenter) rootView;

    return new ViewActionTransferBinding((ButtonActionSmallSubtleCenter) rootView, accountActionsTransfer);
  }
}
