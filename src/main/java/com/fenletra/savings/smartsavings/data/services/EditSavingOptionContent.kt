/*
 * Carries the text for the screen that edits the saving option: a title and description for both
 * the automatic and approve choices.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets these non-null properties by reflection, so a key missing from the JSON still leaves
 * null. Serializable lets the object be passed on whole.
 */
data class EditSavingOptionContent(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("automaticTitle")
    val automaticTitle: String,
    @field:SerializedName("automaticDescription")
    val automaticDescription: String,
    @field:SerializedName("approveTitle")
    val approveTitle: String,
    @field:SerializedName("approveDescription")
    val approveDescription: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("disclaimer")
    val disclaimer: String
) : Serializable
