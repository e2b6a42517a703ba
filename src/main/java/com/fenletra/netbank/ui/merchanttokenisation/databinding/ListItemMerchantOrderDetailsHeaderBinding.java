/*
 * Holds typed references to the views of the order-details header layout and builds them in one
 * pass. Callers use either inflate overload, which inflates the layout and hands its root to bind,
 * or call bind directly on a view that is already inflated. bind looks up each required child id
 * in a fixed order; if all are found it passes them to the private constructor, and otherwise the
 * first missing id aborts with a NullPointerException naming that resource. After construction the
 * instance only exposes its final fields and its root, so it never changes.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ListItemMerchantOrderDetailsHeaderBinding implements ViewBinding {
  /**
   * The inflated root itself; it is kept private, and callers reach it through getRoot, which
   * returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconInfo;

  @NonNull
  public final Text14Left multipleCaptureInfo;

  @NonNull
  public final CardView multipleCaptureView;

  @NonNull
  public final Text16SecondaryLeft oneTimeCardInfoContent;

  @NonNull
  public final LinearLayout oneTimeCardInfoSection;

  @NonNull
  public final Text16EmphasisLeft oneTimeCardInfoTitle;

  @NonNull
  public final ProgressBar orderAmountPaidProgressView;

  @NonNull
  public final Text16EmphasisRight orderAmountRemainingView;

  @NonNull
  public final ButtonActionEmphasisCenter orderCallToActionView;

  @NonNull
  public final ImageView orderMerchantImageView;

  @NonNull
  public final Text24EmphasisLeft orderMerchantNameView;

  @NonNull
  public final Text14SecondaryLeft orderPaidView;

  @NonNull
  public final Text16EmphasisLeft orderPaymentMethodView;

  @NonNull
  public final LinearLayout orderStatusContainer;

  @NonNull
  public final Text14Left orderStatusView;

  @NonNull
  public final Text20Left orderTotalAmountView;

  @NonNull
  public final Text20Left paymentPlanAmount;

  @NonNull
  public final Text16EmphasisLeft paymentPlanDate;

  @NonNull
  public final LinearLayout paymentPlanSection;

  /**
   * Private, so bind is the only way to create an instance, which means every field holds a view
   * that a successful lookup returned.
   */
  private ListItemMerchantOrderDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconInfo, @NonNull Text14Left multipleCaptureInfo,
      @NonNull CardView multipleCaptureView, @NonNull Text16SecondaryLeft oneTimeCardInfoContent,
      @NonNull LinearLayout oneTimeCardInfoSection, @NonNull Text16EmphasisLeft oneTimeCardInfoTitle,
      @NonNull ProgressBar orderAmountPaidProgressView,
      @NonNull Text16EmphasisRight orderAmountRemainingView,
      @NonNull ButtonActionEmphasisCenter orderCallToActionView,
      @NonNull ImageView orderMerchantImageView, @NonNull Text24EmphasisLeft orderMerchantNameView,
      @NonNull Text14SecondaryLeft orderPaidView, @NonNull Text16EmphasisLeft orderPaymentMethodView,
      @NonNull LinearLayout orderStatusContainer, @NonNull Text14Left orderStatusView,
      @NonNull Text20Left orderTotalAmountView, @NonNull Text20Left paymentPlanAmount,
      @NonNull Text16EmphasisLeft paymentPlanDate, @NonNull LinearLayout paymentPlanSection) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.multipleCaptureInfo = multipleCaptureInfo;
    this.multipleCaptureView = multipleCaptureView;
    this.oneTimeCardInfoContent = oneTimeCardInfoContent;
    this.oneTimeCardInfoSection = oneTimeCardInfoSection;
    this.oneTimeCardInfoTitle = oneTimeCardInfoTitle;
    this.orderAmountPaidProgressView = orderAmountPaidProgressView;
    this.orderAmountRemainingView = orderAmountRemainingView;
    this.orderCallToActionView = orderCallToActionView;
    this.orderMerchantImageView = orderMerchantImageView;
    this.orderMerchantNameView = orderMerchantNameView;
    this.orderPaidView = orderPaidView;
    this.orderPaymentMethodView = orderPaymentMethodView;
    this.orderStatusContainer = orderStatusContainer;
    this.orderStatusView = orderStatusView;
    this.orderTotalAmountView = orderTotalAmountView;
    this.paymentPlanAmount = paymentPlanAmount;
    this.paymentPlanDate = paymentPlanDate;
    this.paymentPlanSection = paymentPlanSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent but leaves any attaching to the explicit addView below, so bind receives the root
    // itself in both cases.
    View root = inflater.inflate(R.layout.list_item_merchant_order_details_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the lookups see the same subtree whether or not
    // the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and
    // identifies the lookup that failed.
    int id;
    // Each step sets id before its lookup, and a null result breaks out of the block, skipping the
    // constructor and falling through to the exception below. For example, if iconInfo is found
    // but multipleCaptureInfo is not, id stays R.id.multipleCaptureInfo and only that name is
    // reported, even if later views are also missing.
    missingId: {
      id = R.id.iconInfo;
      // findChildViewById searches the views below rootView, not rootView itself; the result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking.
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.multipleCaptureInfo;
      Text14Left multipleCaptureInfo = ViewBindings.findChildViewById(rootView, id);
      if (multipleCaptureInfo == null) {
        break missingId;
      }

      id = R.id.multipleCaptureView;
      CardView multipleCaptureView = ViewBindings.findChildViewById(rootView, id);
      if (multipleCaptureView == null) {
        break missingId;
      }

      id = R.id.oneTimeCardInfoContent;
      Text16SecondaryLeft oneTimeCardInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeCardInfoContent == null) {
        break missingId;
      }

      id = R.id.oneTimeCardInfoSection;
      LinearLayout oneTimeCardInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeCardInfoSection == null) {
        break missingId;
      }

      id = R.id.oneTimeCardInfoTitle;
      Text16EmphasisLeft oneTimeCardInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeCardInfoTitle == null) {
        break missingId;
      }

      // The progress, remaining-amount and call-to-action lookups follow the same pattern;
      // reordering these steps changes which id is reported when several are missing, not whether
      // binding succeeds.
      id = R.id.orderAmountPaidProgressView;
      ProgressBar orderAmountPaidProgressView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountPaidProgressView == null) {
        break missingId;
      }

      id = R.id.orderAmountRemainingView;
      Text16EmphasisRight orderAmountRemainingView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountRemainingView == null) {
        break missingId;
      }

      id = R.id.orderCallToActionView;
      ButtonActionEmphasisCenter orderCallToActionView = ViewBindings.findChildViewById(rootView, id);
      if (orderCallToActionView == null) {
        break missingId;
      }

      id = R.id.orderMerchantImageView;
      ImageView orderMerchantImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderMerchantImageView == null) {
        break missingId;
      }

      id = R.id.orderMerchantNameView;
      Text24EmphasisLeft orderMerchantNameView = ViewBindings.findChildViewById(rootView, id);
      if (orderMerchantNameView == null) {
        break missingId;
      }

      id = R.id.orderPaidView;
      Text14SecondaryLeft orderPaidView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidView == null) {
        break missingId;
      }

      id = R.id.orderPaymentMethodView;
      Text16EmphasisLeft orderPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethodView == null) {
        break missingId;
      }

      id = R.id.orderStatusContainer;
      LinearLayout orderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      id = R.id.orderStatusView;
      Text14Left orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.orderTotalAmountView;
      Text20Left orderTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountView == null) {
        break missingId;
      }

      id = R.id.paymentPlanAmount;
      Text20Left paymentPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanAmount == null) {
        break missingId;
      }

      id = R.id.paymentPlanDate;
      Text16EmphasisLeft paymentPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanDate == null) {
        break missingId;
      }

      // Last required lookup; only when it also succeeds does control reach the constructor call.
      id = R.id.paymentPlanSection;
      LinearLayout paymentPlanSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanSection == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here, after all child lookups have already passed.
      return new ListItemMerchantOrderDetailsHeaderBinding((LinearLayout) rootView, iconInfo,
          multipleCaptureInfo, multipleCaptureView, oneTimeCardInfoContent, oneTimeCardInfoSection,
          oneTimeCardInfoTitle, orderAmountPaidProgressView, orderAmountRemainingView,
          orderCallToActionView, orderMerchantImageView, orderMerchantNameView, orderPaidView,
          orderPaymentMethodView, orderStatusContainer, orderStatusView, orderTotalAmountView,
          paymentPlanAmount, paymentPlanDate, paymentPlanSection);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than a null field, so a caller
    // never holds a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
