/*
 * Holds the copy for one consent page, keyed by pageKey: a required heading, plus optional text,
 * three buttons and an alert.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class ConsentContentResponse(
    val pageKey: String,
    val heading: String,
    val subHeading: String?,
    val description: String?,
    val buttonTertiaryFirst: ButtonDetails?,
    val buttonPrimary: ButtonDetails?,
    val buttonTertiarySecond: ButtonDetails?,
    val confirmationAlert: AccountSharingConfirmationAlert?,
)
