/*
 * Holds title and message text together; neither may be null.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class PreValErrorMessage(val title: String, val message: String)
