/*
 * Supplies the address book's screen wording from Android string resources, so the business layer
 * reads text through the BackupContentProvider interface without touching resources itself. A few
 * fields get null or an empty string instead of a resource lookup. Each read builds a new
 * AddressBookContent. getString resolves against the context's current configuration, so the text
 * follows its locale.
 */
package com.fenletra.addressbook.ui.contentprovider

import android.content.Context
import com.fenletra.addressbook.business.content.BackupContentProvider
import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.addressbook.ui.R
import javax.inject.Inject

/**
 * Bound to BackupContentProvider in AddressBookNavModule, so anything injecting that interface
 * receives this class, built with whatever Context the injection graph supplies.
 */
class BackupContentProviderImpl @Inject constructor(private val context: Context) : BackupContentProvider {
    /**
     * This is a custom getter with no backing field, so every read runs about thirty getString
     * lookups and returns a fresh object. Callers that read it repeatedly pay that cost each time.
     * The search placeholder, add-new button title, both PayID alias mismatch fields and the
     * not-found title format stay null here, and searchKeywordNotFoundTitle is empty. The error
     * button text comes from the honeycomb library's resources, not this module's.
     */
    override val addressBookContent: AddressBookContent
        get() = AddressBookContent(
            pageTitle = context.getString(R.string.address_book_title),
            searchPlaceholder = null,
            addNewContactButtonTitle = null,
            addNewActionSheetDescription = context.getString(R.string.address_book_add_new_action_sheet_description),
            addNewActionSheetBankAccountLabel = context.getString(R.string.address_book_add_new_action_sheet_bank_account_label),
            addNewActionSheetBPayLabel = context.getString(R.string.address_book_add_new_action_sheet_bpay_label),
            addNewActionSheetPayIdLabel = context.getString(R.string.address_book_add_new_action_sheet_pay_id_label),
            allButtonTitle = context.getString(R.string.address_book_all_button_title),
            bankAccountButtonTitle = context.getString(R.string.address_book_bank_button_title),
            payIDButtonTitle = context.getString(R.string.address_book_payid_button_title),
            bPayButtonTitle = context.getString(R.string.address_book_bpay_button_title),
            allEmptyState = context.getString(R.string.address_book_all_empty_state),
            bankAccountEmptyState = context.getString(R.string.address_book_bank_empty_state),
            payIDEmptyState = context.getString(R.string.address_book_payid_empty_state),
            bPayEmptyState = context.getString(R.string.address_book_bpay_empty_state),
            allEmptyStateTitle = context.getString(R.string.address_book_all_empty_state_title),
            nameCheckPopUpTitle = context.getString(R.string.first_time_payment_dialog_title),
            nameCheckPopUpBody = context.getString(R.string.first_time_payment_dialog_body),
            nameCheckPopUpConfirmButton = context.getString(R.string.first_time_payment_dialog_confirm),
            nameCheckPopUpCancelButton = context.getString(R.string.first_time_payment_dialog_cancel),
            payIdAliasMismatchDialogTitleFormat = null,
            payIdAliasMismatchDialogMessage = null,
            payIdNotFoundDialogTitle = context.getString(R.string.pay_id_not_found_dialog_title),
            payIdNotFoundDialogMessage = context.getString(R.string.pay_id_not_found_dialog_message),
            searchKeywordNotFoundTitle = "",
            searchKeywordNotFoundTitleFormat = null,
            searchKeywordNotFoundSubtitle = context.getString(R.string.address_book_search_keyword_not_found_subtitle),
            errorStateTitle = context.getString(R.string.address_book_full_error_title),
            errorStateSubtitle = context.getString(R.string.address_book_full_error_description),
            errorStateButton = context.getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok),
            onboardingPage1Title = context.getString(R.string.address_book_onboarding_page1_title),
            onboardingPage1Description = context.getString(R.string.address_book_onboarding_page1_description),
            onboardingPage1Button = context.getString(R.string.address_book_onboarding_page1_button),
            onboardingPage2Title = context.getString(R.string.address_book_onboarding_page2_title),
            onboardingPage2Description = context.getString(R.string.address_book_onboarding_page2_description),
            onboardingPage2Button = context.getString(R.string.address_book_onboarding_page2_button),
        )
}
