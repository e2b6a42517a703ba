/*
 * Holds the terms-and-conditions payload that Gson builds from JSON, and extends Serializable so
 * it can also be written with Java serialization.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.BaseHelixDto
import java.io.Serializable

/**
 * The JSON key fullContentUrl is read into viewAllLink, and every field except the Int id is
 * nullable.
 */
data class TermsAndConditionsSection(

    @SerializedName("termsAndConditionsId")
    val termsAndConditionsId: Int,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("fullContentUrl")
    val viewAllLink: String?,
    @SerializedName("htmlContent")
    val htmlContent: String?
) : BaseHelixDto(), Serializable
