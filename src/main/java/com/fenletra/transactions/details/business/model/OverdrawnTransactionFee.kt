/*
 * Groups optional fee text, more-info and overdraw details with a required message type, which
 * OverdrawMessageType.fromValue sets to SHORT for unknown input.
 */
package com.fenletra.transactions.details.business.model

data class OverdrawnTransactionFee(
    val details: String?,
    val moreInfo: OverdrawMoreInfo?,
    val overdrawDetails: OverdrawDetails?,
    val messageType: OverdrawMessageType,
)
