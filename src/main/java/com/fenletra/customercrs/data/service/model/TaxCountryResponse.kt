package com.fenletra.customercrs.data.service.model

import json.JsonFieldName

/**
 * One country entry; every field is nullable, so code or taxRequirements may be absent.
 */
data class TaxCountryResponse(

    @JsonFieldName("code")
    val code: String?,

    @JsonFieldName("name")
    val name: String?,

    @JsonFieldName("taxRequirements")
    val taxRequirements: TaxRequirementsResponse?,
)
