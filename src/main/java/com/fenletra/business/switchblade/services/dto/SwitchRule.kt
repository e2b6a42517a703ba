package com.fenletra.business.switchblade.services.dto

import Na.c_2

import java.io.Serializable

/**
 * Representation of each rule in switchblade.
 *
 * @property featurePath The feature switch key in switchblade.
 */
data class SwitchRule constructor(
    @field:c_2("featurePath")
    val featurePath: String
) : Serializable
