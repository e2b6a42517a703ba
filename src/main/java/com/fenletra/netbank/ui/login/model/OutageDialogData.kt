/*
 * Outage dialog contents: the message text and its buttons, in order.
 */
package com.fenletra.netbank.ui.login.model

data class OutageDialogData(val message: String, val buttons: List<OutageDialogButton>)
