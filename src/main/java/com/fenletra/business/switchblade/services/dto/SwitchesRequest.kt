package com.fenletra.business.switchblade.services.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Representation of the request for switchblade.
 *
 * @property lastUpdateTimeStamp The last updated timestamp.
 * @property evaluateFeatureSwitches The list of feature switch filters to evaluate.
 */
data class SwitchesRequest constructor(
    @field:SerializedName("lastSubscribedUnixTime")
    val lastUpdateTimeStamp: Long,
    @field:SerializedName("evaluateFeatureSwitches")
    val evaluateFeatureSwitches: List<FeatureSwitchFilter>
) : Serializable
