package com.fenletra.honeycombposables.honeycomb.templates.onboarding

/**
 * A data class that defined the data for of an onboarding page.
 *
 * @param pictogram the pictogram icon.
 * @param content the content of the page.
 */
data class SectionData(val pictogram: SectionIcon? = null, val content: SectionContent)
