/*
 * Carries the terms-and-conditions screen copy: a heading and description, two terms sections each
 * given as a title, link text and URL, and a privacy title and text.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so instances compare by reference and get no
 * generated copy or toString. Every property is declared non-null.
 */
class TermsAndConditionsResponse(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("termsAndConditionsTitle")
    val termsAndConditionsTitle: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("cbaTermsAndConditionsTitle")
    val cbaTermsAndConditionsTitle: String,
    @field:SerializedName("cbaTermsAndConditionsLinkText")
    val cbaTermsAndConditionsLinkText: String,
    @field:SerializedName("cbaTermsAndConditionsURL")
    val cbaTermsAndConditionsURL: String,
    @field:SerializedName("mastercardTermsAndConditionsTitle")
    val mastercardTermsAndConditionsTitle: String,
    @field:SerializedName("mastercardLinkText")
    val mastercardLinkText: String,
    @field:SerializedName("mastercardURL")
    val mastercardURL: String,
    @field:SerializedName("privacyTitle")
    val privacyTitle: String,
    @field:SerializedName("privacyText")
    val privacyText: String
)
