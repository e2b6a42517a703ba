package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Request holding the customer's tax obligation details for each country
 */
data class TaxObligationRequest(
    @field:SerializedName("countries")
    val taxCountryDetails: List<CountryTaxObligation>,
) {
    companion object {
        /**
         * Builds one country entry rather than a whole request. Only the code and exemption reason
         * are set, so other fields keep their defaults.
         */
        fun createAustralia(countryCode: String, exemptionReasonCode: String) =
            CountryTaxObligation(countryCode, reasonCode = exemptionReasonCode)
    }
}
