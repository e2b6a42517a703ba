/*
 * Binds the address-book screen layout, whose root is a ConstraintLayout, to typed fields for a
 * FrameLayout placeholder and a toolbar. inflate creates the layout and defers to bind. bind looks
 * up both views by id under the root and throws, naming the first one absent. A binding exists
 * only when both views were found, so its fields are never null.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;

public final class ActivityBpayAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBpayAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout masterFragmentPlaceholder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpayAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpayAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout's root. Attachment, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(LegacyPaymentsResources.layout.activity_bpay_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpayAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the toolbar, so when both are missing the error names
      // master_fragment_placeholder.
      id = LegacyPaymentsResources.ViewIds.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root view is a ConstraintLayout.
      return new ActivityBpayAddressBookBinding((ConstraintLayout) rootView,
          masterFragmentPlaceholder, toolbar);
    }
    // id still holds whichever lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
