/*
 * Holds a journey reply whose idpToken field may be null.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class ZpoJourneyResponse(
    val idpToken: String?
)
