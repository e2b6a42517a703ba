/*
 * Binds a LinearLayout screen with a toolbar, two Material text-input fields for a country and a
 * mobile number, each inside its TextInputLayout, two info TextViews and a confirm button. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up all eight
 * children in a fixed order and throws on the first one missing. Each inner edit text and its
 * TextInputLayout are held as separate fields, and none is null in a returned binding.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PaySomeoneNewmobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter confirmButton;

  @NonNull
  public final TextInputEditText countryList;

  @NonNull
  public final TextInputLayout countryTextInputLayout;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextInputEditText paymentAccountMobile;

  /**
   * The AppCompat Toolbar type, not the platform android.widget.Toolbar; bind casts to this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transferInfo;

  @NonNull
  public final TextView transferInfoMobile;

  private PaySomeoneNewmobileBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter confirmButton, @NonNull TextInputEditText countryList,
      @NonNull TextInputLayout countryTextInputLayout,
      @NonNull TextInputLayout mobileTextInputLayout,
      @NonNull TextInputEditText paymentAccountMobile, @NonNull Toolbar toolbar,
      @NonNull TextView transferInfo, @NonNull TextView transferInfoMobile) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.countryList = countryList;
    this.countryTextInputLayout = countryTextInputLayout;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.paymentAccountMobile = paymentAccountMobile;
    this.toolbar = toolbar;
    this.transferInfo = transferInfo;
    this.transferInfoMobile = transferInfoMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySomeoneNewmobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the screen's root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySomeoneNewmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; the optional addView below attaches root
    // while root stays the bound view.
    View root = inflater.inflate(NetbankResourceIds.layout.pay_someone_newmobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySomeoneNewmobileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order is confirm button, country field, country layout, mobile layout, mobile field,
    // toolbar, then the two info texts; id is updated before each search, so a layout lacking only
    // the toolbar breaks after five successful lookups with the toolbar ID left in id.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.confirm_button;
      ButtonActionEmphasisCenter confirmButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.country_list;
      TextInputEditText countryList = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.country_text_input_layout;
      TextInputLayout countryTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryTextInputLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.mobile_text_input_layout;
      TextInputLayout mobileTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.payment_account_mobile;
      TextInputEditText paymentAccountMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountMobile == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      // A view with this ID that is not an AppCompat Toolbar throws ClassCastException here rather
      // than reaching the missing-view message.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transfer_info;
      TextView transferInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transfer_info_mobile;
      TextView transferInfoMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferInfoMobile == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PaySomeoneNewmobileBinding((LinearLayout) rootView, confirmButton, countryList,
          countryTextInputLayout, mobileTextInputLayout, paymentAccountMobile, toolbar,
          transferInfo, transferInfoMobile);
    }
    // The first missing view's resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
