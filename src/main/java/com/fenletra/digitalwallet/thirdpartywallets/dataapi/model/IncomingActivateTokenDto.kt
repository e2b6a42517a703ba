package com.fenletra.digitalwallet.thirdpartywallets.dataapi.model

/**
 * Incoming data object for activating a token.
 * Correct json keys will give us [MastercardActivateTokenDto],
 * [VisaActivateTokenDto] or [INVALID] otherwise.
 */
sealed class IncomingActivateTokenDto {

    /**
     * Gson fills these by key name, so renaming a property changes which JSON key is read.
     */
    data class MastercardActivateTokenDto(
        val paymentAppProviderId: String?,
        val paymentAppInstanceId: String?,
        val tokenUniqueReference: String?,
        val accountPanSuffix: String?,
        val accountExpiry: String?,
    ) : IncomingActivateTokenDto()

    data class VisaActivateTokenDto(
        val panReferenceID: String?,
        val tokenRequestorID: String?,
        val tokenReferenceID: String?,
        val panLast4: String?,
        val deviceID: String?,
        val walletAccountID: String?
    ) : IncomingActivateTokenDto()

    /**
     * Returned by the parser when neither scheme's PAN suffix field is present.
     */
    object INVALID : IncomingActivateTokenDto()
}
