package com.fenletra.business.switchblade.services.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Representation of the data in response from switchblade.
 *
 * @property lastSubscribedUnixTime The last subscribed Unix time.
 * @property rules The list of rules in switchblade.
 * @property features The list of features and their values from switchblade.
 */
data class SwitchesData constructor(
    @field:SerializedName("lastSubscribedUnixTime")
    val lastSubscribedUnixTime: Long?,
    @field:SerializedName("rules")
    val rules: List<SwitchRule>?,
    @field:SerializedName("evaluationResults")
    val features: List<EvaluationResult>?
) : Serializable
