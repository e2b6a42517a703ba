/*
 * Holds the create-net-bank reply, whose netBankId may be null.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class ZpoCreateNetBankResponse(
    val netBankId: String?
)
