package com.fenletra.homebuyingcompanion.data.dto

import serialization.JsonFieldName

/**
 * Represents an action.
 * @property default defaults to "false" when not given
 */
data class Action(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("label")
    val label: String?,
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("value")
    val value: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
    @JsonFieldName("default")
    val default: String? = "false"
)
