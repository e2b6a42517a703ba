/*
 * Binds a FrameLayout that stacks five ImageViews (account, BSB account, netbank ID, online
 * banking and wait) and exposes each as a field. Both inflate overloads inflate the layout and
 * pass it to bind, which looks up the images in a fixed order and throws on the first one missing.
 * frameStack is not looked up: it is the root itself, so getRoot and frameStack return the same
 * FrameLayout.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class OriginationAnimViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView accountView;

  @NonNull
  public final ImageView bsbAccountView;

  /**
   * Holds the root view cast in bind, not a child found by ID.
   */
  @NonNull
  public final FrameLayout frameStack;

  @NonNull
  public final ImageView netbankIdView;

  @NonNull
  public final ImageView onlineBankingView;

  @NonNull
  public final ImageView waitView;

  private OriginationAnimViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView accountView,
      @NonNull ImageView bsbAccountView, @NonNull FrameLayout frameStack,
      @NonNull ImageView netbankIdView, @NonNull ImageView onlineBankingView,
      @NonNull ImageView waitView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.bsbAccountView = bsbAccountView;
    this.frameStack = frameStack;
    this.netbankIdView = netbankIdView;
    this.onlineBankingView = onlineBankingView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginationAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the inflated frame detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginationAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; the optional addView below does the
    // attaching and root stays the view that is bound.
    View root = inflater.inflate(NetbankResourceIds.layout.origination_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginationAnimViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order account, BSB account, netbank ID, online banking, wait; id is set
    // before each, so a break leaves it holding the ID of the image not found.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_view;
      ImageView accountView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.bsb_account_view;
      ImageView bsbAccountView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bsbAccountView == null) {
        break missingId;
      }

      // The root is cast between the second and third lookup, so a root that is not a FrameLayout
      // throws ClassCastException here only after the first two images were found.
      FrameLayout frameStack = (FrameLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.netbank_id_view;
      ImageView netbankIdView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (netbankIdView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.online_banking_view;
      ImageView onlineBankingView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineBankingView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.wait_view;
      ImageView waitView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }

      // rootView and frameStack receive the same object.
      return new OriginationAnimViewBinding((FrameLayout) rootView, accountView, bsbAccountView,
          frameStack, netbankIdView, onlineBankingView, waitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
