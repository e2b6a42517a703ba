package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a section of the manage account screen. This more or less directly
 * represents the structure of our JSON configuration control.
 */
data class ManageAccountSection(

    @field:SerializedName("sectionTitle")
    var sectionTitle: String? = null,

    @field:SerializedName("sectionType")
    var sectionType: String? = null,

    @field:SerializedName("subSectionItems")
    var subSectionItemsTag: String? = null,

    var subSections: List<ManageAccountSectionItem>? = null,
)
