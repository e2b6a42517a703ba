package com.fenletra.netbank.feature.accountdetails.view;

import com.fenletra.netbank.domain.Account;
import com.fenletra.statements.data.api.model.StatementDetailsResponse;

/**
 * Defines the callback interface for handling account action events originating from the UI.
 */
public interface OnActionCallback {
    /**
     * Called when the Call option is selected.
     *
     * @param phone the phone number to call.
     */
    void onCallOption(String phone);

    /**
     * Called when the BPAY option is selected from the account actions.
     */
    void onBPayOption();

    /**
     * Called when the Transfer option is selected from the account actions.
     */
    void onTransferOption();

    /**
     * Called when the Pay Other option is selected from the account actions.
     */
    void onPayOtherOption();

    /**
     * Called when the Make a Claim option is selected.
     *
     * @param url the URL destination for the claim.
     */
    void onMakeClaimOption(String url);

    /**
     * Called when a request is made to pay down loan accounts
     *
     * @param account the Account object
     * @param token   the token to use
     */
    void onPayLoanClicked(Account account, String token);

    /**
     * Called when a request is made to view the manage term deposit screen
     *
     * @param account the Account object
     */
    void onManageTermDepositClicked(Account account);

    /**
     * Called when a request is made to view the manage loan screen
     */
    void onManageLoanClicked();

    /**
     * Called with the statement details retrieved for a home loan account.
     */
    void onRetrievedHomeLoanResponse(StatementDetailsResponse statementDetailsResponse);

    /**
     * Asks the view to open a transfer for the given account, prefilled with the amount, with
     * source naming where the request came from.
     */
    void showTransferView(Account account,double amount,String source);

    /**
     * Hides the progress spinner; paired with showSpinner around a pending request.
     */
    void hideSpinner();

    /**
     * Shows the progress spinner until hideSpinner is called.
     */
    void showSpinner();
}
