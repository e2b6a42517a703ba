/*
 * Gson model of a graph section holding display text for the subtitle, description, node labels,
 * axis label and bullet points, plus optional light and dark image strings.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

/**
 * Only imageLight, imageDark and accessibilityLabel are nullable; Gson may still leave another
 * field null if its key is missing.
 */
data class Graph(
    @SerializedName("subtitle")
    var subtitle: String,
    @SerializedName("imageLight")
    var imageLight: String?,
    @SerializedName("imageDark")
    var imageDark: String?,
    @SerializedName("description")
    var description: String,
    @SerializedName("graphNodeCreditCardInterestRate")
    var graphNodeCreditCardInterestRate: String,
    @SerializedName("graphNodeSurePayInterestRate")
    var graphNodeSurePayInterestRate: String,
    @SerializedName("xAxisGraphLabel")
    var xAxisGraphLabel: String,
    @SerializedName("bulletPointCreditCardInterestRate")
    var bulletPointCreditCardInterestRate: String,
    @SerializedName("bulletPointSurePayInterestRate")
    var bulletPointSurePayInterestRate: String,
    @SerializedName("accessibilityLabel")
    var accessibilityLabel: String?
)
