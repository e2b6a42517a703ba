/*
 * Wraps the inflated asset trade bottom bar and exposes its buy and sell buttons as typed fields.
 * Callers either inflate the layout through one of the inflate overloads, which always hand the
 * new view to bind, or call bind on a view they inflated themselves. bind looks up each button by
 * id under the root and builds the instance only when both are found. The constructor is private
 * and only bind calls it, so every instance holds two non-null buttons.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.netbank.ui.investments.R;

public final class AssetTradeActionBottomBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionSecondaryCenter btnBuyAction;

  public final ButtonActionSecondaryCenter btnSellAction;

  private AssetTradeActionBottomBarBinding(ConstraintLayout rootView,
      ButtonActionSecondaryCenter btnBuyAction,
      ButtonActionSecondaryCenter btnSellAction) {
    this.rootView = rootView;
    this.btnBuyAction = btnBuyAction;
    this.btnSellAction = btnSellAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AssetTradeActionBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetTradeActionBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // The returned view is then the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.asset_trade_action_bottom_bar, parent, false);
    // When this is true, parent must be non-null, because addView is called on it. The
    // one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetTradeActionBottomBarBinding bind(View rootView) {
    // Any missing child view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnBuyAction;
      ButtonActionSecondaryCenter btnBuyAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAction == null) {
        break missingId;
      }

      id = R.id.btnSellAction;
      ButtonActionSecondaryCenter btnSellAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSellAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AssetTradeActionBottomBarBinding((ConstraintLayout) rootView, btnBuyAction,
          btnSellAction);
    }
    // id still holds the last id looked up, so the message names the first button that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
