package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Copy for a pocket account panel, split into an open-account variant with action and explore
 * links and an existing-account variant with only an explore link. Each label travels with its own
 * accessibility text and URL. A footer action sits outside both variants. Every field is nullable,
 * so any key missing from the JSON yields null.
 */
data class PocketAccount (

    @field:JsonFieldName("title") val title : String?,
    @field:JsonFieldName("description") val description : String?,
    @field:JsonFieldName("openAccountTitle") val openAccountTitle : String?,
    @field:JsonFieldName("openAccountDescription") val openAccountDescription : String?,
    @field:JsonFieldName("openAccountActionLabel") val openAccountActionLabel : String?,
    @field:JsonFieldName("openAccountActionAccessibility") val openAccountActionAccessibility : String?,
    @field:JsonFieldName("openAccountActionUrl") val openAccountActionUrl : String?,
    @field:JsonFieldName("openAccountExploreLabel") val openAccountExploreLabel : String?,
    @field:JsonFieldName("openAccountExploreAccessibility") val openAccountExploreAccessibility : String?,
    @field:JsonFieldName("openAccountExploreUrl") val openAccountExploreUrl : String?,
    @field:JsonFieldName("existingAccountTitle") val existingAccountTitle : String?,
    @field:JsonFieldName("existingAccountDescription") val existingAccountDescription : String?,
    @field:JsonFieldName("existingAccountExploreLabel") val existingAccountExploreLabel : String?,
    @field:JsonFieldName("existingAccountExploreUrl") val existingAccountExploreUrl : String?,
    @field:JsonFieldName("existingAccountExploreAccessibility") val existingAccountExploreAccessibility : String?,
    @field:JsonFieldName("footerLabel") val footerLabel : String?,
    @field:JsonFieldName("footerActionLabel") val footerActionLabel : String?,
    @field:JsonFieldName("footerActionAccessibility") val footerActionAccessibility : String?,
    @field:JsonFieldName("footerActionUrl") val footerActionUrl : String?
)
