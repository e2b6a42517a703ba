/*
 * Holds one graph block of onboarding content parsed from JSON: a title, optional light and dark
 * images, paired credit-card and SurePay rate texts, an axis label and a description.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

/**
 * The rate fields are plain strings, so any number formatting stays with the caller.
 */
data class GraphUpdated (
    @SerializedName("title")
        var title: String,

    @SerializedName("imageLight")
        var imageLight: String?,

    @SerializedName("imageDark")
        var imageDark: String?,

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

    @SerializedName("description")
        var description: String
)
