package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * Data class representing a section of the manage account screen. This more or less directly
 * represents the structure of our JSON configuration control.
 */
data class ManageAccountSection(

    @field:JsonFieldName("sectionTitle")
    var sectionTitle: String? = null,

    @field:JsonFieldName("sectionType")
    var sectionType: String? = null,

    @field:JsonFieldName("subSectionItems")
    var subSectionItemsTag: String? = null,

    var subSections: List<ManageAccountSectionItem>? = null,
)
