package com.fenletra.business.switchblade.services.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Filter for a feature switch.
 *
 * @property featurePath The feature switch key in switchblade.
 * @property parameters A map that contains parameters used in this feature switch, if any.
 */
data class FeatureSwitchFilter constructor(
    @field:SerializedName("featurePath")
    val featurePath: String,
    @field:SerializedName("parameters")
    val parameters: Map<String, String> = HashMap()
) : Serializable
