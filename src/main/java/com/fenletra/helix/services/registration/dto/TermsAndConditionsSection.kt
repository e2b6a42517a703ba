package com.fenletra.helix.services.registration.dto

import Na.c_2
import com.fenletra.helix.services.dto.BaseHelixDto
import java.io.Serializable

/**
 * The Kotlin property viewAllLink is filled from the JSON key "fullContentUrl", so renaming either
 * side breaks the mapping.
 */
data class TermsAndConditionsSection(

    @c_2("termsAndConditionsId")
    val termsAndConditionsId: Int,
    @c_2("content")
    val content: Content?,
    @c_2("fullContentUrl")
    val viewAllLink: String?,
    @c_2("htmlContent")
    val htmlContent: String?
) : BaseHelixDto(), Serializable
