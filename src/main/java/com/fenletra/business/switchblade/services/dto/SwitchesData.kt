package com.fenletra.business.switchblade.services.dto

import Na.c_2

import java.io.Serializable

/**
 * Representation of the data in response from switchblade.
 *
 * @property lastSubscribedUnixTime The last subscribed Unix time.
 * @property rules The list of rules in switchblade.
 * @property features The list of features and their values from switchblade.
 */
data class SwitchesData constructor(
    @field:c_2("lastSubscribedUnixTime")
    val lastSubscribedUnixTime: Long?,
    @field:c_2("rules")
    val rules: List<SwitchRule>?,
    @field:c_2("evaluationResults")
    val features: List<EvaluationResult>?
) : Serializable
