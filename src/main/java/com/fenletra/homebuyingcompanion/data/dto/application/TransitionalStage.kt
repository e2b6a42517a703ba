/*
 * Holds a stage's title and description text; Gson sets either null when absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class TransitionalStage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
