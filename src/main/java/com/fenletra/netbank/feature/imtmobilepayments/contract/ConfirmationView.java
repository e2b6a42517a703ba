/*
 * Declares what a confirmation screen can be told to show or do. That covers recipient details
 * (plain or collection form), the target amount with its decimal places, the payment summary,
 * promo code input and its error message, and an address-book save option with an on or off
 * toggle. It also covers moving on, reporting a promo code and a final confirmation dialog.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.helix.services.imtp2p.IMTContact;
import com.fenletra.helix.services.imtp2p.IMTPayment;
import com.fenletra.helix.services.imtp2p.IMTPricing;
import com.fenletra.netbank.domain.Account;

public interface ConfirmationView {
    void showSaveToAddressBookOption();

    void showTargetAmount(double amount, String targetCurrency, int decimalPlaces);

    void showCollectionsRecipientInformation(String mobileNumber);

    void showPaymentSummaryDetails(final IMTPricing pricing, final IMTPayment payment);

    void showInvalidPromoCodeMessage();

    void hideInvalidPromoCodeMessage();

    void showRecipientInformation(final String name, final String mobileNumber);

    void showSaveToAddressBookInfoToggleOn();

    void showSaveToAddressBookInfoToggleOff();

    void hideSaveToAddressBookOption();

    void showPromoCodeInput();

    void hidePromoCodeInput();

    void goNext();

    void reportPromo(String promoCode);

    /**
     * Receives everything the dialog needs in one call. The caller gathers the contact, security
     * id, payment, source account, source fee with the source decimal count, collection flag and
     * promo code beforehand.
     */
    void showPaymentConfirmationDialog(IMTContact contact,
                                       String securityId,
                                       IMTPayment payment,
                                       Account sourceAccount,
                                       double sourceFee,
                                       int sourceDecimals,
                                       boolean isCollection,
                                       String promoCode);
}
