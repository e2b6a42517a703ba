/*
 * Once attached, onInitialise asks the accounts model to load accounts with this presenter as the
 * callback. onResponse then shows the visible default deposit account, or a not-available message.
 */
package com.fenletra.netbank.feature.validatemobilenumber.presenter;

import com.fenletra.accounts.interfaces.business.model.AccountsCallback;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.DataStorage;

public class StepUpSuccessPresenter implements StepUpSuccessMvp.Presenter, AccountsCallback {
	private StepUpSuccessMvp.View view;

	private final AccountsModel accountsModel;
	private final DataStorage storage;

	public StepUpSuccessPresenter(
			AccountsModel accountsModel,
			DataStorage storage) {
		this.accountsModel = accountsModel;
		this.storage = storage;
	}

	@Override
	public void attachView(StepUpSuccessMvp.View view) {
		this.view = view;
	}

	@Override
	public void onInitialise() {
		accountsModel.loadAccountsWithCallback(false, this);
	}

	@Override
	public void onResponse(AccountsRequestResult accountsRequestResult) {
		// The request result is ignored; the account is read back from the model after loading.
		Account account = accountsModel.getVisibleDefaultDepositAccount();
		if (account != null) {
			view.setDefaultDepositAccount(account);
		} else {
			// The fallback uses the stored first name, with an empty default, passed through
			// StringUtils.capitalizeFirstLetter.
			view.showDefaultDepositAccountNotAvailable(StringUtils.capitalizeFirstLetter(storage.get("CustomerFirstName", "")));
		}
	}
}
