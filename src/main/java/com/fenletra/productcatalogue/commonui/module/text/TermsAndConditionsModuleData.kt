/*
 * Optional parts of a terms block; TermsAndConditionsModule skips each one that is null.
 */
package com.fenletra.productcatalogue.commonui.module.text

data class TermsAndConditionsModuleData(
    val headingSection: HeadingSection? = null,
    val emphasisText: String? = null,
    val bottomParagraphs: List<String>? = null
)
