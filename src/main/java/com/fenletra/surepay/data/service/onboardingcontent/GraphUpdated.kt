package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Onboarding graph content; each field is read from the JSON key named in its c_2 annotation. Only
 * the two images are nullable, so every text label is expected present.
 */
data class GraphUpdated (
    @c_2("title")
        var title: String,

    @c_2("imageLight")
        var imageLight: String?,

    @c_2("imageDark")
        var imageDark: String?,

    @c_2("graphNodeCreditCardInterestRate")
        var graphNodeCreditCardInterestRate: String,

    @c_2("graphNodeSurePayInterestRate")
        var graphNodeSurePayInterestRate: String,

    @c_2("xAxisGraphLabel")
        var xAxisGraphLabel: String,

    @c_2("bulletPointCreditCardInterestRate")
        var bulletPointCreditCardInterestRate: String,

    @c_2("bulletPointSurePayInterestRate")
        var bulletPointSurePayInterestRate: String,

    @c_2("description")
        var description: String
)
