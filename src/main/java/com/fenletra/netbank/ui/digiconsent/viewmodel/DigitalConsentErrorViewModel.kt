/*
 * Tracks the same product, section and sub-section as the cancel screen. Here the page name and
 * close interaction are constants, so no route arguments or SavedStateHandle are needed. The state
 * is the single Loaded object and is never changed.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics
import com.fenletra.netbank.ui.digiconsent.analytics.INTERACTION_CLOSE
import com.fenletra.netbank.ui.digiconsent.analytics.PAGE_PRIVACY_NOTICE_ERROR
import com.fenletra.netbank.ui.digiconsent.analytics.PRODUCT_HOME_BUYING
import com.fenletra.netbank.ui.digiconsent.analytics.SECTION_HOME_BUYING_HUB
import com.fenletra.netbank.ui.digiconsent.analytics.SUB_SECTION_MY_HUB
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentErrorView.UiEvent
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentErrorView.UiState
import javax.inject.Inject

/**
 * ViewModel for the digital consent error screen. The screen's content is fixed, so the only work
 * here is tracking the privacy notice error page once, on creation, and the close interaction.
 */
class DigitalConsentErrorViewModel @Inject constructor(
    private val analytics: DigitalConsentAnalytics,
) : BaseStateViewModel<UiState, UiEvent>(UiState.Loaded) {

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the ViewModel does
     * not record the page view again.
     */
    init {
        analytics.trackDigitalConsentPage(
            productId = PRODUCT_HOME_BUYING,
            section = SECTION_HOME_BUYING_HUB,
            subSection = SUB_SECTION_MY_HUB,
            page = PAGE_PRIVACY_NOTICE_ERROR,
        )
    }

    /**
     * CloseClicked is the only branch. It sends INTERACTION_CLOSE against the same error page and
     * leaves the state untouched.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.CloseClicked -> analytics.trackDigitalConsentInteraction(
                productId = PRODUCT_HOME_BUYING,
                section = SECTION_HOME_BUYING_HUB,
                subSection = SUB_SECTION_MY_HUB,
                page = PAGE_PRIVACY_NOTICE_ERROR,
                interaction = INTERACTION_CLOSE,
            )
        }
    }
}
