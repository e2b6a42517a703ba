package com.fenletra.digitalwallet.thirdpartywallets.dataapi.model

/**
 * Request to activate a token in the wallet.
 */
data class ActivateTokenRequest(
    val tokenRequestorId: String?,
    val paymentAppInstanceId: String?,
    val tokenUniqueReference: String?,
    val accountPanSuffix: String?
)
