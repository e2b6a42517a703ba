/*
 * Reads four route arguments from the SavedStateHandle. Title and description go straight into the
 * initial Loaded state, and the analytics page name and interaction key are kept for event
 * tracking. Nothing replaces the state afterwards, so the screen shows whatever the route
 * supplied. A missing key falls back to an empty string rather than null.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.ui.digiconsent.analytics.DigitalConsentAnalytics
import com.fenletra.netbank.ui.digiconsent.analytics.PRODUCT_HOME_BUYING
import com.fenletra.netbank.ui.digiconsent.analytics.SECTION_HOME_BUYING_HUB
import com.fenletra.netbank.ui.digiconsent.analytics.SUB_SECTION_MY_HUB
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentCancelView.UiEvent
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentCancelView.UiState
import com.fenletra.netbank.ui.digiconsent.view.navigation.CANCEL_ANALYTIC_PAGE
import com.fenletra.netbank.ui.digiconsent.view.navigation.CANCEL_DESCRIPTION
import com.fenletra.netbank.ui.digiconsent.view.navigation.CANCEL_INTERACTION_KEY
import com.fenletra.netbank.ui.digiconsent.view.navigation.CANCEL_TITLE
import javax.inject.Inject

/**
 * ViewModel for the digital consent cancelled screen. Its content comes from the route arguments
 * that DigiConsentRoutes.Cancel fills; the page view is tracked once, on creation.
 */
class DigitalConsentCancelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: DigitalConsentAnalytics,
) : BaseStateViewModel<UiState, UiEvent>(
    UiState.Loaded(
        pageTitle = savedStateHandle[CANCEL_TITLE] ?: "",
        pageDescription = savedStateHandle[CANCEL_DESCRIPTION] ?: "",
    ),
) {

    /**
     * Kept as a field because both the page event and the close interaction send it. An absent
     * argument is sent as an empty page name.
     */
    private val analyticPage: String = savedStateHandle[CANCEL_ANALYTIC_PAGE] ?: ""
    private val interactionKey: String = savedStateHandle[CANCEL_INTERACTION_KEY] ?: ""

    /**
     * Runs after the two field initialisers above, because Kotlin initialises in declaration
     * order. Moving this block above them would track the page before analyticPage is set.
     */
    init {
        analytics.trackDigitalConsentPage(
            productId = PRODUCT_HOME_BUYING,
            section = SECTION_HOME_BUYING_HUB,
            subSection = SUB_SECTION_MY_HUB,
            page = analyticPage,
        )
    }

    /**
     * A close tap only records the interaction and changes no state.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.CloseClicked -> analytics.trackDigitalConsentInteraction(
                productId = PRODUCT_HOME_BUYING,
                section = SECTION_HOME_BUYING_HUB,
                subSection = SUB_SECTION_MY_HUB,
                page = analyticPage,
                interaction = interactionKey,
            )
        }
    }
}
