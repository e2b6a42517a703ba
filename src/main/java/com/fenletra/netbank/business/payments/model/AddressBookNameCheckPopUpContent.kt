package com.fenletra.netbank.business.payments.model

/**
 * Content for the pop up shown when a payee name in the Address Book does not match the name check result.
 * All fields are not optional.
 *
 * @property title Title to be displayed at the top
 * @property body Pop up body, contains mismatch info
 * @property continueButton String for Continue button
 * @property cancelButton String for Cancel button
 */
data class AddressBookNameCheckPopUpContent(
    val title: String,
    val body: String,
    val continueButton: String,
    val cancelButton: String
)
