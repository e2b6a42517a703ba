package com.fenletra.business.switchblade.services.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Representation of the response from switchblade.
 *
 * @property data The data from response.
 */
data class SwitchesResponse constructor(
    @field:SerializedName("data")
    val data: SwitchesData?
) : Serializable
