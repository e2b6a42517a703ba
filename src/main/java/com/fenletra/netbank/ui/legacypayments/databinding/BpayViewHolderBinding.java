/*
 * Gives typed access to the nine views of a BPay biller list item: background and foreground
 * layouts, a swipe FrameLayout, two delete images, and four texts for header, title, id and
 * detail. inflate creates the item and passes it to bind. bind finds every view by id below a
 * LinearLayout root, in a fixed order. A binding is returned only when all nine are present;
 * otherwise the first missing id is reported by resource name in a NullPointerException.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;

public final class BpayViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView bpayAddressBookHeader;

  @NonNull
  public final TextView bpayBillerDetail;

  @NonNull
  public final TextView bpayBillerId;

  @NonNull
  public final TextView bpayBillerTitle;

  /**
   * There are two delete images, under the ids bpay_delete_item and delete_biller. Each is bound
   * separately, and both must be present.
   */
  @NonNull
  public final ImageView bpayDeleteItem;

  @NonNull
  public final FrameLayout bpaySwipeLayout;

  @NonNull
  public final ImageView deleteBiller;

  @NonNull
  public final RelativeLayout foregroundLayout;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private BpayViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull TextView bpayAddressBookHeader,
      @NonNull TextView bpayBillerDetail, @NonNull TextView bpayBillerId,
      @NonNull TextView bpayBillerTitle, @NonNull ImageView bpayDeleteItem,
      @NonNull FrameLayout bpaySwipeLayout, @NonNull ImageView deleteBiller,
      @NonNull RelativeLayout foregroundLayout) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.bpayAddressBookHeader = bpayAddressBookHeader;
    this.bpayBillerDetail = bpayBillerDetail;
    this.bpayBillerId = bpayBillerId;
    this.bpayBillerTitle = bpayBillerTitle;
    this.bpayDeleteItem = bpayDeleteItem;
    this.bpaySwipeLayout = bpaySwipeLayout;
    this.deleteBiller = deleteBiller;
    this.foregroundLayout = foregroundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpayViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpayViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the item's own root comes back, while a given parent still supplies
    // layout params.
    View root = inflater.inflate(LegacyPaymentsResources.layout.bpay_view_holder, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpayViewHolderBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the exception below can name it.
    int id;
    missingId: {
      // background_layout is checked first. For example, with both it and foreground_layout
      // missing, the exception names background_layout.
      id = LegacyPaymentsResources.ViewIds.background_layout;
      LinearLayout backgroundLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_address_book_header;
      TextView bpayAddressBookHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bpayAddressBookHeader == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_biller_detail;
      TextView bpayBillerDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bpayBillerDetail == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_biller_id;
      TextView bpayBillerId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bpayBillerId == null) {
        break missingId;
      }

      // The header binding uses this same id. Here the lookup is confined to the views below this
      // row's root.
      id = LegacyPaymentsResources.ViewIds.bpay_biller_title;
      TextView bpayBillerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bpayBillerTitle == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_delete_item;
      ImageView bpayDeleteItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bpayDeleteItem == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_swipe_layout;
      FrameLayout bpaySwipeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bpaySwipeLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.delete_biller;
      ImageView deleteBiller = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBiller == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.foreground_layout;
      RelativeLayout foregroundLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the item's top view is not a LinearLayout.
      return new BpayViewHolderBinding((LinearLayout) rootView, backgroundLayout,
          bpayAddressBookHeader, bpayBillerDetail, bpayBillerId, bpayBillerTitle, bpayDeleteItem,
          bpaySwipeLayout, deleteBiller, foregroundLayout);
    }
    // Only a break reaches this point. The resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
