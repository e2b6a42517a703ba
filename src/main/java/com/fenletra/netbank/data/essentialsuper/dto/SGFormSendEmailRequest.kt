package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing a request to send email for SG form
 *
 * @param customerEmail Customer's email address
 * @param accountNumber Account number associated with the request
 */
data class SGFormSendEmailRequest(
    val customerEmail: String,
    val accountNumber: String
)
