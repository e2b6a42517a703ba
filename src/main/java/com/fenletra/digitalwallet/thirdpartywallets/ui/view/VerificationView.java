/*
 * Declares the calls a presenter makes on the token-activation screen: dialogs, spinners, the
 * vendor icon and name, launching the login, step-up and verified screens, and the two ways to
 * finish. VerificationActivity implements it. showSuccessAnimationCompletable is the only method
 * that returns a value.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import androidx.core.util.Pair;

import io.reactivex.Completable;

import com.fenletra.netbank.base.BaseMvpView;

public interface VerificationView extends BaseMvpView {

  void close();

  void hideVerifyingSpinner();

  void respondOkAndFinish(Pair<String, String> activateTokenResponseIntent);

  void showCouldNotVerifyVendorError();

  void showGenericVendorIcon();

  void showGenericVendorName();

  void showGenericVerified();

  void showIssuerName(String vendorName);

  void showLogin();

  void showNotRegisteredError();

  void showNotVerifiedError();

  void showStepUp();

  Completable showSuccessAnimationCompletable();

  void showVendorIconRes(int resId);

  void showVendorIconUrl(String url);

  void showVerified(String vendorName);

  void showVerifyingSpinner();
}
