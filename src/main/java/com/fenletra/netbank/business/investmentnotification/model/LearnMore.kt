package com.fenletra.netbank.business.investmentnotification.model

/**
 * Content for the Learn More page.
 */
data class LearnMore(
    val pageTitle: String,
    val header: String,
    val showImage: Boolean,
    val body: String,
    val footer: String
)
