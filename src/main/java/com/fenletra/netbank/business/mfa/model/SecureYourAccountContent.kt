package com.fenletra.netbank.business.mfa.model

/**
 * Screen copy for securing the account; both bulleted list fields are nullable, so screens without
 * a list pass null.
 */
data class SecureYourAccountContent(
    val bodyContent: String,
    val confirmationDialogContent: ConfirmationDialogContent,
    val pageTagContent: String,
    val positiveCTAContent: CTAContent,
    val titleContent: String,

    // Optional content for cases where secure account screen need to show bulleted list
    val bulletedListTitle: String?,
    val bulletedListItems: List<String>?
)
