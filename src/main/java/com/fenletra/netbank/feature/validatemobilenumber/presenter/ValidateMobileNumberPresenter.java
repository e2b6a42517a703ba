/*
 * Gates the mobile validation screen on authentication, then loads accounts and tells the view
 * whether a visible default deposit account exists. onVerifySkipped records the STP step-up as
 * skipped through StpModel.
 */
package com.fenletra.netbank.feature.validatemobilenumber.presenter;

import com.fenletra.accounts.interfaces.business.model.AccountsCallback;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.repository.authentication.StpModel;

public class ValidateMobileNumberPresenter implements ValidateMobileNumberMvp.Presenter, AccountsCallback {

	private ValidateMobileNumberMvp.View view;
	private final AuthTools authTools;
	private final StpModel stpModel;
	private final AccountsModel accountsModel;

	public ValidateMobileNumberPresenter(AuthTools authTools, AccountsModel accountsModel,
	                                     StpModel stpModel) {
		this.authTools = authTools;
		this.stpModel = stpModel;
		this.accountsModel = accountsModel;
	}

	@Override
	public void attachView(ValidateMobileNumberMvp.View view) {
		this.view = view;
	}

	@Override
	public void onInitialise() {

		// An unauthenticated user is sent to login, and no accounts request is made.
		if (!authTools.userIsAuthenticated()) {
			view.startLoginActivityAndFinish();
		}
		else {
			view.showProgress();
			accountsModel.loadAccountsWithCallback(false, this);
		}
	}

	@Override
	public void onResponse(AccountsRequestResult accountsRequestResult) {
		// Progress is hidden before either message, matching showProgress in onInitialise; the
		// callback argument is not read.
		view.hideProgress();
		if (accountsModel.getVisibleDefaultDepositAccount() == null) {
			view.showDefaultDepositAccountNotAvailableMessage();
		}
		else {
			view.showDefaultDepositAccountAvailableMessage();
		}
	}

	@Override
	public void onVerifySkipped() {
		// Makes no view call; only the model is updated.
		stpModel.skipSTPStepUp();
	}
}
