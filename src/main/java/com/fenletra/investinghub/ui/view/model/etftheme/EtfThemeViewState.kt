/*
 * Models three screen states: a placeholder shimmer, loaded content, or an error with no payload.
 */
package com.fenletra.investinghub.ui.view.model.etftheme

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.investinghub.data.dto.repo.EtfTheme
import com.fenletra.investinghub.data.dto.repo.EtfThemeListItem
import com.fenletra.investinghub.ui.view.model.ExploreTabData

sealed interface EtfThemeViewState : ViewState {
    data object Shimmer : EtfThemeViewState

    /**
     * Only this state holds data: the theme, its list items, a timestamp kept as a string, and a
     * titled list of disclaimers.
     */
    data class Success(val etfTheme: EtfTheme, val data : List<EtfThemeListItem>, val timestamp : String, val disclaimersTitle: String, val disclaimers: List<ExploreTabData.DisclaimerListItem>) : EtfThemeViewState

    data object Error : EtfThemeViewState
}
