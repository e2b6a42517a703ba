/*
 * Holds a flat set of nullable strings that Gson fills from one JSON object, binding each one to
 * the key named in its @SerializedName annotation.
 */
package com.fenletra.addressbook.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key that is missing from the JSON, or present with a
 * null value, leaves that property null rather than failing the parse, and callers must handle
 * null for each one. The JSON key decides the match, not the Kotlin name: allEmptyStateTitle is
 * filled from the key "allEmptyTitle", so renaming a property is harmless, but editing an
 * annotation changes which key is read. As a data class, two instances with the same strings
 * compare equal, and copy() can replace single values. Kotlin allows the trailing comma after the
 * last parameter, so a new key can be added as one extra line.
 */
data class AddressBookContentResponse(

    @SerializedName("pageTitle") val pageTitle: String?,
    @SerializedName("searchPlaceholder") val searchPlaceholder: String?,
    @SerializedName("addNewContactButtonTitle") val addNewContactButtonTitle: String?,
    @SerializedName("addNewActionSheetDescription") val addNewActionSheetDescription: String?,
    @SerializedName("addNewActionSheetBankAccountLabel") val addNewActionSheetBankAccountLabel: String?,
    @SerializedName("addNewActionSheetBPayLabel") val addNewActionSheetBPayLabel: String?,
    @SerializedName("addNewActionSheetPayIdLabel") val addNewActionSheetPayIdLabel: String?,
    @SerializedName("allButtonTitle") val allButtonTitle: String?,
    @SerializedName("bankAccountButtonTitle") val bankAccountButtonTitle: String?,
    @SerializedName("payIDButtonTitle") val payIDButtonTitle: String?,
    @SerializedName("bPayButtonTitle") val bPayButtonTitle: String?,
    @SerializedName("allEmptyState") val allEmptyState: String?,
    @SerializedName("bankAccountEmptyState") val bankAccountEmptyState: String?,
    @SerializedName("payIDEmptyState") val payIDEmptyState: String?,
    @SerializedName("bPayEmptyState") val bPayEmptyState: String?,
    @SerializedName("allEmptyTitle") val allEmptyStateTitle: String?,
    @SerializedName("nameCheckPopUpTitle") val nameCheckPopUpTitle: String?,
    @SerializedName("nameCheckPopUpBody") val nameCheckPopUpBody: String?,
    @SerializedName("nameCheckPopUpConfirmButton") val nameCheckPopUpConfirmButton: String?,
    @SerializedName("nameCheckPopUpCancelButton") val nameCheckPopUpCancelButton: String?,
    @SerializedName("payIdAliasMismatchDialogTitleFormat") val payIdAliasMismatchDialogTitleFormat: String?,
    @SerializedName("payIdAliasMismatchDialogMessage") val payIdAliasMismatchDialogMessage: String?,
    @SerializedName("payIdNotFoundDialogTitle") val payIdNotFoundDialogTitle: String?,
    @SerializedName("payIdNotFoundDialogMessage") val payIdNotFoundDialogMessage: String?,
    @SerializedName("searchKeywordNotFoundTitleFormat") val searchKeywordNotFoundTitleFormat: String?,
    @SerializedName("searchKeywordNotFoundSubtitle") val searchKeywordNotFoundSubtitle: String?,
    @SerializedName("errorStateTitle") val errorStateTitle: String?,
    @SerializedName("errorStateSubtitle") val errorStateSubtitle: String?,
    @SerializedName("errorStateButton") val errorStateButton: String?,
    @SerializedName("onboardingPage1Title") val onboardingPage1Title: String?,
    @SerializedName("onboardingPage1Description") val onboardingPage1Description: String?,
    @SerializedName("onboardingPage2Title") val onboardingPage2Title: String?,
    @SerializedName("onboardingPage2Description") val onboardingPage2Description: String?,
    @SerializedName("onboardingPage2Button") val onboardingPage2Button: String?,

)
