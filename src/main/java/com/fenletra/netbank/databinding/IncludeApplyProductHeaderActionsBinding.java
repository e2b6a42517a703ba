/*
 * Binds the call-to-action button row of the apply product header: a LinearLayout root that holds
 * an emphasis primary button and a default secondary button. The inflate overloads inflate the
 * layout detached, optionally add the root to a parent, and pass it to bind. bind treats the root
 * as the button row and requires both buttons to be present.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class IncludeApplyProductHeaderActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout applyProductInfoCallToActionBtnLayout;

  @NonNull
  public final ButtonActionEmphasisCenter applyProductInfoPrimaryAccBtn;

  @NonNull
  public final ButtonActionDefaultCenter applyProductInfoSecondaryAccBtn;

  /**
   * Only bind calls this, after both button lookups succeed, so all three fields are non-null.
   */
  private IncludeApplyProductHeaderActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyProductInfoCallToActionBtnLayout,
      @NonNull ButtonActionEmphasisCenter applyProductInfoPrimaryAccBtn,
      @NonNull ButtonActionDefaultCenter applyProductInfoSecondaryAccBtn) {
    this.rootView = rootView;
    this.applyProductInfoCallToActionBtnLayout = applyProductInfoCallToActionBtnLayout;
    this.applyProductInfoPrimaryAccBtn = applyProductInfoPrimaryAccBtn;
    this.applyProductInfoSecondaryAccBtn = applyProductInfoSecondaryAccBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeApplyProductHeaderActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeApplyProductHeaderActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so passing attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(NetbankResourceIds.layout.include_apply_product_header_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeApplyProductHeaderActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast makes a root that is not a LinearLayout fail with ClassCastException before any
      // button is checked, and no id is recorded for this field.
      LinearLayout applyProductInfoCallToActionBtnLayout = (LinearLayout) rootView;

      // The primary button is checked before the secondary one, so when both are absent the
      // primary button's id is reported.
      id = NetbankResourceIds.ViewIdResources.apply_product_info_primary_acc_btn;
      ButtonActionEmphasisCenter applyProductInfoPrimaryAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoPrimaryAccBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.apply_product_info_secondary_acc_btn;
      ButtonActionDefaultCenter applyProductInfoSecondaryAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoSecondaryAccBtn == null) {
        break missingId;
      }

      return new IncludeApplyProductHeaderActionsBinding((LinearLayout) rootView,
          applyProductInfoCallToActionBtnLayout, applyProductInfoPrimaryAccBtn,
          applyProductInfoSecondaryAccBtn);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
