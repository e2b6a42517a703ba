package com.fenletra.business.switchblade.services.dto

import Na.c_2

import java.io.Serializable

/**
 * Representation of the feature in switchblade.
 *
 * @property featurePath The feature key in switchblade.
 * @property featureValue The feature value brought back from switchblade.
 */
data class EvaluationResult constructor(
    @field:c_2("featurePath")
    val featurePath: String?,
    @field:c_2("decisionResult")
    val featureValue: String?
) : Serializable
