/*
 * Declares the presenter behind the payment details step. It is set up with a view, any
 * pre-supplied results, the transferable accounts, the index of the account with the most funds,
 * phone data and a country. Its callbacks cover amount entry on either side, source account and
 * target currency choice, and recipient lookup outcomes that offer bank details or another number.
 * Detaching is reported as well.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.payments.model.Country;

import java.util.List;

public interface PaymentDetailsPresenter {
    void init(final PaymentDetailsView view,
              final IMTPaymentDetails preSuppliedResults,
              final List<Account> transferableAccounts,
              final int accountPositionWithMaxFunds,
              final PhoneData phoneData,
              final Country country);

    void onFirstLoad();

    void onViewCreated();

    void onNextClicked();

    void onPaymentInfoDelayComplete(final String name, final String currency);

    void onSourceAccountEditClicked();

    void onSourceAccountChosen(final Account newSourceAccount);

    void onSourceAmountEntered(final String sourceAmount,
                               final boolean userGeneratedContent);

    void onTargetAmountEntered(final String targetAmount,
                               final boolean userGeneratedContent);

    void onTargetCurrencySelectorClicked();

    /**
     * The target currency is chosen by an integer selection rather than by its code.
     */
    void onTargetCurrencySelected(final int selection);

    void onInvalidRecipientUseTheirBankDetailsClicked();

    void onLookUpLimitUseTheirBankDetailsClicked();

    void onMultipleAccountsFoundUseTheirBankDetailsClicked();

    void onTryAnotherMobileNumberClicked();

    void onContinueUsingMobileNumberClick();

    void onDetach();
}
