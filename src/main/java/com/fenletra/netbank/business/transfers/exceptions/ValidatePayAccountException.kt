/*
 * Exception with a message plus a flag, false by default, marking it a warning.
 */
package com.fenletra.netbank.business.transfers.exceptions

class ValidatePayAccountException(
    message: String,
    val isWarning: Boolean = false
) : Exception(message)
