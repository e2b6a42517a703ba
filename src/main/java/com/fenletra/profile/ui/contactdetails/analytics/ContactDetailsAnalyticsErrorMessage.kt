/*
 * Error-message codes; trackError sends the value under the errormessage context key, with
 * technical-issues as the default.
 */
package com.fenletra.profile.ui.contactdetails.analytics

enum class ContactDetailsAnalyticsErrorMessage(val value: String) {
    ERROR_TECHNICAL("technical-issues"),
    ERROR_UNABLE_TO_ADD_ADDRESS("unable-to-add-address"),
    ERROR_UNABLE_TO_SAVE_ADDRESS("unable-to-save-address")
}
