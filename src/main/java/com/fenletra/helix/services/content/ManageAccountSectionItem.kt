package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * Data class corresponding to the individual sub sections inside a [ManageAccountSection].
 * This more or less directly represents the structure of our JSON configuration control.
 */
data class ManageAccountSectionItem(

    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("description")
    val description: String?,

    @field:JsonFieldName("action")
    val action: String?,

    @field:JsonFieldName("path")
    val path: String?,

    @field:JsonFieldName("type")
    val type: String?,

    @field:JsonFieldName("omnitureTag")
    val omnitureTag: String?

)
