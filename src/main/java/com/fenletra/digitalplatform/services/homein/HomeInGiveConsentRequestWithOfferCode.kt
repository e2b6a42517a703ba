/*
 * Consent request body that sends a non-null offer code next to the nullable application number,
 * under "homeLoanOfferCode" and "homeLoanApplicationNumber".
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName

data class HomeInGiveConsentRequestWithOfferCode(
    @SerializedName("homeLoanApplicationNumber")
    val homeLoanApplicationNumber: String?,
    @SerializedName("homeLoanOfferCode")
    val homeLoanOfferCode: String
)
