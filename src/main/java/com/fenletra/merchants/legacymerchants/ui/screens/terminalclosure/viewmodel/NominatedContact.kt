/*
 * Data holder for a contact's names and phone; equality compares all three fields.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel

data class NominatedContact(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
)
