/*
 * Orders portfolio sections by where each section's class appears in a given list of classes.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioIAViewModel.PortfolioSection
import kotlin.reflect.KClass

/**
     * Custom comparator to order sections based on the sort response
     */
    internal class SectionOrderComparator(
        private val orderList: List<KClass<out PortfolioSection>>
    ) : Comparator<PortfolioSection> {
        override fun compare(a: PortfolioSection, b: PortfolioSection): Int {
            // indexOf gives -1 for a class missing from the list, so such sections sort ahead of
            // all listed ones; with the list [A, B], a C section comes first.
            val indexA = orderList.indexOf(a::class)
            val indexB = orderList.indexOf(b::class)
            return indexA.compareTo(indexB)
        }
    }
