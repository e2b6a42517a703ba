/*
 * Gives the decline result screen a fixed Loaded state of title, description and button text, each
 * an empty string when its saved-state value is missing. It tracks that state under the home
 * buying product, section and sub-section. Unlike the accept screen's state, it carries no origin
 * or home hub deep link. The analytics page and interaction key are read from saved state as well.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics
import com.fenletra.netbank.ui.digiconsent.analytics.PRODUCT_HOME_BUYING
import com.fenletra.netbank.ui.digiconsent.analytics.SECTION_HOME_BUYING_HUB
import com.fenletra.netbank.ui.digiconsent.analytics.SUB_SECTION_MY_HUB
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDeclineView.UiEvent
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDeclineView.UiState
import com.fenletra.netbank.ui.digiconsent.view.navigation.DECLINE_ANALYTIC_PAGE
import com.fenletra.netbank.ui.digiconsent.view.navigation.DECLINE_CTA_INTERACTION_KEY
import com.fenletra.netbank.ui.digiconsent.view.navigation.DECLINE_CTA_TITLE
import com.fenletra.netbank.ui.digiconsent.view.navigation.DECLINE_PAGE_DESCRIPTION
import com.fenletra.netbank.ui.digiconsent.view.navigation.DECLINE_PAGE_TITLE
import javax.inject.Inject

/**
 * ViewModel for the digital consent decline result screen. Its content comes from the route
 * arguments that DigiConsentRoutes.Decline fills; the page view is tracked once, on creation.
 */
class DigiConsentDeclineViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: DigitalConsentAnalytics,
) : BaseStateViewModel<UiState, UiEvent>(
    UiState.Loaded(
        pageTitle = savedStateHandle[DECLINE_PAGE_TITLE] ?: "",
        pageDescription = savedStateHandle[DECLINE_PAGE_DESCRIPTION] ?: "",
        ctaTitle = savedStateHandle[DECLINE_CTA_TITLE] ?: "",
    ),
) {

    /**
     * Must stay above init, which reads analyticPage; Kotlin runs property initializers and init
     * blocks from top to bottom.
     */
    private val analyticPage: String = savedStateHandle[DECLINE_ANALYTIC_PAGE] ?: ""
    private val ctaInteractionKey: String = savedStateHandle[DECLINE_CTA_INTERACTION_KEY] ?: ""

    init {
        analytics.trackDigitalConsentPage(
            productId = PRODUCT_HOME_BUYING,
            section = SECTION_HOME_BUYING_HUB,
            subSection = SUB_SECTION_MY_HUB,
            page = analyticPage,
        )
    }

    /**
     * The close tap is only recorded, with the page and interaction key from saved state; the
     * state is left unchanged.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.CloseClicked -> analytics.trackDigitalConsentInteraction(
                productId = PRODUCT_HOME_BUYING,
                section = SECTION_HOME_BUYING_HUB,
                subSection = SUB_SECTION_MY_HUB,
                page = analyticPage,
                interaction = ctaInteractionKey,
            )
        }
    }
}
