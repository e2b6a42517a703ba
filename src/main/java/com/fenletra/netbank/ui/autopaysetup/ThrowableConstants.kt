/*
 * Holds the message used when a required intent extra is missing.
 */
package com.fenletra.netbank.ui.autopaysetup

object ThrowableConstants {
    const val EXTRA_NOT_PROVIDED_MESSAGE = "extra_not_provided_message"
}
