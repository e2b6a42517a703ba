/*
 * Gives the accept result screen a single Loaded state, built in the constructor from saved-state
 * values. It reports analytics under the fixed home buying product, section and sub-section. Any
 * missing value becomes an empty string, and deeplinkHomeHub is always the consent-accepted
 * constant from InternalDeepLinkHelperImpl. onUiEvent leaves the state as built and only records
 * the close tap, on the same page as the page view.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics
import com.fenletra.netbank.ui.digiconsent.analytics.PRODUCT_HOME_BUYING
import com.fenletra.netbank.ui.digiconsent.analytics.SECTION_HOME_BUYING_HUB
import com.fenletra.netbank.ui.digiconsent.analytics.SUB_SECTION_MY_HUB
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentAcceptView.UiEvent
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentAcceptView.UiState
import com.fenletra.netbank.ui.digiconsent.view.navigation.ACCEPT_ANALYTIC_PAGE
import com.fenletra.netbank.ui.digiconsent.view.navigation.ACCEPT_CTA_INTERACTION_KEY
import com.fenletra.netbank.ui.digiconsent.view.navigation.ACCEPT_CTA_TITLE
import com.fenletra.netbank.ui.digiconsent.view.navigation.ACCEPT_ORIGIN_DEEPLINK_URL
import com.fenletra.netbank.ui.digiconsent.view.navigation.ACCEPT_PAGE_DESCRIPTION
import com.fenletra.netbank.ui.digiconsent.view.navigation.ACCEPT_PAGE_TITLE
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.InternalDeepLinkHelperImpl
import javax.inject.Inject

/**
 * ViewModel for the digital consent accept result screen. Its content comes from the route
 * arguments that DigiConsentRoutes.Accept fills; the page view is tracked once, on creation. Closing
 * it returns to the home buying hub with the consent accepted.
 */
class DigiConsentAcceptViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: DigitalConsentAnalytics,
) : BaseStateViewModel<UiState, UiEvent>(
    UiState.Loaded(
        pageTitle = savedStateHandle[ACCEPT_PAGE_TITLE] ?: "",
        pageDescription = savedStateHandle[ACCEPT_PAGE_DESCRIPTION] ?: "",
        ctaTitle = savedStateHandle[ACCEPT_CTA_TITLE] ?: "",
        originDeeplinkUrl = savedStateHandle[ACCEPT_ORIGIN_DEEPLINK_URL] ?: "",
        deeplinkHomeHub = InternalDeepLinkHelperImpl.DEEP_LINK_CONSENT_ACCEPTED,
    ),
) {

    /**
     * These properties and the init below run in declaration order. Moving them after init would
     * leave them unset when the page view is tracked, so the call would receive null.
     */
    private val analyticPage: String = savedStateHandle[ACCEPT_ANALYTIC_PAGE] ?: ""
    private val ctaInteractionKey: String = savedStateHandle[ACCEPT_CTA_INTERACTION_KEY] ?: ""

    init {
        analytics.trackDigitalConsentPage(
            productId = PRODUCT_HOME_BUYING,
            section = SECTION_HOME_BUYING_HUB,
            subSection = SUB_SECTION_MY_HUB,
            page = analyticPage,
        )
    }

    /**
     * Close only records an interaction keyed by ctaInteractionKey; it neither changes state nor
     * navigates. If saved state held no key, the empty string is sent as is.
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
