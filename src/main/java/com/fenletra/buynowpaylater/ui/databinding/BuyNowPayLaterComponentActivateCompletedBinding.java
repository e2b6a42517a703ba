/*
 * Wraps the activation-completed layout, whose ConstraintLayout root holds an icon, a header, a
 * subtitle, a body text and two buttons. bind checks the six child views one at a time in a fixed
 * order and throws on the first one missing, so later views are never looked up in that case. The
 * root itself is exposed twice, through getRoot and as activateCompletedLayout.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class BuyNowPayLaterComponentActivateCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activateCompletedIcon;

  /**
   * This is the same object as rootView; bind sets it from the root and does not look it up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout activateCompletedLayout;

  @NonNull
  public final Text16SecondaryLeft activatedBody;

  @NonNull
  public final Text24EmphasisLeft activatedHeader;

  @NonNull
  public final Text16SecondaryLeft activatedSubtitle;

  @NonNull
  public final ButtonActionSubtleCenter buttonSetupLater;

  @NonNull
  public final ButtonActionSmallSecondaryCenter buttonTapAndPay;

  @NonNull
  public static BuyNowPayLaterComponentActivateCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterComponentActivateCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: with attachToParent true and a parent, the root is inflated using the parent's
    // layout params and then added as its last child. With false, the caller must attach the
    // returned getRoot itself.
    View root = inflater.inflate(R.layout.buy_now_pay_later_component_activate_completed, parent, false);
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

  private BuyNowPayLaterComponentActivateCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activateCompletedIcon,
      @NonNull ConstraintLayout activateCompletedLayout, @NonNull Text16SecondaryLeft activatedBody,
      @NonNull Text24EmphasisLeft activatedHeader, @NonNull Text16SecondaryLeft activatedSubtitle,
      @NonNull ButtonActionSubtleCenter buttonSetupLater,
      @NonNull ButtonActionSmallSecondaryCenter buttonTapAndPay) {
    this.rootView = rootView;
    this.activateCompletedIcon = activateCompletedIcon;
    this.activateCompletedLayout = activateCompletedLayout;
    this.activatedBody = activatedBody;
    this.activatedHeader = activatedHeader;
    this.activatedSubtitle = activatedSubtitle;
    this.buttonSetupLater = buttonSetupLater;
    this.buttonTapAndPay = buttonTapAndPay;
  }

  @NonNull
  public static BuyNowPayLaterComponentActivateCompletedBinding bind(@NonNull View rootView) {
    // Filled only just before a throw, with the resource name of whichever view was missing.
    String missingId;

    // activateCompletedIcon
    ImageView activateCompletedIcon = ViewBindings.findChildViewById(rootView, R.id.activateCompletedIcon);
    // The icon is checked first, so if both it and the body are absent, the message names only the
    // icon.
    if (activateCompletedIcon == null) {
      missingId = rootView.getResources().getResourceName(R.id.activateCompletedIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is taken as the layout directly, because findChildViewById looks only below
    // rootView and could not find the root's own view. No null check is needed since rootView is
    // non-null.
    ConstraintLayout activateCompletedLayout = (ConstraintLayout) rootView;

    // activatedBody
    Text16SecondaryLeft activatedBody = ViewBindings.findChildViewById(rootView, R.id.activatedBody);
    if (activatedBody == null) {
      missingId = rootView.getResources().getResourceName(R.id.activatedBody);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // activatedHeader
    Text24EmphasisLeft activatedHeader = ViewBindings.findChildViewById(rootView, R.id.activatedHeader);
    if (activatedHeader == null) {
      missingId = rootView.getResources().getResourceName(R.id.activatedHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // activatedSubtitle
    Text16SecondaryLeft activatedSubtitle = ViewBindings.findChildViewById(rootView, R.id.activatedSubtitle);
    if (activatedSubtitle == null) {
      missingId = rootView.getResources().getResourceName(R.id.activatedSubtitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // buttonSetupLater
    ButtonActionSubtleCenter buttonSetupLater = ViewBindings.findChildViewById(rootView, R.id.buttonSetupLater);
    // Each lookup also checks the view's type through the assignment. A view with this id but of
    // another class fails with ClassCastException at the lookup rather than with the missing-view
    // message.
    if (buttonSetupLater == null) {
      missingId = rootView.getResources().getResourceName(R.id.buttonSetupLater);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // buttonTapAndPay
    ButtonActionSmallSecondaryCenter buttonTapAndPay = ViewBindings.findChildViewById(rootView, R.id.buttonTapAndPay);
    if (buttonTapAndPay == null) {
      missingId = rootView.getResources().getResourceName(R.id.buttonTapAndPay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast a second time here. The result and activateCompletedLayout are the same
    // instance, so either field reaches the same view tree.
    return new BuyNowPayLaterComponentActivateCompletedBinding((ConstraintLayout) rootView, activateCompletedIcon,
        activateCompletedLayout, activatedBody, activatedHeader, activatedSubtitle, buttonSetupLater,
        buttonTapAndPay);
  }
}
