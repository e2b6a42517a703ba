/*
 * Wraps an inflated manage-action layout whose root is a LinearLayout, and holds that root and its
 * required manage button. Callers either inflate the layout here or bind an existing view. Both
 * paths end in bind, which looks up the button and throws if it is absent.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;

public final class BuyNowPayLaterActionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter manageButton;

  @NonNull
  public static BuyNowPayLaterActionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterActionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // the parent without adding the view to it. The add happens below only when asked for, and
    // then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.buy_now_pay_later_action_manage, parent, false);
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

  private BuyNowPayLaterActionManageBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter manageButton) {
    this.rootView = rootView;
    this.manageButton = manageButton;
  }

  @NonNull
  public static BuyNowPayLaterActionManageBinding bind(@NonNull View rootView) {
    String missingId;

    // manageButton
    ButtonActionSubtleCenter manageButton = ViewBindings.findChildViewById(rootView, R.id.manageButton);
    if (manageButton == null) {
      missingId = rootView.getResources().getResourceName(R.id.manageButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BuyNowPayLaterActionManageBinding((LinearLayout) rootView, manageButton);
  }
}
