package com.fenletra.addressbook.business.model

/**
 * The address book screens' copy. Texts that have a backup value (from the app's own strings) are
 * always present; the search placeholder, the add-new button title and the format strings may be
 * missing.
 */
data class AddressBookContent(
    val pageTitle: String,
    val searchPlaceholder: String?,
    val addNewContactButtonTitle: String?,
    val addNewActionSheetDescription: String,
    val addNewActionSheetBankAccountLabel: String,
    val addNewActionSheetBPayLabel: String,
    val addNewActionSheetPayIdLabel: String,
    val allButtonTitle: String,
    val bankAccountButtonTitle: String,
    val payIDButtonTitle: String,
    val bPayButtonTitle: String,
    val allEmptyState: String,
    val bankAccountEmptyState: String,
    val payIDEmptyState: String,
    val bPayEmptyState: String,
    val allEmptyStateTitle: String,
    val nameCheckPopUpTitle: String,
    val nameCheckPopUpBody: String,
    val nameCheckPopUpConfirmButton: String,
    val nameCheckPopUpCancelButton: String,
    val payIdAliasMismatchDialogTitleFormat: String?,
    val payIdAliasMismatchDialogMessage: String?,
    val payIdNotFoundDialogTitle: String,
    val payIdNotFoundDialogMessage: String,
    val searchKeywordNotFoundTitle: String,
    val searchKeywordNotFoundTitleFormat: String?,
    val searchKeywordNotFoundSubtitle: String,
    val errorStateTitle: String,
    val errorStateSubtitle: String,
    val errorStateButton: String,
    val onboardingPage1Title: String,
    val onboardingPage1Description: String,
    val onboardingPage1Button: String,
    val onboardingPage2Title: String,
    val onboardingPage2Description: String,
    val onboardingPage2Button: String
)
