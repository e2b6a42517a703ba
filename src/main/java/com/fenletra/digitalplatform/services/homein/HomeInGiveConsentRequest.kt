/*
 * Consent request body carrying only a nullable home loan application number.
 */
package com.fenletra.digitalplatform.services.homein

import com.google.gson.annotations.SerializedName

data class HomeInGiveConsentRequest(
    @SerializedName("homeLoanApplicationNumber")
    val homeLoanApplicationNumber: String?
)
