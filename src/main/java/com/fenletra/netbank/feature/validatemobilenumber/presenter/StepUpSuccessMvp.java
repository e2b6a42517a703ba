/*
 * Contract for the step-up success screen, which shows the default deposit account or a fallback
 * message that uses the customer's first name.
 */
package com.fenletra.netbank.feature.validatemobilenumber.presenter;

import com.fenletra.netbank.domain.Account;

public interface StepUpSuccessMvp {

	interface View {
		void showDefaultDepositAccountNotAvailable(String customerFirstNameDefaultValue);

		void setDefaultDepositAccount(Account account);
	}

	interface Presenter {
		void attachView(StepUpSuccessMvp.View view);

		void onInitialise();
	}
}
