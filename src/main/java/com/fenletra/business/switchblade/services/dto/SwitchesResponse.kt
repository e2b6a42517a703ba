package com.fenletra.business.switchblade.services.dto

import Na.c_2

import java.io.Serializable

/**
 * Representation of the response from switchblade.
 *
 * @property data The data from response.
 */
data class SwitchesResponse constructor(
    @field:c_2("data")
    val data: SwitchesData?
) : Serializable
