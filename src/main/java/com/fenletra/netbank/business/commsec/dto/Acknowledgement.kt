/*
 * Soft vetting warning built by cancelOrder's WARNING branch; alreadyAcknowledged mirrors the
 * response flag.
 */
package com.fenletra.netbank.business.commsec.dto

data class Acknowledgement(
    val code: String,
    val shortDescription: String,
    val longDescription: String,
    val alreadyAcknowledged: Boolean
)
