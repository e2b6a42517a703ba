/*
 * Declares what the payment details screen can show or do. That includes recipient info from
 * different lookups, source and target amount fields set from formatted strings, an exchange-rate
 * message, a currency picker that can be enabled or disabled, and the source account with an
 * account picker dialog. It also covers contact spinners, not-found, multiple-user and
 * lookup-limit states, and navigation onward, to a normal overseas transfer or to a new mobile.
 * Results go back through reportResults.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.factory.Event;

import java.util.List;

public interface PaymentDetailsView {

    void registerPresenter();

    void showPingitPaymentInfo(final String targetCurrency,
                               final String firstName,
                               final String lastName);

    void showInternationalAddressBookPaymentInfo(final String address,
                                                 final String targetCurrency,
                                                 final String mobileNumber);

    void showPaymentDetailEntry();

    void goNext();

    void goToNormalOverseasTransfer();

    void showRecipient(final String mobileNumber,
                       final String targetCurrency);

    void showGenericErrorLegacy();

    void setCollectionPayment(boolean isCollection);

    void reportResults(final IMTPaymentDetails results);

    void showGenericErrorAndClose();

    void showRecipientNotFound(final PhoneData phoneData);

    void showFXRateMessage(String formattedExchangeRate, String targetCurrency, String sourceCurrency);

    void processErrorEvents(Event event);

    void showTargetAmountValue(String formattedValue);

    void showSourceAmountValue(String formattedValue);

    void showCurrencySelections(List<String> currencies);

    void showSourceAccount(Account account);

    void enableAccountEdit();

    /**
     * Receives the account list, the index of the current source account and the target currency
     * in one call.
     */
    void showAccountListDialog(List<Account> accounts, int selectedSourceAccountPosition, String targetCurrency);

    void enableCurrencySelector();

    void disableCurrencySelector();

    void showGetRecipientGenericError();

    /**
     * Takes the formatted value with its decimal count, the source currency and how many source
     * currencies there are.
     */
    void showCurrency(String formatted, int decimals, String sourceCurrency, int numberOfSourceCurrencies);

    void showRecipientLookupReached(final PhoneData phoneData);

    void showMultipleUserFound(PhoneData phoneData);

    void showContactSpinner(final String targetCurrency);

    void hideContactSpinner(final String targetCurrency);

    void showCollectionRecipientNotFound(PhoneData phoneData);

    void hideCollectionRecipientNotFound();

    void goToNewMobile(String targetCurrency);
}
