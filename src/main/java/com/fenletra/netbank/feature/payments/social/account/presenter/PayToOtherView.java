/*
 * Screen-side callbacks that the pay-someone presenter drives. Each show method opens a menu,
 * list, dialog or form. Results that follow asynchronous work arrive on the main thread. Several
 * parameters can be null when a fetch fails, as the method comments note.
 */
package com.fenletra.netbank.feature.payments.social.account.presenter;

import com.fenletra.netbank.business.payments.model.AddressBookContent;
import com.fenletra.netbank.business.payments.model.AddressBookNameCheckPopUpContent;
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.model.ContactItem;

public interface PayToOtherView {

    void hideProgressDialog();

    /**
     * Boxed so that both arguments can be null, which the presenter passes when the first-time
     * check or the name-check content fails.
     */
    void onFirstTimePaymentResult(Boolean firstTimePayment, AddressBookNameCheckPopUpContent content);

    /**
     * Receives null content when the name-check fetch failed.
     */
    void showAddNewConsolidatedPayeeOptionsMenu(AddressBookContent addressBookContent);

    void showAddNewPayId();

    void showAddNewPayeeOptionsMenu();

    /**
     * The content is null when consolidation is off or its fetch failed. showPopUpMessage is true
     * exactly when consolidation is on.
     */
    void showAddressBook(AddressBookContent addressBookContent, boolean showPopUpMessage);

    void showGenericErrorLegacy();

    void showImtAddressBook();

    void showInvalidPayIdDialog(String mobileNumber);

    void showMobileContactList();

    void showNewDomesticMobileEntry();

    void showNewMobileEntry(String mobileNumber, String countryCodeFormatted, boolean isMobileOnly);

    void showOverseasBankAccountPaymentMenu();

    void showPayIdAliasEntryView(String selectedPaymentOption);

    void showPayIdAliasNameConfirmation(ContactItem selectedContact, PayIdAliasDetailsResponse aliasDetails);

    void showPayIdPaymentDetailsView(ContactItem selectedContact, PayIdAliasDetailsResponse aliasDetails);

    void showPayIdPaymentOptionsMenu();

    void showPayToNewAccountBSB();

    void showPayToNewIMTBank();

    void showPaymentsView();

    void showProgressDialog();

}
