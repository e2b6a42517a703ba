package com.fenletra.offershub.rewardsandoffers.data.service.model

import serialization.JsonFieldName
import java.io.Serializable

/**
 * Every field is nullable so a partial payload still maps; isViewed defaults to false when absent.
 * isViewed and primaryActionTarget are var, so they can be changed after parsing. Serializable
 * lets a deal be passed whole, so its nested types must be serializable too.
 */
data class Deal(
    @JsonFieldName("template")
    val template: TemplateType?,
    @JsonFieldName("headline")
    val headline: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("decisionId")
    val decisionId: String?,
    @JsonFieldName("websiteURL")
    val websiteUrl: String?,
    @JsonFieldName("isViewed")
    var isViewed: Boolean? = false,
    @JsonFieldName("attributes")
    val attributes: Map<String, Any>?,
    @JsonFieldName("messageTags")
    val messageTags: List<String>?,
    @JsonFieldName("primaryActionLabel")
    val primaryActionLabel: String?,
    @JsonFieldName("primaryActionTarget")
    var primaryActionTarget: String?,
    @JsonFieldName("primaryActionBehaviour")
    val primaryActionBehaviour: CtaBehaviour?,
    @JsonFieldName("primaryActionFeedback")
    val primaryActionFeedback: CeeFeedbackAction?,
    @JsonFieldName("metadata")
    val analyticsMetadata: AnalyticsMetadata?
) : Serializable
