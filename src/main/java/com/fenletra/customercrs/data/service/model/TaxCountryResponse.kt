/*
 * Element type of TaxCountriesResponse.countries; Gson reads a code, a name and a nested
 * requirements object, each nullable.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class TaxCountryResponse(

    @SerializedName("code")
    val code: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("taxRequirements")
    val taxRequirements: TaxRequirementsResponse?,
)
