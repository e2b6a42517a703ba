/*
 * Nullable title plus two nullable panel lists, split by home-seeker status.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class CalculatorContent(
    val title: String?,
    val homeSeekerActions: List<CalculatorPanelContent>?,
    val nonHomeSeekerActions: List<CalculatorPanelContent>?
)
