package com.fenletra.savings.smartsavings.data.services

import Na.c_2
import java.io.Serializable

/**
 * Serializable so the screen copy can be passed between components. All seven text fields are
 * non-null, so each key is expected in the payload.
 */
data class EditSavingOptionContent(
    @field:c_2("title")
    val title: String,
    @field:c_2("automaticTitle")
    val automaticTitle: String,
    @field:c_2("automaticDescription")
    val automaticDescription: String,
    @field:c_2("approveTitle")
    val approveTitle: String,
    @field:c_2("approveDescription")
    val approveDescription: String,
    @field:c_2("description")
    val description: String,
    @field:c_2("disclaimer")
    val disclaimer: String
) : Serializable
