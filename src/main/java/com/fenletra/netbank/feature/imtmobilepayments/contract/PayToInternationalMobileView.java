/*
 * Declares the screens and dialogs an international mobile payment flow can show. These include a
 * no-accounts state, payment details, reason message, confirmation and receipt pages, limit, funds
 * and upgrade dialogs, a progress bar, error event handling, and exit or help-desk actions. The
 * confirmation and receipt pages take a collection flag, so the same pages serve collection
 * payments.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.helix.services.imtp2p.IMTReceiptResult;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;
import com.fenletra.netbank.feature.payments.model.Country;

import java.util.List;

public interface PayToInternationalMobileView {
    void showNoAccountsFound();

    /**
     * The selected position refers to an entry of the accounts list passed in the same call.
     */
    void showPaymentsPage(final IMTPaymentDetails details, final List<Account> accounts,
                          final int selectedAccountPosition, final PhoneData phoneData,
                          final Country country, final boolean addBypassPage);

    void showReasonMessagePage(final ReasonDetails reasonDetails, String accountId);

    void showChangeIMTLimitDialog(final PaymentsLimits limits);

    void showPaymentConfirmationPage(final Quote sourceQuote, final Account sourceAccount,
                                     final boolean isCollection);

    void showOffBoarding();

    void showReceiptPage(final IMTReceiptResult results, final Quote sourceQuote,
                         final Account sourceAccount, final boolean isCollection,
                         final boolean isPromoCodeValid);

    /**
     * The min and max transfer limits arrive as strings, so any formatting happens before the
     * call; the funds, upgrade and call-to-upgrade dialogs instead take raw double amounts.
     */
    void showMinCurrencyTransferDialog(final String minCurrencyTransferLimit);

    void showMaxCurrencyTransferDialog(final String maxCurrencyTransferLimit);

    void showInsufficientFundsDialog(final double availableFunds);

    void showUpgradeNeededDialog(final double balance);

    void showCallToUpgradeDialog(final double balance);

    void processErrorEvents(final Event event);

    void showProgressBar();

    void hideProgressBar();

    void exitIMT();

    void callFenletraHelpDesk();

    void showGenericErrorLegacy();
}
