/*
 * Binds the BPay list header layout: an add-biller image, a title text and the header row itself.
 * bind looks up the image and title by id under the root and throws, naming the first one missing.
 * The header row field is the root view itself, so it needs no lookup and is always the same
 * object that getRoot returns.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;

public final class BpayListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBpayBiller;

  @NonNull
  public final TextView bpayBillerTitle;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout bpayHeaderItem;

  private BpayListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBpayBiller, @NonNull TextView bpayBillerTitle,
      @NonNull RelativeLayout bpayHeaderItem) {
    this.rootView = rootView;
    this.addBpayBiller = addBpayBiller;
    this.bpayBillerTitle = bpayBillerTitle;
    this.bpayHeaderItem = bpayHeaderItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpayListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpayListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the header root and not the parent.
    View root = inflater.inflate(LegacyPaymentsResources.layout.bpay_list_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpayListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the title, so its id is the one reported when both are
      // missing.
      id = LegacyPaymentsResources.ViewIds.add_bpay_biller;
      ImageView addBpayBiller = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBpayBiller == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_biller_title;
      TextView bpayBillerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bpayBillerTitle == null) {
        break missingId;
      }

      // Taken as the root view itself rather than searched for, because findChildViewById looks
      // only below the root.
      RelativeLayout bpayHeaderItem = (RelativeLayout) rootView;

      return new BpayListHeaderBinding((RelativeLayout) rootView, addBpayBiller, bpayBillerTitle,
          bpayHeaderItem);
    }
    // id holds the lookup that failed, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
