/*
 * Emits the view model's default section order downstream as one list, once for each call on the
 * receiving collector.
 */
package com.fenletra.investinghub.ui.viewmodel

import kotlin.reflect.KClass
import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioIAViewModel.PortfolioSection
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<KClass<out PortfolioSection>>>.emitDefaultSectionOrder() {
    val sections: List<KClass<out PortfolioSection>> = InvestingHubPortfolioIAViewModel.DEFAULT_SECTION_ORDER
    emit(sections)
}
