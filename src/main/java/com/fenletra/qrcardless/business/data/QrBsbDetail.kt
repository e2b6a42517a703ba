/*
 * BSB lookup result: a bank name, not-found, or a generic error.
 */
package com.fenletra.qrcardless.business.data

sealed interface QrBsbDetail {

    data class BsbFound(
        val bankName: String
    ) : QrBsbDetail

    data object BsbNotFoundError : QrBsbDetail

    data object GenericError : QrBsbDetail
}
