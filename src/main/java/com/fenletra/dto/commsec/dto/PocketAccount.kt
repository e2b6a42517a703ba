/*
 * Carries the text, accessibility strings and URLs parsed by Gson for three groups under a shared
 * title and description: an open-account offer, an existing-account prompt and a footer action.
 * Every value is a nullable string, so callers must handle any absent key.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Each link is a label, an accessibility string and a URL, but the existing-account group has only
 * an explore link, while the open-account group has both an action link and an explore link.
 */
data class PocketAccount (

    @field:SerializedName("title") val title : String?,
    @field:SerializedName("description") val description : String?,
    @field:SerializedName("openAccountTitle") val openAccountTitle : String?,
    @field:SerializedName("openAccountDescription") val openAccountDescription : String?,
    @field:SerializedName("openAccountActionLabel") val openAccountActionLabel : String?,
    @field:SerializedName("openAccountActionAccessibility") val openAccountActionAccessibility : String?,
    @field:SerializedName("openAccountActionUrl") val openAccountActionUrl : String?,
    @field:SerializedName("openAccountExploreLabel") val openAccountExploreLabel : String?,
    @field:SerializedName("openAccountExploreAccessibility") val openAccountExploreAccessibility : String?,
    @field:SerializedName("openAccountExploreUrl") val openAccountExploreUrl : String?,
    @field:SerializedName("existingAccountTitle") val existingAccountTitle : String?,
    @field:SerializedName("existingAccountDescription") val existingAccountDescription : String?,
    @field:SerializedName("existingAccountExploreLabel") val existingAccountExploreLabel : String?,
    @field:SerializedName("existingAccountExploreUrl") val existingAccountExploreUrl : String?,
    @field:SerializedName("existingAccountExploreAccessibility") val existingAccountExploreAccessibility : String?,
    @field:SerializedName("footerLabel") val footerLabel : String?,
    @field:SerializedName("footerActionLabel") val footerActionLabel : String?,
    @field:SerializedName("footerActionAccessibility") val footerActionAccessibility : String?,
    @field:SerializedName("footerActionUrl") val footerActionUrl : String?
)
