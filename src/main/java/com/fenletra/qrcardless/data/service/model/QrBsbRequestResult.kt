/*
 * Models a BSB lookup outcome: Success carries a possibly null response, while Fail and NotFound
 * carry nothing.
 */
package com.fenletra.qrcardless.data.service.model

sealed interface QrBsbRequestResult{
    data class Success(val qrBsbResponse: QrBsbResponse?):QrBsbRequestResult
    data object Fail : QrBsbRequestResult
    data object NotFound : QrBsbRequestResult
}
