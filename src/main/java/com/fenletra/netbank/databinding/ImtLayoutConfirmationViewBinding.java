/*
 * Binds the rate, amount and fee text views of the confirmation layout to six typed fields. Its
 * only inflate call writes the layout straight into a caller-supplied parent and then binds
 * against that parent, so the stored root is the parent itself. bind can also be called directly
 * on a view that already holds these children. It checks the six ids in order and reports the
 * first one that is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenletra.netbank.NetbankResourceIds;

public final class ImtLayoutConfirmationViewBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever container bind was given, not a view this
   * class inflated on its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView overseasFee;

  @NonNull
  public final TextView sourceAmount;

  @NonNull
  public final TextView targetAmount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView transferFee;

  private ImtLayoutConfirmationViewBinding(@NonNull View rootView, @NonNull TextView exchangeRate,
      @NonNull TextView overseasFee, @NonNull TextView sourceAmount,
      @NonNull TextView targetAmount, @NonNull TextView totalAmount,
      @NonNull TextView transferFee) {
    this.rootView = rootView;
    this.exchangeRate = exchangeRate;
    this.overseasFee = overseasFee;
    this.sourceAmount = sourceAmount;
    this.targetAmount = targetAmount;
    this.totalAmount = totalAmount;
    this.transferFee = transferFee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtLayoutConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this check fails fast with a
    // NullPointerException naming parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. The
    // returned view is ignored because the lookups run against parent next.
    inflater.inflate(NetbankResourceIds.layout.imt_layout_confirmation_view, parent);
    // Binding against parent means getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ImtLayoutConfirmationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id on that view for the message below, so with both
    // the exchange rate and transfer fee views absent only the exchange rate id is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.overseas_fee;
      TextView overseasFee = ViewBindings.findChildViewById(rootView, id);
      if (overseasFee == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.source_amount;
      TextView sourceAmount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.target_amount;
      TextView targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transfer_fee;
      TextView transferFee = ViewBindings.findChildViewById(rootView, id);
      if (transferFee == null) {
        break missingId;
      }

      return new ImtLayoutConfirmationViewBinding(rootView, exchangeRate, overseasFee, sourceAmount,
          targetAmount, totalAmount, transferFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
