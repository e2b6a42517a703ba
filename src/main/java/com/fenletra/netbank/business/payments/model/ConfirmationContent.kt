package com.fenletra.netbank.business.payments.model

/**
 * Content model holding the name check label.
 */
data class ConfirmationContent(val nameCheckLabel: String)
