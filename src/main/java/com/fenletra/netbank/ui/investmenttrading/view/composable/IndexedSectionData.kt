/*
 * Pairs an optional section icon, which defaults to null, with the indexed section content it
 * accompanies.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import com.fenletra.honeycombposables.honeycomb.templates.onboarding.SectionIcon

data class IndexedSectionData(
    val pictogram: SectionIcon? = null,
    val content: IndexedSectionContent
)
