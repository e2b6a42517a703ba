package com.fenletra.business.switchblade.services.dto

import Na.c_2

import java.io.Serializable

/**
 * Filter for a feature switch.
 *
 * @property featurePath The feature switch key in switchblade.
 * @property parameters A map that contains parameters used in this feature switch, if any.
 */
data class FeatureSwitchFilter constructor(
    @field:c_2("featurePath")
    val featurePath: String,
    @field:c_2("parameters")
    val parameters: Map<String, String> = HashMap()
) : Serializable
