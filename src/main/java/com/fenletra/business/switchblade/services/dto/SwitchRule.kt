package com.fenletra.business.switchblade.services.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Representation of each rule in switchblade.
 *
 * @property featurePath The feature switch key in switchblade.
 */
data class SwitchRule constructor(
    @field:SerializedName("featurePath")
    val featurePath: String
) : Serializable
