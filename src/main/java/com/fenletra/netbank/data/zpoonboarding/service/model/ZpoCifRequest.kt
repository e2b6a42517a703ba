/*
 * Body for createCif; all three detail sections are nullable, and dataOrigin keeps its fixed
 * default unless a caller overrides it.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class ZpoCifRequest(
    val addressDetails: AddressDetails?,
    val contactDetails: ContactDetails?,
    val personDetails: PersonDetails?,
    val deviceId: String,
    val customerSessionId: String,
    val dataOrigin: String = "ZPO-CBAPP",
    val customerIntents: List<String>
)
