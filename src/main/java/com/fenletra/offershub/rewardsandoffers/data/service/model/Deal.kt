/*
 * Gson-mapped model of one deal: text, website link, primary call-to-action fields and analytics
 * metadata. Every field is nullable, so any of them may be missing from the JSON.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isViewed and primaryActionTarget are var, so they can change after parsing. Java serialization
 * of a Deal works only if every nested value, including the attributes map entries, is also
 * serializable.
 */
data class Deal(
    @SerializedName("template")
    val template: TemplateType?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("decisionId")
    val decisionId: String?,
    @SerializedName("websiteURL")
    val websiteUrl: String?,
    @SerializedName("isViewed")
    var isViewed: Boolean? = false,
    @SerializedName("attributes")
    val attributes: Map<String, Any>?,
    @SerializedName("messageTags")
    val messageTags: List<String>?,
    @SerializedName("primaryActionLabel")
    val primaryActionLabel: String?,
    @SerializedName("primaryActionTarget")
    var primaryActionTarget: String?,
    @SerializedName("primaryActionBehaviour")
    val primaryActionBehaviour: CtaBehaviour?,
    @SerializedName("primaryActionFeedback")
    val primaryActionFeedback: CeeFeedbackAction?,
    @SerializedName("metadata")
    val analyticsMetadata: AnalyticsMetadata?
) : Serializable
