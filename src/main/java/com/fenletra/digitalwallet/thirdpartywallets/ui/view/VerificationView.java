package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import W0.d_2;

import ad.a_2;

import com.fenletra.netbank.base.BaseMvpView;

public interface VerificationView extends BaseMvpView {

  void close();

  void hideVerifyingSpinner();

  /**
   * A null argument finishes with RESULT_OK and no extras.
   */
  void respondOkAndFinish(d_2<String, String> activateTokenResponseIntent);

  void showCouldNotVerifyVendorError();

  void showGenericVendorIcon();

  void showGenericVendorName();

  void showGenericVerified();

  void showIssuerName(String vendorName);

  void showLogin();

  void showNotRegisteredError();

  void showNotVerifiedError();

  void showStepUp();

  /**
   * The returned value completes after the success animation ends.
   */
  a_2 showSuccessAnimationCompletable();

  void showVendorIconRes(int resId);

  void showVendorIconUrl(String url);

  void showVerified(String vendorName);

  void showVerifyingSpinner();
}
