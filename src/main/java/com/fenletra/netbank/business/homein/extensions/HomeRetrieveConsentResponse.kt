/*
 * Maps a consent retrieval response to a ConsentStatus that carries only its hasGivenConsent flag.
 */
package com.fenletra.netbank.business.homein.extensions

import com.fenletra.digitalplatform.services.homein.HomeRetrieveConsentResponse
import com.fenletra.netbank.business.homein.models.ConsentStatus

internal fun HomeRetrieveConsentResponse.toMerchantConsent(): ConsentStatus {
    return ConsentStatus(hasGivenConsent)
}
