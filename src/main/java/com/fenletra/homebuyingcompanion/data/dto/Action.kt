package com.fenletra.homebuyingcompanion.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents an action.
 * @property default defaults to "false" when not given
 */
data class Action(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("default")
    val default: String? = "false"
)
