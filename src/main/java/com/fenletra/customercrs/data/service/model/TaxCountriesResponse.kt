/*
 * Gson reads the "countryTaxRequirements" array into countries, which stays null if the key is
 * absent.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class TaxCountriesResponse(
    @SerializedName("countryTaxRequirements")
    val countries: List<TaxCountryResponse>?,
)
