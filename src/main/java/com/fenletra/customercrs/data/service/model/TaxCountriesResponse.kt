package com.fenletra.customercrs.data.service.model

import json.JsonFieldName

/**
 * countries comes from key "countryTaxRequirements"; null when absent, distinct from an empty
 * list.
 */
data class TaxCountriesResponse(
    @JsonFieldName("countryTaxRequirements")
    val countries: List<TaxCountryResponse>?,
)
