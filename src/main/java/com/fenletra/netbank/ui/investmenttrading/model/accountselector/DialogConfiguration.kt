/*
 * Holds an alert dialog's optional title, body text and confirm-button label.
 */
package com.fenletra.netbank.ui.investmenttrading.model.accountselector

data class DialogConfiguration(
    val title: String?,
    val text: String,
    var confirmButtonTitle: String,
)
