package com.fenletra.honeycombposables.honeycomb.templates.onboarding

/**
 * A class to define the content for a section.
 *
 * @param title The text for the title.
 * @param titleContentDescription [Optional] - a11y content description.
 * @param subTitle The text for the sub title.
 */
data class SectionContent(
    val title: String? = null,
    val titleContentDescription: String? = null,
    val subTitle: String?,
)
