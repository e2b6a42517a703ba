package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing response to send email request for SG form
 *
 * @param status Status of the request
 * @param isMessageSent Whether the message was sent
 */
data class SGFormSendEmailResponse(
    val status: String?,
    val isMessageSent: Boolean?
)
