package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * Data transfer object for the learn section content details.
 */
data class LearnInfoContent(
    val description: String,
    val primaryCta: CtaContent,
    val title: String
)
