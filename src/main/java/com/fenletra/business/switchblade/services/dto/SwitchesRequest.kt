package com.fenletra.business.switchblade.services.dto

import Na.c_2

import java.io.Serializable

/**
 * Representation of the request for switchblade.
 *
 * @property lastUpdateTimeStamp The last updated timestamp.
 * @property evaluateFeatureSwitches The list of feature switch filters to evaluate.
 */
data class SwitchesRequest constructor(
    @field:c_2("lastSubscribedUnixTime")
    val lastUpdateTimeStamp: Long,
    @field:c_2("evaluateFeatureSwitches")
    val evaluateFeatureSwitches: List<FeatureSwitchFilter>
) : Serializable
