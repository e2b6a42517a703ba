package com.fenletra.netbank.data.zpotermsandconditions.service.model

import Na.c_2

import com.fenletra.helix.services.dto.BaseHelixDto

/**
 * The JSON key fullContentUrl maps to viewAllLink; renaming the property keeps the wire key
 * unchanged.
 */
data class TermsAndConditionsResponse(
    @c_2("termsAndConditionsId") val termsAndConditionsId: Int,
    @c_2("content") val content: Content?,
    @c_2("fullContentUrl") val viewAllLink: String?,
    @c_2("htmlContent") val htmlContent: String?
) : BaseHelixDto()
