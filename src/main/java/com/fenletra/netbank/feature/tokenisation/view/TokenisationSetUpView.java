/*
 * Entry screen of card setup. After loading accounts, the presenter routes to the choose-method
 * view with one account, the current-method view with a method and an account, or a wallet or
 * no-wallet view with the account list. Otherwise it shows a retrieval failure, step-up,
 * kill-switch message or login.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;

import java.util.List;

public interface TokenisationSetUpView extends BaseMvpView {
    void showCouldNotRetrieveAccounts();

    void requestStepUp();

    /**
     * Redeclares the BaseMvpView method so it is listed in this contract; the signature is
     * unchanged.
     */
    @Override
    void forceShowProgressDialog();

    void showChoosePaymentMethodView(TokenisableAccount tokenisableAccount);

    void showCurrentCvmModeConfirmationView(CardholderVerificationMethod current, TokenisableAccount tokenisableAccount);

    void showNoWalletView(List<TokenisableAccount> accounts);

    void showNoEligibleAccountsView();

    void showHasWalletView(List<TokenisableAccount> accounts);

    void showKillSwitchMessage(String killSwitchMessage);

    void showLogin();

    void finishView();
}
