package com.fenletra.investinghub.ui.viewmodel

import Id.SectionHolder
import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioIAViewModel.PortfolioSection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the view model's fixed default order once, so a collector always receives a section list
 * even without server ordering.
 */
internal suspend fun FlowCollector<List<SectionHolder<out PortfolioSection>>>.emitDefaultSectionOrder() {
    val sections: List<SectionHolder<out PortfolioSection>> = InvestingHubPortfolioIAViewModel.DEFAULT_SECTION_ORDER
    emit(sections)
}
