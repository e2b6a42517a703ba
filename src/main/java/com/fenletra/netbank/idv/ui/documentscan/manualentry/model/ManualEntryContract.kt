/*
 * Models the manual entry screen as a set of UI events, one immutable view state and a closed set
 * of navigation targets. The screen sends a ManualEntryUiEvent for a call-to-action tap, a help
 * link tap, a reload or a reset. Everything it renders comes from a single ManualEntryViewState,
 * which is replaced by copying rather than changed in place. Where to go next is one of the
 * NavigationState cases, held inside that view state.
 */
package com.fenletra.netbank.idv.ui.documentscan.manualentry.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import java.time.LocalDate

interface ManualEntryContract {
    sealed interface ManualEntryUiEvent : BaseUiEvent {
        /**
         * Both the typed text and the expiry date are nullable. manualEntryFieldType tells which
         * field the submitted value belongs to.
         */
        data class CtaClick(
            val manualEntryString: String?,
            val manualEntryFieldType: ManualEntryFieldType,
            val interactionKey: String,
            val manualEntryExpiryDate: LocalDate?,
        ) : ManualEntryUiEvent

        data class GetHelpLinkClick(
            val url: String,
            val interactionKey: String,
        ) : ManualEntryUiEvent

        data object ReloadManualEntry : ManualEntryUiEvent

        data object ResetToIdle : ManualEntryUiEvent
    }

    /**
     * documentModel has no default, so it must be supplied when the state is created. The other
     * fields start out not loading, not in error, with back allowed and idvDateFieldUpliftEnabled
     * true.
     */
    data class ManualEntryViewState(
        val documentModel: DocumentModel?,
        val manualEntryContent: ManualEntryContent? = null,
        val navigationState: NavigationState = NavigationState.Idle,
        val isError: Boolean = false,
        val isLoading: Boolean = false,
        val allowBack: Boolean = true,
        val idvDateFieldUpliftEnabled: Boolean = true,
    ) : ViewState

    /**
     * Navigation is kept as state, not as a one-off event, so a target stays set until it is
     * replaced, for example with Idle.
     */
    sealed interface NavigationState {
        data object Idle : NavigationState

        data class NavigateToManualEntryScreen(
            val manualEntryFieldType: ManualEntryFieldType,
        ) : NavigationState

        data class NavigateToReviewScreen(
            val documentType: DocumentType,
        ) : NavigationState

        data class NavigateToLink(
            val url: String,
        ) : NavigationState
    }
}
