package com.fenletra.addressbook.data.model

import json.JsonFieldName

data class AddressBookContentResponse(

    @JsonFieldName("pageTitle") val pageTitle: String?,
    @JsonFieldName("searchPlaceholder") val searchPlaceholder: String?,
    @JsonFieldName("addNewContactButtonTitle") val addNewContactButtonTitle: String?,
    @JsonFieldName("addNewActionSheetDescription") val addNewActionSheetDescription: String?,
    @JsonFieldName("addNewActionSheetBankAccountLabel") val addNewActionSheetBankAccountLabel: String?,
    @JsonFieldName("addNewActionSheetBPayLabel") val addNewActionSheetBPayLabel: String?,
    @JsonFieldName("addNewActionSheetPayIdLabel") val addNewActionSheetPayIdLabel: String?,
    @JsonFieldName("allButtonTitle") val allButtonTitle: String?,
    @JsonFieldName("bankAccountButtonTitle") val bankAccountButtonTitle: String?,
    @JsonFieldName("payIDButtonTitle") val payIDButtonTitle: String?,
    @JsonFieldName("bPayButtonTitle") val bPayButtonTitle: String?,
    @JsonFieldName("allEmptyState") val allEmptyState: String?,
    @JsonFieldName("bankAccountEmptyState") val bankAccountEmptyState: String?,
    @JsonFieldName("payIDEmptyState") val payIDEmptyState: String?,
    @JsonFieldName("bPayEmptyState") val bPayEmptyState: String?,
    @JsonFieldName("allEmptyTitle") val allEmptyStateTitle: String?,
    @JsonFieldName("nameCheckPopUpTitle") val nameCheckPopUpTitle: String?,
    @JsonFieldName("nameCheckPopUpBody") val nameCheckPopUpBody: String?,
    @JsonFieldName("nameCheckPopUpConfirmButton") val nameCheckPopUpConfirmButton: String?,
    @JsonFieldName("nameCheckPopUpCancelButton") val nameCheckPopUpCancelButton: String?,
    @JsonFieldName("payIdAliasMismatchDialogTitleFormat") val payIdAliasMismatchDialogTitleFormat: String?,
    @JsonFieldName("payIdAliasMismatchDialogMessage") val payIdAliasMismatchDialogMessage: String?,
    @JsonFieldName("payIdNotFoundDialogTitle") val payIdNotFoundDialogTitle: String?,
    @JsonFieldName("payIdNotFoundDialogMessage") val payIdNotFoundDialogMessage: String?,
    @JsonFieldName("searchKeywordNotFoundTitleFormat") val searchKeywordNotFoundTitleFormat: String?,
    @JsonFieldName("searchKeywordNotFoundSubtitle") val searchKeywordNotFoundSubtitle: String?,
    @JsonFieldName("errorStateTitle") val errorStateTitle: String?,
    @JsonFieldName("errorStateSubtitle") val errorStateSubtitle: String?,
    @JsonFieldName("errorStateButton") val errorStateButton: String?,
    @JsonFieldName("onboardingPage1Title") val onboardingPage1Title: String?,
    @JsonFieldName("onboardingPage1Description") val onboardingPage1Description: String?,
    @JsonFieldName("onboardingPage2Title") val onboardingPage2Title: String?,
    @JsonFieldName("onboardingPage2Description") val onboardingPage2Description: String?,
    @JsonFieldName("onboardingPage2Button") val onboardingPage2Button: String?,

)
