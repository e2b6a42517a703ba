package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Only the two images and the accessibility label may be null. Interest rates are held as strings,
 * so any arithmetic on them first needs parsing.
 */
data class Graph(
    @c_2("subtitle")
    var subtitle: String,
    @c_2("imageLight")
    var imageLight: String?,
    @c_2("imageDark")
    var imageDark: String?,
    @c_2("description")
    var description: String,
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
    @c_2("accessibilityLabel")
    var accessibilityLabel: String?
)
