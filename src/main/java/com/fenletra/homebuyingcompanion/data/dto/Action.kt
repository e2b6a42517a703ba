package com.fenletra.homebuyingcompanion.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents an action.
 * @property default defaults to "false" when not given
 */
data class Action(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("interactionKey")
    val interactionKey: String? = null,
    @SerializedName("default")
    val default: String? = "false"
)
