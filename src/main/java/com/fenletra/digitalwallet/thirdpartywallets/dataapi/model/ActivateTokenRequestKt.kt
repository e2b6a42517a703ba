/*
 * Maps either card network's payload onto the single request shape that both activation services
 * accept.
 */
package com.fenletra.digitalwallet.thirdpartywallets.dataapi.model

/**
 * Fields are renamed, e.g. Visa walletAccountID becomes paymentAppInstanceId. accountExpiry,
 * panReferenceID and deviceID are dropped, and INVALID throws IllegalArgumentException.
 */
fun activateTokenRequestOf(dto: IncomingActivateTokenDto) = when (dto) {
    is IncomingActivateTokenDto.MastercardActivateTokenDto -> ActivateTokenRequest(
        tokenRequestorId = dto.paymentAppProviderId,
        paymentAppInstanceId = dto.paymentAppInstanceId,
        tokenUniqueReference = dto.tokenUniqueReference,
        accountPanSuffix = dto.accountPanSuffix
    )
    is IncomingActivateTokenDto.VisaActivateTokenDto -> ActivateTokenRequest(
        tokenRequestorId = dto.tokenRequestorID,
        paymentAppInstanceId = dto.walletAccountID,
        tokenUniqueReference = dto.tokenReferenceID,
        accountPanSuffix = dto.panLast4
    )
    else -> throw IllegalArgumentException()
}
