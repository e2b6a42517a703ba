/*
 * Declares the presenter driving an international mobile payment flow, set up with a view, phone
 * data, a country, an account count and a bypass flag. Its callbacks cover the payment details,
 * reason and confirmation steps, quote refresh by source account reference, off-boarding,
 * payment-limit and upgrade prompts, and a switch for collection payments.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.feature.imtmobilepayments.model.ReasonDetails;
import com.fenletra.netbank.feature.payments.model.Country;

public interface PayToInternationalMobilePresenter {
    void init(final PayToInternationalMobileView view, final PhoneData phoneData,
              final Country country, final int accountCount, final boolean addBypassPage);

    void onFirstLoad();

    void onViewCreated();

    void onCallSupportWhenNoAccountsFound();

    void refreshQuote(final String sourceAccountReference);

    void onPaymentDetailsNext();

    void onReasonDetailsNext();

    void onReasonPageResultsReceived(ReasonDetails results);

    void onPaymentPageResultsReceived(IMTPaymentDetails results);

    void onPaymentConfirmationNext();

    void onOffBoardingDone();

    void onCallToUpgradeWhenBalanceReached();

    void onUpdateWhenPaymentLimitReached();

    void onCancelWhenPaymentLimitReached();

    void onPaymentLimitUpdated();

    void setCollectionPayment(final boolean isCollectionPayment);
}
