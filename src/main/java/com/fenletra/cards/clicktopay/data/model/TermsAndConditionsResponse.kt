package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Unlike the other models, this is a plain class, so no equals, copy or toString is generated, and
 * all eleven text fields are declared non-null.
 */
class TermsAndConditionsResponse(
    @field:c_2("title")
    val title: String,
    @field:c_2("termsAndConditionsTitle")
    val termsAndConditionsTitle: String,
    @field:c_2("description")
    val description: String,
    @field:c_2("cbaTermsAndConditionsTitle")
    val cbaTermsAndConditionsTitle: String,
    @field:c_2("cbaTermsAndConditionsLinkText")
    val cbaTermsAndConditionsLinkText: String,
    @field:c_2("cbaTermsAndConditionsURL")
    val cbaTermsAndConditionsURL: String,
    @field:c_2("mastercardTermsAndConditionsTitle")
    val mastercardTermsAndConditionsTitle: String,
    @field:c_2("mastercardLinkText")
    val mastercardLinkText: String,
    @field:c_2("mastercardURL")
    val mastercardURL: String,
    @field:c_2("privacyTitle")
    val privacyTitle: String,
    @field:c_2("privacyText")
    val privacyText: String
)
