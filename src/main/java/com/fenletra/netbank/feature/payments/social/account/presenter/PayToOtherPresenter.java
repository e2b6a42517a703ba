/*
 * Contract for the pay-someone screen's presenter. The screen attaches itself as a PayToOtherView,
 * then forwards taps and subpage navigation through the on-methods, and detaches when it is done.
 * Most methods answer by asking the view to show a menu, list or form. The PayID lookup and
 * name-check methods answer later, after asynchronous work. attachView must come first, because
 * the implementation uses the view without checking it.
 */
package com.fenletra.netbank.feature.payments.social.account.presenter;

import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse;
import com.fenletra.netbank.model.ContactItem;

public interface PayToOtherPresenter {

    void attachView(PayToOtherView view);

    void detachView();

    void getPayIdAliasDetails(ContactItem contactItem);

    void onAddressBookContactClicked(String mobileNumber, String countryCode);

    void onAddressBookSubpageNavigation();

    void onCacheDialogOkClicked();

    void onContactListItemReceived(ContactItem contactItem);

    void onImtTabClicked();

    void onMobileTabClicked();

    void onNewBankSubpageNavigation();

    void onNewImtBankSubpageNavigation();

    void onNewMobileSubpageNavigation();

    /**
     * Variant of the no-argument overload that carries a pre-filled mobile number and country code
     * through to the entry form.
     */
    void onNewMobileSubpageNavigation(String mobileNumber, String countryCode);

    void onNewOverseasPaymentBankAccountClicked();

    void onNewPaymentBankAccountClicked();

    void onNewPaymentMobileNumberClicked();

    void onNewPaymentOverseasTransferClicked();

    void onOverseasBankAccountPaymentExistingPayeeClicked();

    void onOverseasBankAccountPaymentNewAccountClicked();

    void onOverseasPaymentBankAccountClicked();

    void onPayIdAliasConfirm(
            ContactItem contact, PayIdAliasDetailsResponse aliasDetails
    );

    void onPayIdAliasConfirmCancel();

    void onPayIdClicked();

    void onPayIdPaymentOptionSelected(String selectedPaymentOption);

    void onPaymentMoreOptionsClicked();

    void onPlusButtonClicked(boolean isConsolidatedEnabled);

    void onShowCacheMessage();

}
