/*
 * Contract for the mobile validation entry screen: the view handles progress, the login redirect
 * and the default-account messages, and the presenter handles start-up and skipping verification.
 */
package com.fenletra.netbank.feature.validatemobilenumber.presenter;

public interface ValidateMobileNumberMvp {
	interface View {
		void hideProgress();

		void showProgress();

		void startLoginActivityAndFinish();

		void showDefaultDepositAccountNotAvailableMessage();

		void showDefaultDepositAccountAvailableMessage();
	}

	interface Presenter {
		void attachView(ValidateMobileNumberMvp.View view);

		void onInitialise();

		void onVerifySkipped();
	}
}
