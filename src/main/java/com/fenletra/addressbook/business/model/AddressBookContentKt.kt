/*
 * Converts a content response into AddressBookContent and fills gaps from a backup copy. Each
 * response string goes through takeIfNotEmpty, which turns null or zero-length text into null.
 * Most fields then fall back to the matching backupContent value through the elvis operator.
 */
package com.fenletra.addressbook.business.model

import com.fenletra.addressbook.data.model.AddressBookContentResponse

/**
 * Some fields have no fallback and stay null when the response has no text for them:
 * searchPlaceholder, addNewContactButtonTitle, both payIdAliasMismatch fields and
 * searchKeywordNotFoundTitleFormat. searchKeywordNotFoundTitle is always set to a fixed empty
 * string, and onboardingPage1Button always comes from backupContent, so the response plays no part
 * in either.
 */
fun AddressBookContentResponse.mapToContent(backupContent: AddressBookContent): AddressBookContent {
    // For example, a response pageTitle of "" becomes null and the backup's pageTitle is used
    // instead. A pageTitle of " " has length 1, so it is kept as it is.
    return AddressBookContent(
        pageTitle = pageTitle.takeIfNotEmpty() ?: backupContent.pageTitle,
        searchPlaceholder = searchPlaceholder.takeIfNotEmpty(),
        addNewContactButtonTitle = addNewContactButtonTitle.takeIfNotEmpty(),
        addNewActionSheetDescription = addNewActionSheetDescription.takeIfNotEmpty() ?: backupContent.addNewActionSheetDescription,
        addNewActionSheetBankAccountLabel = addNewActionSheetBankAccountLabel.takeIfNotEmpty() ?: backupContent.addNewActionSheetBankAccountLabel,
        addNewActionSheetBPayLabel = addNewActionSheetBPayLabel.takeIfNotEmpty() ?: backupContent.addNewActionSheetBPayLabel,
        addNewActionSheetPayIdLabel = addNewActionSheetPayIdLabel.takeIfNotEmpty() ?: backupContent.addNewActionSheetPayIdLabel,
        allButtonTitle = allButtonTitle.takeIfNotEmpty() ?: backupContent.allButtonTitle,
        bankAccountButtonTitle = bankAccountButtonTitle.takeIfNotEmpty() ?: backupContent.bankAccountButtonTitle,
        payIDButtonTitle = payIDButtonTitle.takeIfNotEmpty() ?: backupContent.payIDButtonTitle,
        bPayButtonTitle = bPayButtonTitle.takeIfNotEmpty() ?: backupContent.bPayButtonTitle,
        allEmptyState = allEmptyState.takeIfNotEmpty() ?: backupContent.allEmptyState,
        bankAccountEmptyState = bankAccountEmptyState.takeIfNotEmpty() ?: backupContent.bankAccountEmptyState,
        payIDEmptyState = payIDEmptyState.takeIfNotEmpty() ?: backupContent.payIDEmptyState,
        bPayEmptyState = bPayEmptyState.takeIfNotEmpty() ?: backupContent.bPayEmptyState,
        allEmptyStateTitle = allEmptyStateTitle.takeIfNotEmpty() ?: backupContent.allEmptyStateTitle,
        nameCheckPopUpTitle = nameCheckPopUpTitle.takeIfNotEmpty() ?: backupContent.nameCheckPopUpTitle,
        nameCheckPopUpBody = nameCheckPopUpBody.takeIfNotEmpty() ?: backupContent.nameCheckPopUpBody,
        nameCheckPopUpConfirmButton = nameCheckPopUpConfirmButton.takeIfNotEmpty() ?: backupContent.nameCheckPopUpConfirmButton,
        nameCheckPopUpCancelButton = nameCheckPopUpCancelButton.takeIfNotEmpty() ?: backupContent.nameCheckPopUpCancelButton,
        payIdAliasMismatchDialogTitleFormat = payIdAliasMismatchDialogTitleFormat.takeIfNotEmpty(),
        payIdAliasMismatchDialogMessage = payIdAliasMismatchDialogMessage.takeIfNotEmpty(),
        payIdNotFoundDialogTitle = payIdNotFoundDialogTitle.takeIfNotEmpty() ?: backupContent.payIdNotFoundDialogTitle,
        payIdNotFoundDialogMessage = payIdNotFoundDialogMessage.takeIfNotEmpty() ?: backupContent.payIdNotFoundDialogMessage,
        searchKeywordNotFoundTitle = "",
        searchKeywordNotFoundTitleFormat = searchKeywordNotFoundTitleFormat.takeIfNotEmpty(),
        searchKeywordNotFoundSubtitle = searchKeywordNotFoundSubtitle.takeIfNotEmpty() ?: backupContent.searchKeywordNotFoundSubtitle,
        errorStateTitle = errorStateTitle.takeIfNotEmpty() ?: backupContent.errorStateTitle,
        errorStateSubtitle = errorStateSubtitle.takeIfNotEmpty() ?: backupContent.errorStateSubtitle,
        errorStateButton = errorStateButton.takeIfNotEmpty() ?: backupContent.errorStateButton,
        onboardingPage1Title = onboardingPage1Title.takeIfNotEmpty() ?: backupContent.onboardingPage1Title,
        onboardingPage1Description = onboardingPage1Description.takeIfNotEmpty() ?: backupContent.onboardingPage1Description,
        onboardingPage1Button = backupContent.onboardingPage1Button,
        onboardingPage2Title = onboardingPage2Title.takeIfNotEmpty() ?: backupContent.onboardingPage2Title,
        onboardingPage2Description = onboardingPage2Description.takeIfNotEmpty() ?: backupContent.onboardingPage2Description,
        onboardingPage2Button = onboardingPage2Button.takeIfNotEmpty() ?: backupContent.onboardingPage2Button
    )
}

/**
 * Returns null for null or empty strings, otherwise the string itself.
 */
private fun String?.takeIfNotEmpty(): String? = if (this == null || this.length <= 0) null else this
