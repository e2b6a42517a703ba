/*
 * Sorts portfolio sections into the class order given by the sort response.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioIAViewModel.PortfolioSection
import kotlin.reflect.KClass

internal suspend fun sortPortfolioSections(
    sections: List<PortfolioSection>,
    sortOrderResponse: List<KClass<out PortfolioSection>>
): List<PortfolioSection> {
    // sortedWith is stable and returns a new list, so sections of the same class, or unlisted
    // ones, keep their input order.
    return sections.sortedWith(SectionOrderComparator(sortOrderResponse))
}
