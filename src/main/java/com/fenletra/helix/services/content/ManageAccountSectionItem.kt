package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Data class corresponding to the individual sub sections inside a [ManageAccountSection].
 * This more or less directly represents the structure of our JSON configuration control.
 */
data class ManageAccountSectionItem(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("action")
    val action: String?,

    @field:SerializedName("path")
    val path: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("omnitureTag")
    val omnitureTag: String?

)
