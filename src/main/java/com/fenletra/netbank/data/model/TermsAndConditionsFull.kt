package com.fenletra.netbank.data.model

import Na.c_2
import java.io.Serializable

/**
 * Field names in the annotations are the serialized keys, independent of property renames.
 */
data class TermsAndConditionsFull(
    @c_2("termsAndConditionsId") val termsAndConditionsId: Int?,
    @c_2("htmlContent") val htmlContent: String?
) : Serializable
