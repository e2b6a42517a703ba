package com.fenletra.business.switchblade.services.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Representation of the feature in switchblade.
 *
 * @property featurePath The feature key in switchblade.
 * @property featureValue The feature value brought back from switchblade.
 */
data class EvaluationResult constructor(
    @field:SerializedName("featurePath")
    val featurePath: String?,
    @field:SerializedName("decisionResult")
    val featureValue: String?
) : Serializable
